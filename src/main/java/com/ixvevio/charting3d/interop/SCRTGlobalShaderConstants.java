/*
 * Exposes renderer-wide shader settings: a material setter, the diffuse-texture constant and two
 * shader flag values. All of these are static calls that need no instance. Instances only carry
 * the usual owned-pointer lifecycle, in which delete or finalize frees the native object once.
 */
package com.ixvevio.charting3d.interop;

public class SCRTGlobalShaderConstants {
  protected transient boolean swigCMemOwn;
  private transient long nativePointer;

protected SCRTGlobalShaderConstants(long nativePointer, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    this.nativePointer = nativePointer;
  }

protected static long getCPtr(SCRTGlobalShaderConstants instance) {
    return instance == null ? 0 : instance.nativePointer;
  }

@Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Reached only for instances made by the public constructor, since those alone start with
        // the ownership flag true.
        IxveVio3DNativeJNI.delete_SCRTGlobalShaderConstants(nativePointer);
      }
      nativePointer = 0;
    }
  }

/**
 * Static, so it acts on shared native state rather than on any instance; no object has to exist.
 */
public static void setMaterial(TSRMaterial pMaterial) {
    IxveVio3DNativeJNI.SCRTGlobalShaderConstants_setMaterial(TSRMaterial.getCPtr(pMaterial), pMaterial);
  }

public static TSRShaderConstant getDiffuseTexture() {
    long cPtr = IxveVio3DNativeJNI.SCRTGlobalShaderConstants_getDiffuseTexture();
    // Returned as a non-owning wrapper, or as null for a zero pointer; deleting the wrapper never
    // frees the constant.
    return (cPtr == 0) ? null : new TSRShaderConstant(cPtr, false);
  }

/**
 * The flag travels as a Java long and is written to a static native field, so every caller sees
 * the same value.
 */
public static void setSHADER_FLAG_LIGHTING(long value) {
    IxveVio3DNativeJNI.SCRTGlobalShaderConstants_SHADER_FLAG_LIGHTING_set(value);
  }

public static long getSHADER_FLAG_LIGHTING() {
    return IxveVio3DNativeJNI.SCRTGlobalShaderConstants_SHADER_FLAG_LIGHTING_get();
  }

public static void setSHADER_FLAG_VERTEXCOLORS(long value) {
    IxveVio3DNativeJNI.SCRTGlobalShaderConstants_SHADER_FLAG_VERTEXCOLORS_set(value);
  }

public static long getSHADER_FLAG_VERTEXCOLORS() {
    return IxveVio3DNativeJNI.SCRTGlobalShaderConstants_SHADER_FLAG_VERTEXCOLORS_get();
  }

public SCRTGlobalShaderConstants() {
    this(IxveVio3DNativeJNI.new_SCRTGlobalShaderConstants(), true);
  }

}
