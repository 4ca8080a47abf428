package com.ixvevio.charting3d.interop;

/**
 * Java handle over a native float vector that belongs to the structure it was read from.
 */
public class Vectorf {
  private transient long nativePointer;

  protected Vectorf(long native_obj, boolean memoryOwn) {
    nativePointer = native_obj;
  }

  protected static long getCPtr(Vectorf obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  public void clear() {
    IxveVio3DNativeJNI.Vectorf_clear(nativePointer, this);
  }

  public void add(float x) {
    IxveVio3DNativeJNI.Vectorf_add(nativePointer, this, x);
  }
}
