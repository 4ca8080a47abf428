/*
 * Exposes a native spot light's position, color, direction and spot-angle fields through Java
 * getters and setters. Each one forwards this wrapper's native address to IxveVio3DNativeJNI.
 * Getters return wrappers created with ownership false around the native address they receive, so
 * deleting such a wrapper never frees that memory. Only an instance made by the public constructor
 * owns its native light and frees it in delete.
 */
package com.ixvevio.charting3d.interop;

public class TSRSpotLight {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected TSRSpotLight(long nativePtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(TSRSpotLight obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRSpotLight(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Only the value's native address crosses to native code, with 0 when value is null; nothing is
   * checked on the Java side.
   */
  public void setM_Position(TSRVector4 value) {
    IxveVio3DNativeJNI.TSRSpotLight_m_Position_set(nativePtr, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_Position() {
    long cPtr = IxveVio3DNativeJNI.TSRSpotLight_m_Position_get(nativePtr, this);
    // A zero address from native code becomes null. Otherwise the vector is wrapped without
    // ownership, so its delete only clears the Java handle.
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_Color(TSRColor4 value) {
    IxveVio3DNativeJNI.TSRSpotLight_m_Color_set(nativePtr, this, TSRColor4.getCPtr(value), value);
  }

  public TSRColor4 getM_Color() {
    long cPtr = IxveVio3DNativeJNI.TSRSpotLight_m_Color_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
  }

  public void setM_Direction(TSRVector4 value) {
    IxveVio3DNativeJNI.TSRSpotLight_m_Direction_set(nativePtr, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_Direction() {
    long cPtr = IxveVio3DNativeJNI.TSRSpotLight_m_Direction_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_SpotAngles(TSRVector4 value) {
    IxveVio3DNativeJNI.TSRSpotLight_m_SpotAngles_set(nativePtr, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_SpotAngles() {
    long cPtr = IxveVio3DNativeJNI.TSRSpotLight_m_SpotAngles_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public TSRSpotLight() {
    // Allocates a new native light and owns it.
    this(IxveVio3DNativeJNI.new_TSRSpotLight(), true);
  }
}
