/*
 * Wraps a native material holding diffuse and specular TSRColor4 values and a TSRVector2 field
 * named for specular power and bumpiness. The no-argument constructor allocates an owned material;
 * delete, from code or finalize, frees it once and zeroes the pointer.
 */
package com.ixvevio.charting3d.interop;

/**
 * Wraps a native material. Each property get or set is a separate call through
 * IxveVio3DNativeJNI.
 */
public class TSRMaterial {
  
	  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected TSRMaterial(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(TSRMaterial obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a direct call and finalize cannot free twice; the ownership flag is cleared
   * before the native free.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRMaterial(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setM_vDiffuseColor(TSRColor4 value) {
    IxveVio3DNativeJNI.TSRMaterial_m_vDiffuseColor_set(nativePtr, this, TSRColor4.getCPtr(value), value);
  }

  public TSRColor4 getM_vDiffuseColor() {
    // A 0 pointer returns null; any other result becomes a TSRColor4 with false as its ownership
    // argument, as in the other getters.
    long cPtr = IxveVio3DNativeJNI.TSRMaterial_m_vDiffuseColor_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
  }

  public void setM_vSpecularColor(TSRColor4 value) {
    IxveVio3DNativeJNI.TSRMaterial_m_vSpecularColor_set(nativePtr, this, TSRColor4.getCPtr(value), value);
  }

  public TSRColor4 getM_vSpecularColor() {
    long cPtr = IxveVio3DNativeJNI.TSRMaterial_m_vSpecularColor_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
  }

  /**
   * The value goes as its native pointer and as the object, keeping it reachable while the native
   * setter runs.
   */
  public void setM_vSpecularPowerBumpiness(TSRVector2 value) {
    IxveVio3DNativeJNI.TSRMaterial_m_vSpecularPowerBumpiness_set(nativePtr, this, TSRVector2.getCPtr(value), value);
  }

  public TSRVector2 getM_vSpecularPowerBumpiness() {
    long cPtr = IxveVio3DNativeJNI.TSRMaterial_m_vSpecularPowerBumpiness_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRVector2(cPtr, false);
  }

  public TSRMaterial() {
    this(IxveVio3DNativeJNI.new_TSRMaterial(), true);
  }

}
