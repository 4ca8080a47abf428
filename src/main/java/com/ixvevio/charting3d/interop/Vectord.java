package com.ixvevio.charting3d.interop;

/**
 * Java handle over a native double vector; the native memory is freed only when this handle owns it.
 */
public class Vectord {
  private transient long nativePointer;
  protected transient boolean swigCMemOwn;

  protected Vectord(long native_obj, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    nativePointer = native_obj;
  }

  protected static long getCPtr(Vectord obj) {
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
        IxveVio3DNativeJNI.delete_Vectord(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public Vectord() {
    this(IxveVio3DNativeJNI.new_Vectord__SWIG_0(), true);
  }

  public Vectord(long n) {
    this(IxveVio3DNativeJNI.new_Vectord__SWIG_1(n), true);
  }

  public long size() {
    return IxveVio3DNativeJNI.Vectord_size(nativePointer, this);
  }

  public long capacity() {
    return IxveVio3DNativeJNI.Vectord_capacity(nativePointer, this);
  }

  public void reserve(long n) {
    IxveVio3DNativeJNI.Vectord_reserve(nativePointer, this, n);
  }

  public boolean isEmpty() {
    return IxveVio3DNativeJNI.Vectord_isEmpty(nativePointer, this);
  }

  public void clear() {
    IxveVio3DNativeJNI.Vectord_clear(nativePointer, this);
  }

  public void add(double x) {
    IxveVio3DNativeJNI.Vectord_add(nativePointer, this, x);
  }

  public double get(int i) {
    return IxveVio3DNativeJNI.Vectord_get(nativePointer, this, i);
  }

  public void set(int i, double val) {
    IxveVio3DNativeJNI.Vectord_set(nativePointer, this, i, val);
  }

}
