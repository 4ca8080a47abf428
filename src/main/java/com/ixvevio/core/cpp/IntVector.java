/*
 * Java handle to a native int vector; each method passes the stored pointer and this object to the
 * JNI bindings. The handle frees native memory only when it owns it. delete frees that memory at
 * most once and zeroes the pointer, and finalize calls delete as a last resort.
 */
package com.ixvevio.core.cpp;

public class IntVector {
  private transient long nativePointer;
  protected transient boolean swigCMemOwn;

  protected IntVector(long native_obj, boolean memoryOwn) {
    swigCMemOwn = memoryOwn;
    nativePointer = native_obj;
  }

  protected static long getCPtr(IntVector obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.nativePointer;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer means the handle was already deleted or never set, so a repeated delete does
    // nothing.
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so this handle cannot free the same memory
        // twice.
        swigCMemOwn = false;
        IxveVioCoreNativeJNI.delete_IntVector(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public IntVector() {
    // Both public constructors create a new native vector, and the handle owns it.
    this(IxveVioCoreNativeJNI.new_IntVector__SWIG_0(), true);
  }

  public IntVector(long n) {
    this(IxveVioCoreNativeJNI.new_IntVector__SWIG_1(n), true);
  }

  public long size() {
    return IxveVioCoreNativeJNI.IntVector_size(nativePointer, this);
  }

  public long capacity() {
    return IxveVioCoreNativeJNI.IntVector_capacity(nativePointer, this);
  }

  public void reserve(long n) {
    IxveVioCoreNativeJNI.IntVector_reserve(nativePointer, this, n);
  }

  public boolean isEmpty() {
    return IxveVioCoreNativeJNI.IntVector_isEmpty(nativePointer, this);
  }

  public void clear() {
    IxveVioCoreNativeJNI.IntVector_clear(nativePointer, this);
  }

  public void add(int x) {
    IxveVioCoreNativeJNI.IntVector_add(nativePointer, this, x);
  }

  public int get(int i) {
    return IxveVioCoreNativeJNI.IntVector_get(nativePointer, this, i);
  }

  public void set(int i, int val) {
    IxveVioCoreNativeJNI.IntVector_set(nativePointer, this, i, val);
  }

}
