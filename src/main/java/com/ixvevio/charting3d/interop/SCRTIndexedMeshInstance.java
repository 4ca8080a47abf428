/*
 * Holds a native per-instance record of position, size, scale, colour and two selection colours.
 * Each field is read or written directly through a getter/setter pair. Two further methods set the
 * selection colours through native entry points separate from the field setters. The public
 * constructor allocates and owns the record, and delete frees it at most once, with finalize as a
 * fallback.
 */
package com.ixvevio.charting3d.interop;

public class SCRTIndexedMeshInstance {
  private transient long nativeHandle;
  /**
   * Controls whether delete frees the native record. It is cleared before the native call, so
   * double frees cannot happen through this wrapper.
   */
  protected transient boolean swigCMemOwn;

  protected SCRTIndexedMeshInstance(long ptr, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    nativeHandle = ptr;
  }

  protected static long getCPtr(SCRTIndexedMeshInstance obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero handle means the record was already released, so this call does nothing.
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTIndexedMeshInstance(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void setM_Position(TSRVector3 value) {
    IxveVio3DNativeJNI.SCRTIndexedMeshInstance_m_Position_set(nativeHandle, this, TSRVector3.getCPtr(value), value);
  }

  public TSRVector3 getM_Position() {
    long cPtr = IxveVio3DNativeJNI.SCRTIndexedMeshInstance_m_Position_get(nativeHandle, this);
    // The returned position is a new non-owning wrapper, so deleting it frees nothing. Zero yields
    // null.
    return (cPtr == 0) ? null : new TSRVector3(cPtr, false);
  }

  public void setM_fSize(float value) {
    IxveVio3DNativeJNI.SCRTIndexedMeshInstance_m_fSize_set(nativeHandle, this, value);
  }

  public float getM_fSize() {
    return IxveVio3DNativeJNI.SCRTIndexedMeshInstance_m_fSize_get(nativeHandle, this);
  }

  public void setM_vScale(TSRVector4 value) {
    // The scale vector is passed as native address plus object, and null gives address zero.
    IxveVio3DNativeJNI.SCRTIndexedMeshInstance_m_vScale_set(nativeHandle, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_vScale() {
    long cPtr = IxveVio3DNativeJNI.SCRTIndexedMeshInstance_m_vScale_get(nativeHandle, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_uiColor(int value) {
    IxveVio3DNativeJNI.SCRTIndexedMeshInstance_m_uiColor_set(nativeHandle, this, value);
  }

  public int getM_uiColor() {
    return IxveVio3DNativeJNI.SCRTIndexedMeshInstance_m_uiColor_get(nativeHandle, this);
  }

  public void setM_uiSelectionColorA(int value) {
    // Writes the stored field through the field-setter entry point. The shown code does not
    // establish that selectionColorA below has the same effect.
    IxveVio3DNativeJNI.SCRTIndexedMeshInstance_m_uiSelectionColorA_set(nativeHandle, this, value);
  }

  public int getM_uiSelectionColorA() {
    return IxveVio3DNativeJNI.SCRTIndexedMeshInstance_m_uiSelectionColorA_get(nativeHandle, this);
  }

  public void setM_uiSelectionColorB(int value) {
    IxveVio3DNativeJNI.SCRTIndexedMeshInstance_m_uiSelectionColorB_set(nativeHandle, this, value);
  }

  public int getM_uiSelectionColorB() {
    return IxveVio3DNativeJNI.SCRTIndexedMeshInstance_m_uiSelectionColorB_get(nativeHandle, this);
  }

  public void selectionColorA(int value) {
    // Calls its own native method rather than the m_uiSelectionColorA field setter.
    IxveVio3DNativeJNI.SCRTIndexedMeshInstance_selectionColorA(nativeHandle, this, value);
  }

  public void selectionColorB(int value) {
    IxveVio3DNativeJNI.SCRTIndexedMeshInstance_selectionColorB(nativeHandle, this, value);
  }

  public SCRTIndexedMeshInstance() {
    // Allocates a native record owned by this wrapper, so delete releases it.
    this(IxveVio3DNativeJNI.new_SCRTIndexedMeshInstance(), true);
  }

}
