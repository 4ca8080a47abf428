/*
 * Wraps a native selection record holding an entity address, a selection index and two height-map
 * indices. Each field is exposed as a getter and setter pair that reads or writes the native
 * struct directly.
 */
package com.ixvevio.charting3d.interop;

public class SCRTSelectionInfo {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected SCRTSelectionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(SCRTSelectionInfo obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_SCRTSelectionInfo(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Writes the entity's native address into the field, and null becomes 0.
   */
  public void setM_pEntity(SCRTSceneEntity value) {
    IxveVio3DNativeJNI.SCRTSelectionInfo_m_pEntity_set(nativePtr, this, SCRTSceneEntity.getCPtr(value), value);
  }

  /**
   * A stored 0 reads back as null. Otherwise the getter returns a new non-owning SCRTSceneEntity
   * wrapper each time, never the Java object that was set.
   */
  public SCRTSceneEntity getM_pEntity() {
    long cPtr = IxveVio3DNativeJNI.SCRTSelectionInfo_m_pEntity_get(nativePtr, this);
    return (cPtr == 0) ? null : new SCRTSceneEntity(cPtr, false);
  }

  /**
   * The index fields cross JNI as Java int, so a native value with the top bit set reads back as a
   * negative number.
   */
  public void setM_uiSelectionIndex(int value) {
    IxveVio3DNativeJNI.SCRTSelectionInfo_m_uiSelectionIndex_set(nativePtr, this, value);
  }

  public int getM_uiSelectionIndex() {
    return IxveVio3DNativeJNI.SCRTSelectionInfo_m_uiSelectionIndex_get(nativePtr, this);
  }

  public void setM_uiHeightMapIndexI(int value) {
    IxveVio3DNativeJNI.SCRTSelectionInfo_m_uiHeightMapIndexI_set(nativePtr, this, value);
  }

  public int getM_uiHeightMapIndexI() {
    return IxveVio3DNativeJNI.SCRTSelectionInfo_m_uiHeightMapIndexI_get(nativePtr, this);
  }

  public void setM_uiHeightMapIndexJ(int value) {
    IxveVio3DNativeJNI.SCRTSelectionInfo_m_uiHeightMapIndexJ_set(nativePtr, this, value);
  }

  public int getM_uiHeightMapIndexJ() {
    return IxveVio3DNativeJNI.SCRTSelectionInfo_m_uiHeightMapIndexJ_get(nativePtr, this);
  }

  /**
   * Allocates a new native record that this wrapper owns.
   */
  public SCRTSelectionInfo() {
    this(IxveVio3DNativeJNI.new_SCRTSelectionInfo(), true);
  }

}
