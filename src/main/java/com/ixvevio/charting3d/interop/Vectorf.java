package com.ixvevio.charting3d.interop;

/**
 * Java handle over a native float vector; the native memory is freed only when this handle owns it.
 */
public class Vectorf {
  private transient long nativePointer;
  protected transient boolean swigCMemOwn;

  protected Vectorf(long native_obj, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    nativePointer = native_obj;
  }

  protected static long getCPtr(Vectorf obj) {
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
        IxveVio3DNativeJNI.delete_Vectorf(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public Vectorf() {
    this(IxveVio3DNativeJNI.new_Vectorf__SWIG_0(), true);
  }

  public Vectorf(long n) {
    this(IxveVio3DNativeJNI.new_Vectorf__SWIG_1(n), true);
  }

  public long size() {
    return IxveVio3DNativeJNI.Vectorf_size(nativePointer, this);
  }

  public long capacity() {
    return IxveVio3DNativeJNI.Vectorf_capacity(nativePointer, this);
  }

  public void reserve(long n) {
    IxveVio3DNativeJNI.Vectorf_reserve(nativePointer, this, n);
  }

  public boolean isEmpty() {
    return IxveVio3DNativeJNI.Vectorf_isEmpty(nativePointer, this);
  }

  public void clear() {
    IxveVio3DNativeJNI.Vectorf_clear(nativePointer, this);
  }

  public void add(float x) {
    IxveVio3DNativeJNI.Vectorf_add(nativePointer, this, x);
  }

  public float get(int i) {
    return IxveVio3DNativeJNI.Vectorf_get(nativePointer, this, i);
  }

  public void set(int i, float val) {
    IxveVio3DNativeJNI.Vectorf_set(nativePointer, this, i, val);
  }

}
