/*
 * Wraps a native viewport record holding a top-left corner, pixel width and height, and a minimum
 * and maximum depth. Each get or set forwards straight to IxveVio3DNativeJNI with the stored
 * address, so no Java-side copy exists to fall out of step. Ownership and delete follow the same
 * once-only rule as the vector wrappers.
 */
package com.ixvevio.charting3d.interop;

public class TSRViewPort {
  private transient long nativePtr;
  /**
   * True only for viewports built by the public constructors; delete clears it before freeing.
   */
  protected transient boolean swigCMemOwn;

  protected TSRViewPort(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.nativePtr = cPtr;
  }

  /**
   * Null becomes address zero for native callers.
   */
  protected static long getCPtr(TSRViewPort obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the owner flag is cleared before the native free and the address
   * is zeroed for owning and non-owning wrappers alike.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_TSRViewPort(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setTopLeftX(int value) {
    IxveVio3DNativeJNI.TSRViewPort_TopLeftX_set(nativePtr, this, value);
  }

  public int getTopLeftX() {
    return IxveVio3DNativeJNI.TSRViewPort_TopLeftX_get(nativePtr, this);
  }

  public void setTopLeftY(int value) {
    IxveVio3DNativeJNI.TSRViewPort_TopLeftY_set(nativePtr, this, value);
  }

  public int getTopLeftY() {
    return IxveVio3DNativeJNI.TSRViewPort_TopLeftY_get(nativePtr, this);
  }

  /**
   * Width and Height travel as Java long, while TopLeftX and TopLeftY use int.
   */
  public void setWidth(long value) {
    IxveVio3DNativeJNI.TSRViewPort_Width_set(nativePtr, this, value);
  }

  public long getWidth() {
    return IxveVio3DNativeJNI.TSRViewPort_Width_get(nativePtr, this);
  }

  public void setHeight(long value) {
    IxveVio3DNativeJNI.TSRViewPort_Height_set(nativePtr, this, value);
  }

  public long getHeight() {
    return IxveVio3DNativeJNI.TSRViewPort_Height_get(nativePtr, this);
  }

  public void setMinDepth(float value) {
    IxveVio3DNativeJNI.TSRViewPort_MinDepth_set(nativePtr, this, value);
  }

  public float getMinDepth() {
    return IxveVio3DNativeJNI.TSRViewPort_MinDepth_get(nativePtr, this);
  }

  public void setMaxDepth(float value) {
    IxveVio3DNativeJNI.TSRViewPort_MaxDepth_set(nativePtr, this, value);
  }

  public float getMaxDepth() {
    return IxveVio3DNativeJNI.TSRViewPort_MaxDepth_get(nativePtr, this);
  }

  /**
   * Allocates an owned native viewport with whatever defaults the native constructor sets.
   */
  public TSRViewPort() {
    this(IxveVio3DNativeJNI.new_TSRViewPort__SWIG_0(), true);
  }

  /**
   * Sets all six fields in one native call; the result is owned and freed by delete.
   */
  public TSRViewPort(int topLeft_x, int topLeft_y, long pixelWidth, long pixelHeight, float minDepth, float maxDepth) {
    this(IxveVio3DNativeJNI.new_TSRViewPort__SWIG_1(topLeft_x, topLeft_y, pixelWidth, pixelHeight, minDepth, maxDepth), true);
  }

}
