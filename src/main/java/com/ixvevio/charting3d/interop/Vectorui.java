package com.ixvevio.charting3d.interop;

/**
 * Java handle over a native unsigned int vector; the native memory is freed only when this handle owns it.
 */
public class Vectorui {
  private transient long nativePointer;
  protected transient boolean swigCMemOwn;

  protected Vectorui(long native_obj, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    nativePointer = native_obj;
  }

  protected static long getCPtr(Vectorui obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IxveVio3DNativeJNI.delete_Vectorui(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public Vectorui() {
    this(IxveVio3DNativeJNI.new_Vectorui__SWIG_0(), true);
  }

  public Vectorui(long n) {
    this(IxveVio3DNativeJNI.new_Vectorui__SWIG_1(n), true);
  }

  public long size() {
    return IxveVio3DNativeJNI.Vectorui_size(nativePointer, this);
  }

  public long capacity() {
    return IxveVio3DNativeJNI.Vectorui_capacity(nativePointer, this);
  }

  public void reserve(long n) {
    IxveVio3DNativeJNI.Vectorui_reserve(nativePointer, this, n);
  }

  public boolean isEmpty() {
    return IxveVio3DNativeJNI.Vectorui_isEmpty(nativePointer, this);
  }

  public void clear() {
    IxveVio3DNativeJNI.Vectorui_clear(nativePointer, this);
  }

  public void add(long x) {
    IxveVio3DNativeJNI.Vectorui_add(nativePointer, this, x);
  }

  public long get(int i) {
    return IxveVio3DNativeJNI.Vectorui_get(nativePointer, this, i);
  }

  public void set(int i, long val) {
    IxveVio3DNativeJNI.Vectorui_set(nativePointer, this, i, val);
  }

}
