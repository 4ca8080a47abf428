/*
 * Mirrors a native parameter struct through getter and setter pairs, each reading or writing one
 * native member. An instance is passed to SCRTFreeSurfaceMesh.render together with the grid
 * drawing properties. The vector fields are set from a vector's pointer and read back as
 * non-owning wrappers around the pointer that native code returns, or as null for zero. The float
 * and int fields are plain values. The public constructor creates and owns the native struct.
 */
package com.ixvevio.charting3d.interop;

public class SCRTFreeSurfaceMeshPaletteParams {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected SCRTFreeSurfaceMeshPaletteParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(SCRTFreeSurfaceMeshPaletteParams obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the struct only when owned, then zeroes the handle so later calls to this or finalize do
   * nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTFreeSurfaceMeshPaletteParams(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setM_vOrigin(TSRVector3 value) {
    // Passes the vector's pointer and object; a null vector is sent as pointer 0.
    IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_vOrigin_set(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getM_vOrigin() {
    // A zero pointer becomes null; otherwise the wrapper does not own the vector, so deleting it
    // frees nothing.
    long cPtr = IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_vOrigin_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRVector3(cPtr, false);
  }

  public void setM_vMin(TSRVector3 value) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_vMin_set(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getM_vMin() {
    long cPtr = IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_vMin_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRVector3(cPtr, false);
  }

  public void setM_vMax(TSRVector3 value) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_vMax_set(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getM_vMax() {
    long cPtr = IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_vMax_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRVector3(cPtr, false);
  }

  public void setM_vAxialFactor(TSRVector3 value) {
    // Same pointer-passing rule as the other vector setters: null becomes 0.
    IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_vAxialFactor_set(nativePtr, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getM_vAxialFactor() {
    // Non-owning like the other vector getters; zero from native code returns null.
    long cPtr = IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_vAxialFactor_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRVector3(cPtr, false);
  }

  public void setM_fRadialFactor(float value) {
    // Float fields cross as plain values with no pointer or ownership involved.
    IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_fRadialFactor_set(nativePtr, this, value);
  }

  public float getM_fRadialFactor() {
    return IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_fRadialFactor_get(nativePtr, this);
  }

  public void setM_fAzimuthalFactor(float value) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_fAzimuthalFactor_set(nativePtr, this, value);
  }

  public float getM_fAzimuthalFactor() {
    return IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_fAzimuthalFactor_get(nativePtr, this);
  }

  public void setM_fPolarFactor(float value) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_fPolarFactor_set(nativePtr, this, value);
  }

  public float getM_fPolarFactor() {
    return IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_fPolarFactor_get(nativePtr, this);
  }

  public void setM_eMinMaxMode(int value) {
    // The mode is a raw int rather than a Java enum, so Java accepts any int here.
    IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_eMinMaxMode_set(nativePtr, this, value);
  }

  public int getM_eMinMaxMode() {
    return IxveVio3DNativeJNI.SCRTFreeSurfaceMeshPaletteParams_m_eMinMaxMode_get(nativePtr, this);
  }

  public SCRTFreeSurfaceMeshPaletteParams() {
    // Owning constructor; delete or finalize frees the native struct.
    this(IxveVio3DNativeJNI.new_SCRTFreeSurfaceMeshPaletteParams(), true);
  }

}
