/*
 * Wraps a native mesh-resource parameter record that holds a width, a height and a
 * selection-helper pointer. Each of them is read and written straight through IxveVio3DNativeJNI
 * calls on nativePointer. The public constructor allocates the native record and owns it. delete
 * frees it once and zeroes the pointer, and finalize does the same if the collector gets there
 * first.
 */
package com.ixvevio.charting3d.interop;

public class SCRTFreeSurfaceMeshResourceParams {
  /**
   * True only when this wrapper must free the native record: the public constructor passes true,
   * while wrappers built around returned pointers pass false.
   */
  protected transient boolean swigCMemOwn;
  private transient long nativePointer;

protected SCRTFreeSurfaceMeshResourceParams(long nativePointer, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    this.nativePointer = nativePointer;
  }

protected static long getCPtr(SCRTFreeSurfaceMeshResourceParams instance) {
    return instance == null ? 0 : instance.nativePointer;
  }

@Override
  protected void finalize() {
    // Lets garbage collection free an owned native record that the caller never deleted; if delete
    // has already run, nothing is left to free.
    delete();
  }

  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free, so a repeated or concurrent delete cannot free the same
        // record twice.
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTFreeSurfaceMeshResourceParams(nativePointer);
      }
      nativePointer = 0;
    }
  }

public void setM_iWidth(int value) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceMeshResourceParams_m_iWidth_set(nativePointer, this, value);
  }

public int getM_iWidth() {
    return IxveVio3DNativeJNI.SCRTFreeSurfaceMeshResourceParams_m_iWidth_get(nativePointer, this);
  }

public void setM_iHeight(int value) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceMeshResourceParams_m_iHeight_set(nativePointer, this, value);
  }

public int getM_iHeight() {
    return IxveVio3DNativeJNI.SCRTFreeSurfaceMeshResourceParams_m_iHeight_get(nativePointer, this);
  }

public void setM_pSelectionHelper(TSRSelectionHelper value) {
    IxveVio3DNativeJNI.SCRTFreeSurfaceMeshResourceParams_m_pSelectionHelper_set(nativePointer, this, TSRSelectionHelper.getCPtr(value), value);
  }

public TSRSelectionHelper getM_pSelectionHelper() {
    long cPtr = IxveVio3DNativeJNI.SCRTFreeSurfaceMeshResourceParams_m_pSelectionHelper_get(nativePointer, this);
    // A zero pointer becomes null; any other pointer is wrapped with ownership false, so deleting
    // the returned helper never frees the native one.
    return (cPtr == 0) ? null : new TSRSelectionHelper(cPtr, false);
  }

public SCRTFreeSurfaceMeshResourceParams() {
    this(IxveVio3DNativeJNI.new_SCRTFreeSurfaceMeshResourceParams(), true);
  }

}
