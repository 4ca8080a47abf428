/*
 * Holds a native parameter record for grid-mesh resources and reads or writes each of its fields
 * directly in native memory through a getter/setter pair. The public constructor allocates the
 * record and owns it. Delete frees it at most once, and finalize calls delete as a fallback. The
 * integer fields pass straight through. The world dimensions and selection helper are exchanged as
 * wrappers over native addresses.
 */
package com.ixvevio.charting3d.interop;

public class SCRTGridMeshResourceParams {
  private transient long nativeHandle;
  /**
   * True only while this wrapper must free the native record. It is set false before the native
   * delete, so a second delete or a later finalize frees nothing.
   */
  protected transient boolean swigCMemOwn;

  protected SCRTGridMeshResourceParams(long ptr, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    nativeHandle = ptr;
  }

  protected static long getCPtr(SCRTGridMeshResourceParams obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero handle means the record was already released, so nothing is freed.
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTGridMeshResourceParams(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void setM_iWidth(int value) {
    IxveVio3DNativeJNI.SCRTGridMeshResourceParams_m_iWidth_set(nativeHandle, this, value);
  }

  public int getM_iWidth() {
    return IxveVio3DNativeJNI.SCRTGridMeshResourceParams_m_iWidth_get(nativeHandle, this);
  }

  public void setM_iHeight(int value) {
    IxveVio3DNativeJNI.SCRTGridMeshResourceParams_m_iHeight_set(nativeHandle, this, value);
  }

  public int getM_iHeight() {
    return IxveVio3DNativeJNI.SCRTGridMeshResourceParams_m_iHeight_get(nativeHandle, this);
  }

  public void setM_eResolution(int value) {
    IxveVio3DNativeJNI.SCRTGridMeshResourceParams_m_eResolution_set(nativeHandle, this, value);
  }

  public int getM_eResolution() {
    return IxveVio3DNativeJNI.SCRTGridMeshResourceParams_m_eResolution_get(nativeHandle, this);
  }

  public void setM_vWorldDims(TSRVector3 value) {
    // The vector is passed as its native address together with the object. A null value therefore
    // sends address zero.
    IxveVio3DNativeJNI.SCRTGridMeshResourceParams_m_vWorldDims_set(nativeHandle, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getM_vWorldDims() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridMeshResourceParams_m_vWorldDims_get(nativeHandle, this);
    // The returned vector is a new wrapper that does not own its address, so deleting it frees
    // nothing. A zero address yields null.
    return (cPtr == 0) ? null : new TSRVector3(cPtr, false);
  }

  public void setM_pSelectionHelper(TSRSelectionHelper value) {
    IxveVio3DNativeJNI.SCRTGridMeshResourceParams_m_pSelectionHelper_set(nativeHandle, this, TSRSelectionHelper.getCPtr(value), value);
  }

  public TSRSelectionHelper getM_pSelectionHelper() {
    long cPtr = IxveVio3DNativeJNI.SCRTGridMeshResourceParams_m_pSelectionHelper_get(nativeHandle, this);
    // The helper follows the same non-owning pattern, and a zero address becomes null.
    return (cPtr == 0) ? null : new TSRSelectionHelper(cPtr, false);
  }

  public SCRTGridMeshResourceParams() {
    this(IxveVio3DNativeJNI.new_SCRTGridMeshResourceParams(), true);
  }

}
