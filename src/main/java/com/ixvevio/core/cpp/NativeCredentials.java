/*
 * Java facade over native licensing. Apart from the instance lifecycle methods, each method is
 * static and forwards directly to the matching JNI function, so the answers come from native state
 * and not from any instance. An instance only holds a native pointer created by the no-argument
 * constructor. It follows the same ownership rule as IntVector: delete frees the memory once and
 * zeroes the pointer, and finalize calls delete.
 */
package com.ixvevio.core.cpp;

public class NativeCredentials {
    private transient long nativePointer;
    protected transient boolean swigCMemOwn;

    /**
     * Wraps an existing native pointer; memoryOwn decides whether delete will free it.
     */
    protected NativeCredentials(long native_obj, boolean memoryOwn) {
        swigCMemOwn = memoryOwn;
        nativePointer = native_obj;
    }

    protected static long getCPtr(NativeCredentials obj) {
        // A null wrapper maps to pointer 0.
        return (obj == null) ? 0 : obj.nativePointer;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (nativePointer != 0) {
            // Ownership is cleared before the native free, so a second delete cannot free the same
            // memory again.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                IxveVioCoreNativeJNI.delete_NativeCredentials(nativePointer);
            }
            nativePointer = 0;
        }
    }

    /**
     * The key string goes unchanged to native code with no Java-side checks, and the boolean
     * result is whatever the native call returns.
     */
    public static boolean setRuntimeLicenseKey(String keyBase64) {
        return IxveVioCoreNativeJNI.NativeCredentials_setRuntimeLicenseKey(keyBase64);
    }

    /**
     * Same Java signature as the method above, so any difference between the two lies only in the
     * native function.
     */
    public static boolean setRuntimeLicenseKeyW(String keyBase64) {
        return IxveVioCoreNativeJNI.NativeCredentials_setRuntimeLicenseKeyW(keyBase64);
    }

    /**
     * Goes to a separate native function from the set methods; its result is passed back
     * unchanged.
     */
    public static boolean mergeRuntimeLicenseKey(String keyBase64) {
        return IxveVioCoreNativeJNI.NativeCredentials_mergeRuntimeLicenseKey(keyBase64);
    }

    public static boolean mergeRuntimeLicenseKeyW(String keyBase64) {
        return IxveVioCoreNativeJNI.NativeCredentials_mergeRuntimeLicenseKeyW(keyBase64);
    }

    public static void resetRuntimeLicense() {
        IxveVioCoreNativeJNI.NativeCredentials_resetRuntimeLicense();
    }

    public static boolean checkLicenseValid() {
        return IxveVioCoreNativeJNI.NativeCredentials_checkLicenseValid();
    }

    public static boolean checkTrial() {
        return IxveVioCoreNativeJNI.NativeCredentials_checkTrial();
    }

    public static boolean checkMachineIdValid() {
        return IxveVioCoreNativeJNI.NativeCredentials_checkMachineIdValid();
    }

    public static int getLicenseType() {
        // The raw int is returned as is; no Java-side conversion or range check is applied.
        return IxveVioCoreNativeJNI.NativeCredentials_getLicenseType();
    }

    public static String getProductCode() {
        return IxveVioCoreNativeJNI.NativeCredentials_getProductCode();
    }

    /**
     * The result is an int rather than a boolean, so callers must test its value instead of
     * treating it as a flag.
     */
    public static int hasFeature(String featureName) {
        return IxveVioCoreNativeJNI.NativeCredentials_hasFeature(featureName);
    }

    public static int getLicenseDaysRemaining() {
        return IxveVioCoreNativeJNI.NativeCredentials_getLicenseDaysRemaining();
    }

    public static boolean getAllowDebugging() {
        return IxveVioCoreNativeJNI.NativeCredentials_getAllowDebugging();
    }

    /**
     * The expiry date is returned as an unparsed string.
     */
    public static String getExpiryDate() {
        return IxveVioCoreNativeJNI.NativeCredentials_getExpiryDate();
    }

    public static String dump() {
        return IxveVioCoreNativeJNI.NativeCredentials_dump();
    }

    /**
     * Each feature-name getter fetches its string from native code on every call; nothing is
     * cached in Java.
     */
    public static String getLicenseFeatureNameWpf2d() {
        return IxveVioCoreNativeJNI.NativeCredentials_getLicenseFeatureNameWpf2d();
    }

    public static String getLicenseFeatureNameWpf3d() {
        return IxveVioCoreNativeJNI.NativeCredentials_getLicenseFeatureNameWpf3d();
    }

    public static String getLicenseFeatureNameEnterprise() {
        return IxveVioCoreNativeJNI.NativeCredentials_getLicenseFeatureNameEnterprise();
    }

    public static String getLicenseFeatureNameIos2d() {
        return IxveVioCoreNativeJNI.NativeCredentials_getLicenseFeatureNameIos2d();
    }

    public static String getLicenseFeatureNameIos3d() {
        return IxveVioCoreNativeJNI.NativeCredentials_getLicenseFeatureNameIos3d();
    }

    public static String getLicenseFeatureNameAndroid2d() {
        return IxveVioCoreNativeJNI.NativeCredentials_getLicenseFeatureNameAndroid2d();
    }

    public static String getLicenseFeatureNameAndroid3d() {
        return IxveVioCoreNativeJNI.NativeCredentials_getLicenseFeatureNameAndroid3d();
    }

    public NativeCredentials() {
        // The new native object is owned by this handle and freed by delete.
        this(IxveVioCoreNativeJNI.new_NativeCredentials(), true);
    }

}
