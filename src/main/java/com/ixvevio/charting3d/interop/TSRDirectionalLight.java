/*
 * Wraps a native directional light whose direction is a TSRVector4 and whose color is a TSRColor4,
 * each read and written through IxveVio3DNativeJNI. The getters return non-owning wrappers around
 * the addresses the native side returns, while the public constructor allocates a light that the
 * wrapper owns.
 */
package com.ixvevio.charting3d.interop;

public class TSRDirectionalLight {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected TSRDirectionalLight(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(TSRDirectionalLight obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

    public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRDirectionalLight(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setM_Direction(TSRVector4 value) {
    // Passes the vector's native address, or zero when value is null.
    IxveVio3DNativeJNI.TSRDirectionalLight_m_Direction_set(nativePtr, this, TSRVector4.getCPtr(value), value);
  }

  public TSRVector4 getM_Direction() {
    long cPtr = IxveVio3DNativeJNI.TSRDirectionalLight_m_Direction_get(nativePtr, this);
    // Returns null when the native getter gives zero; otherwise the wrapper never frees the
    // address it holds, even after delete.
    return (cPtr == 0) ? null : new TSRVector4(cPtr, false);
  }

  public void setM_Color(TSRColor4 value) {
    IxveVio3DNativeJNI.TSRDirectionalLight_m_Color_set(nativePtr, this, TSRColor4.getCPtr(value), value);
  }

  public TSRColor4 getM_Color() {
    long cPtr = IxveVio3DNativeJNI.TSRDirectionalLight_m_Color_get(nativePtr, this);
    return (cPtr == 0) ? null : new TSRColor4(cPtr, false);
  }

  public TSRDirectionalLight() {
    this(IxveVio3DNativeJNI.new_TSRDirectionalLight(), true);
  }

}
