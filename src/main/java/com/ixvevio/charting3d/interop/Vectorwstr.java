package com.ixvevio.charting3d.interop;

/**
 * Java handle over a native wide string vector; the native memory is freed only when this handle owns it.
 */
public class Vectorwstr {
  private transient long nativePointer;
  protected transient boolean swigCMemOwn;

  protected Vectorwstr(long native_obj, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    nativePointer = native_obj;
  }

  protected static long getCPtr(Vectorwstr obj) {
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
        IxveVio3DNativeJNI.delete_Vectorwstr(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public Vectorwstr() {
    this(IxveVio3DNativeJNI.new_Vectorwstr__SWIG_0(), true);
  }

  public Vectorwstr(long n) {
    this(IxveVio3DNativeJNI.new_Vectorwstr__SWIG_1(n), true);
  }

  public long size() {
    return IxveVio3DNativeJNI.Vectorwstr_size(nativePointer, this);
  }

  public long capacity() {
    return IxveVio3DNativeJNI.Vectorwstr_capacity(nativePointer, this);
  }

  public void reserve(long n) {
    IxveVio3DNativeJNI.Vectorwstr_reserve(nativePointer, this, n);
  }

  public boolean isEmpty() {
    return IxveVio3DNativeJNI.Vectorwstr_isEmpty(nativePointer, this);
  }

  public void clear() {
    IxveVio3DNativeJNI.Vectorwstr_clear(nativePointer, this);
  }

  public void add(String x) {
    IxveVio3DNativeJNI.Vectorwstr_add(nativePointer, this, x);
  }

  public String get(int i) {
    return IxveVio3DNativeJNI.Vectorwstr_get(nativePointer, this, i);
  }

  public void set(int i, String val) {
    IxveVio3DNativeJNI.Vectorwstr_set(nativePointer, this, i, val);
  }

}
