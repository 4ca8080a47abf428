package com.ixvevio.charting3d.interop;

/**
 * Java handle over a native string vector; the native memory is freed only when this handle owns it.
 */
public class Vectorstr {
  private transient long nativePointer;
  protected transient boolean swigCMemOwn;

  protected Vectorstr(long native_obj, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    nativePointer = native_obj;
  }

  protected static long getCPtr(Vectorstr obj) {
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
        IxveVio3DNativeJNI.delete_Vectorstr(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public Vectorstr() {
    this(IxveVio3DNativeJNI.new_Vectorstr__SWIG_0(), true);
  }

  public Vectorstr(long n) {
    this(IxveVio3DNativeJNI.new_Vectorstr__SWIG_1(n), true);
  }

  public long size() {
    return IxveVio3DNativeJNI.Vectorstr_size(nativePointer, this);
  }

  public long capacity() {
    return IxveVio3DNativeJNI.Vectorstr_capacity(nativePointer, this);
  }

  public void reserve(long n) {
    IxveVio3DNativeJNI.Vectorstr_reserve(nativePointer, this, n);
  }

  public boolean isEmpty() {
    return IxveVio3DNativeJNI.Vectorstr_isEmpty(nativePointer, this);
  }

  public void clear() {
    IxveVio3DNativeJNI.Vectorstr_clear(nativePointer, this);
  }

  public void add(String x) {
    IxveVio3DNativeJNI.Vectorstr_add(nativePointer, this, x);
  }

  public String get(int i) {
    return IxveVio3DNativeJNI.Vectorstr_get(nativePointer, this, i);
  }

  public void set(int i, String val) {
    IxveVio3DNativeJNI.Vectorstr_set(nativePointer, this, i, val);
  }

}
