/*
 * Holds a native record of grid drawing parameters in which every field is a four-component
 * vector. Each field is reached through a getter/setter pair that goes straight to native memory,
 * and the Java object keeps no copies. The public constructor allocates and owns the record.
 * Delete frees it at most once, and finalize falls back on delete. Getters return fresh non-owning
 * wrappers, so changes made through a returned vector depend on whether native code hands back the
 * field itself or a separate value.
 */
package com.ixvevio.charting3d.interop;

public class SCRTGridParams {
  private transient long nativeHandle;
  /**
   * Decides whether delete frees the native record. It is cleared before the native call, so
   * repeated deletes are harmless.
   */
  protected transient boolean swigCMemOwn;

  protected SCRTGridParams(long ptr, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    nativeHandle = ptr;
  }

  protected static long getCPtr(SCRTGridParams obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero handle means the record is gone, and the method then does nothing.
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTGridParams(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void setM_vContourScale(TSRVector4 value) {
    // Sends the vector as its native address together with the object. A null argument yields
    // address zero rather than a Java exception here.
    IxveVio3DNativeJNI.SCRTGridParams_m_vContourScale_set(nativeHandle, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vContourScale() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridParams_m_vContourScale_get(nativeHandle, this);
    // Every call creates a new wrapper without ownership, so two calls give two distinct Java
    // objects. A zero address yields null instead of a wrapper.
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_vContourOffset(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTGridParams_m_vContourOffset_set(nativeHandle, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vContourOffset() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridParams_m_vContourOffset_get(nativeHandle, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_vContourThickness(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTGridParams_m_vContourThickness_set(nativeHandle, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vContourThickness() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridParams_m_vContourThickness_get(nativeHandle, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  /**
   * The X, Y and Z contour colours are three independent native fields. Setting one leaves the
   * other two as they were.
   */
  public void setM_vContourColorX(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTGridParams_m_vContourColorX_set(nativeHandle, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vContourColorX() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridParams_m_vContourColorX_get(nativeHandle, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_vContourColorY(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTGridParams_m_vContourColorY_set(nativeHandle, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vContourColorY() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridParams_m_vContourColorY_get(nativeHandle, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_vContourColorZ(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTGridParams_m_vContourColorZ_set(nativeHandle, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vContourColorZ() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridParams_m_vContourColorZ_get(nativeHandle, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  /**
   * This field and the surface-normal and lighting fields below use the same address-plus-object
   * setter and non-owning getter pattern as the contour fields.
   */
  public void setM_vParams(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTGridParams_m_vParams_set(nativeHandle, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vParams() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridParams_m_vParams_get(nativeHandle, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_vSurfaceNormal(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTGridParams_m_vSurfaceNormal_set(nativeHandle, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vSurfaceNormal() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridParams_m_vSurfaceNormal_get(nativeHandle, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_vLighting(TSRVector4 value) {
    IxveVio3DNativeJNI.SCRTGridParams_m_vLighting_set(nativeHandle, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vLighting() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridParams_m_vLighting_get(nativeHandle, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public SCRTGridParams() {
    // Allocates the native record and owns it, so delete releases it.
    this(IxveVio3DNativeJNI.new_SCRTGridParams(), true);
  }

}
