package com.ixvevio.charting3d.interop;

/**
 * Handle to a native block of immediate-mode vertices, indexed from 0 to count - 1.
 */
public class sIMVertex_array {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected sIMVertex_array(long nativePtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(sIMVertex_array obj) {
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
        IxveVio3DNativeJNI.delete_sIMVertex_array(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public sIMVertex_array(int count) {
    this(IxveVio3DNativeJNI.new_sIMVertex_array(count), true);
  }

  /**
   * Returns an owned copy of the element; edits reach the array only through setitem.
   */
  public sIMVertex getitem(int index) {
    return new sIMVertex(IxveVio3DNativeJNI.sIMVertex_array_getitem(nativePtr, this, index), true);
  }

  public void setitem(int index, sIMVertex value) {
    IxveVio3DNativeJNI.sIMVertex_array_setitem(nativePtr, this, index, sIMVertex.getCPtr(value), value);
  }

  /**
   * The first vertex of the block, for the calls that take a vertex pointer and a count.
   */
  public sIMVertex cast() {
    long cPtr = IxveVio3DNativeJNI.sIMVertex_array_cast(nativePtr, this);
    return (cPtr == 0) ? null : new sIMVertex(cPtr, false);
  }

  public static sIMVertex_array frompointer(sIMVertex t) {
    long cPtr = IxveVio3DNativeJNI.sIMVertex_array_frompointer(sIMVertex.getCPtr(t), t);
    return (cPtr == 0) ? null : new sIMVertex_array(cPtr, false);
  }

}
