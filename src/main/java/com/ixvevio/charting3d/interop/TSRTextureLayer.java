/*
 * Holds one layer's file name, bitmap data pointer, width and height in a native structure. Each
 * accessor forwards this wrapper's address to IxveVio3DNativeJNI, so values are read and written
 * in native memory. Ownership, delete and finalization follow the same flag-guarded pattern as the
 * other wrappers here: only the public constructor creates an owning instance.
 */
package com.ixvevio.charting3d.interop;

public class TSRTextureLayer {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected TSRTextureLayer(long nativePtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(TSRTextureLayer obj) {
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
        IxveVio3DNativeJNI.delete_TSRTextureLayer(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setM_strFileName(String value) {
    IxveVio3DNativeJNI.TSRTextureLayer_m_strFileName_set(nativePtr, this, value);
  }

  public String getM_strFileName() {
    return IxveVio3DNativeJNI.TSRTextureLayer_m_strFileName_get(nativePtr, this);
  }

  /**
   * Stores only the native address of the byte buffer, with 0 for null; no byte data passes
   * through Java here.
   */
  public void setM_pucBitmapData(SWIGTYPE_p_unsigned_char value) {
    IxveVio3DNativeJNI.TSRTextureLayer_m_pucBitmapData_set(nativePtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getM_pucBitmapData() {
    // Returns null for a zero address. Otherwise it returns a non-owning handle onto the stored
    // pointer, whose delete frees nothing.
    long cPtr = IxveVio3DNativeJNI.TSRTextureLayer_m_pucBitmapData_get(nativePtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setM_uiWidth(int value) {
    IxveVio3DNativeJNI.TSRTextureLayer_m_uiWidth_set(nativePtr, this, value);
  }

  public int getM_uiWidth() {
    return IxveVio3DNativeJNI.TSRTextureLayer_m_uiWidth_get(nativePtr, this);
  }

  public void setM_uiHeight(int value) {
    IxveVio3DNativeJNI.TSRTextureLayer_m_uiHeight_set(nativePtr, this, value);
  }

  public int getM_uiHeight() {
    return IxveVio3DNativeJNI.TSRTextureLayer_m_uiHeight_get(nativePtr, this);
  }

  /**
   * Allocates a new native layer and owns it.
   */
  public TSRTextureLayer() {
    this(IxveVio3DNativeJNI.new_TSRTextureLayer(), true);
  }
}
