package com.ixvevio.charting3d.interop;

/**
 * Java handle over a native int vector; the native memory is freed only when this handle owns it.
 */
public class Vectori {
  private transient long nativePointer;
  protected transient boolean swigCMemOwn;

  protected Vectori(long native_obj, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    nativePointer = native_obj;
  }

  protected static long getCPtr(Vectori obj) {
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
        IxveVio3DNativeJNI.delete_Vectori(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public Vectori() {
    this(IxveVio3DNativeJNI.new_Vectori__SWIG_0(), true);
  }

  public Vectori(long n) {
    this(IxveVio3DNativeJNI.new_Vectori__SWIG_1(n), true);
  }

  public long size() {
    return IxveVio3DNativeJNI.Vectori_size(nativePointer, this);
  }

  public long capacity() {
    return IxveVio3DNativeJNI.Vectori_capacity(nativePointer, this);
  }

  public void reserve(long n) {
    IxveVio3DNativeJNI.Vectori_reserve(nativePointer, this, n);
  }

  public boolean isEmpty() {
    return IxveVio3DNativeJNI.Vectori_isEmpty(nativePointer, this);
  }

  public void clear() {
    IxveVio3DNativeJNI.Vectori_clear(nativePointer, this);
  }

  public void add(int x) {
    IxveVio3DNativeJNI.Vectori_add(nativePointer, this, x);
  }

  public int get(int i) {
    return IxveVio3DNativeJNI.Vectori_get(nativePointer, this, i);
  }

  public void set(int i, int val) {
    IxveVio3DNativeJNI.Vectori_set(nativePointer, this, i, val);
  }

}
