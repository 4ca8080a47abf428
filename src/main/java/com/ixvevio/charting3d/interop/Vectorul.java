package com.ixvevio.charting3d.interop;

import java.math.BigInteger;

/**
 * Java handle over a native unsigned long vector; the native memory is freed only when this handle owns it.
 */
public class Vectorul {
  private transient long nativePointer;
  protected transient boolean swigCMemOwn;

  protected Vectorul(long native_obj, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    nativePointer = native_obj;
  }

  protected static long getCPtr(Vectorul obj) {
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
        IxveVio3DNativeJNI.delete_Vectorul(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public Vectorul() {
    this(IxveVio3DNativeJNI.new_Vectorul__SWIG_0(), true);
  }

  public Vectorul(long n) {
    this(IxveVio3DNativeJNI.new_Vectorul__SWIG_1(n), true);
  }

  public long size() {
    return IxveVio3DNativeJNI.Vectorul_size(nativePointer, this);
  }

  public long capacity() {
    return IxveVio3DNativeJNI.Vectorul_capacity(nativePointer, this);
  }

  public void reserve(long n) {
    IxveVio3DNativeJNI.Vectorul_reserve(nativePointer, this, n);
  }

  public boolean isEmpty() {
    return IxveVio3DNativeJNI.Vectorul_isEmpty(nativePointer, this);
  }

  public void clear() {
    IxveVio3DNativeJNI.Vectorul_clear(nativePointer, this);
  }

  public void add(BigInteger x) {
    IxveVio3DNativeJNI.Vectorul_add(nativePointer, this, x);
  }

  public BigInteger get(int i) {
    return IxveVio3DNativeJNI.Vectorul_get(nativePointer, this, i);
  }

  public void set(int i, BigInteger val) {
    IxveVio3DNativeJNI.Vectorul_set(nativePointer, this, i, val);
  }

}
