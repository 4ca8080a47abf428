package com.ixvevio.charting3d.interop;

/**
 * Handle to a native immediate-mode vertex; each accessor reads or writes it in place.
 */
public class sIMVertex {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected sIMVertex(long nativePtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(sIMVertex obj) {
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
        IxveVio3DNativeJNI.delete_sIMVertex(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setM_Position(TSRVector4 value) {
    IxveVio3DNativeJNI.sIMVertex_m_Position_set(nativePtr, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_Position() {
    long cPtr = IxveVio3DNativeJNI.sIMVertex_m_Position_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_TexCoord(TSRVector2 value) {
    IxveVio3DNativeJNI.sIMVertex_m_TexCoord_set(nativePtr, this, TSRVector2.getCPtr(value), value);
  }

  public TSRVector2 getM_TexCoord() {
    long cPtr = IxveVio3DNativeJNI.sIMVertex_m_TexCoord_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRVector2(cPtr, false);
  }

  public void setM_uiColor(int value) {
    IxveVio3DNativeJNI.sIMVertex_m_uiColor_set(nativePtr, this, value);
  }

  public int getM_uiColor() {
    return IxveVio3DNativeJNI.sIMVertex_m_uiColor_get(nativePtr, this);
  }

  public void setM_uiSelectionColorA(int value) {
    IxveVio3DNativeJNI.sIMVertex_m_uiSelectionColorA_set(nativePtr, this, value);
  }

  public int getM_uiSelectionColorA() {
    return IxveVio3DNativeJNI.sIMVertex_m_uiSelectionColorA_get(nativePtr, this);
  }

  public void setM_uiSelectionColorB(int value) {
    IxveVio3DNativeJNI.sIMVertex_m_uiSelectionColorB_set(nativePtr, this, value);
  }

  public int getM_uiSelectionColorB() {
    return IxveVio3DNativeJNI.sIMVertex_m_uiSelectionColorB_get(nativePtr, this);
  }

  public sIMVertex() {
    this(IxveVio3DNativeJNI.new_sIMVertex(), true);
  }

}
