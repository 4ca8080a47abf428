/*
 * Declares the static native entry points behind IntVector and NativeCredentials. JNI binds each
 * one to a function in a loaded native library, so calling one before that library is loaded
 * throws UnsatisfiedLinkError. Names follow a Class_method pattern, with new_ and delete_ prefixes
 * for creating and freeing native objects, which are passed around as long pointers.
 */
package com.ixvevio.core.cpp;

public class IxveVioCoreNativeJNI {
  /**
   * The two constructor overloads are told apart only by their numeric suffix; the second takes an
   * initial element count.
   */
  public final static native long new_IntVector__SWIG_0();
  public final static native long new_IntVector__SWIG_1(long jarg1);
  public final static native void delete_IntVector(long jarg1);
  /**
   * Instance functions take the raw pointer first and the Java wrapper second.
   */
  public final static native long IntVector_size(long jarg1, IntVector jarg1_);
  public final static native long IntVector_capacity(long jarg1, IntVector jarg1_);
  public final static native void IntVector_reserve(long jarg1, IntVector jarg1_, long jarg2);
  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
  public final static native void IntVector_add(long jarg1, IntVector jarg1_, int jarg2);
  public final static native int IntVector_get(long jarg1, IntVector jarg1_, int jarg2);
  public final static native void IntVector_set(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  /**
   * The credential functions take no pointer, so they are not tied to any native object.
   */
  public final static native boolean NativeCredentials_setRuntimeLicenseKey(String jarg1);
  public final static native boolean NativeCredentials_setRuntimeLicenseKeyW(String jarg1);
  public final static native boolean NativeCredentials_mergeRuntimeLicenseKey(String jarg1);
  public final static native boolean NativeCredentials_mergeRuntimeLicenseKeyW(String jarg1);
  public final static native void NativeCredentials_resetRuntimeLicense();
  public final static native boolean NativeCredentials_checkLicenseValid();
  public final static native boolean NativeCredentials_checkTrial();
  public final static native boolean NativeCredentials_checkMachineIdValid();
  public final static native int NativeCredentials_getLicenseType();
  public final static native String NativeCredentials_getProductCode();
  public final static native int NativeCredentials_hasFeature(String jarg1);
  public final static native int NativeCredentials_getLicenseDaysRemaining();
  public final static native boolean NativeCredentials_getAllowDebugging();
  public final static native String NativeCredentials_getExpiryDate();
  public final static native String NativeCredentials_dump();
  /**
   * Creates and frees the native credentials object that a NativeCredentials instance holds.
   */
  public final static native long new_NativeCredentials();
  public final static native void delete_NativeCredentials(long jarg1);
  public final static native String NativeCredentials_getLicenseFeatureNameWpf2d();
  public final static native String NativeCredentials_getLicenseFeatureNameWpf3d();
  public final static native String NativeCredentials_getLicenseFeatureNameEnterprise();
  public final static native String NativeCredentials_getLicenseFeatureNameIos2d();
  public final static native String NativeCredentials_getLicenseFeatureNameIos3d();
  public final static native String NativeCredentials_getLicenseFeatureNameAndroid2d();
  public final static native String NativeCredentials_getLicenseFeatureNameAndroid3d();
}
