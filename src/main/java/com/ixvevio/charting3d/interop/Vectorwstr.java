package com.ixvevio.charting3d.interop;

/**
 * Java handle over a native wide string vector that belongs to the structure it was read from.
 */
public class Vectorwstr {
  private transient long nativePointer;

  protected Vectorwstr(long native_obj, boolean memoryOwn) {
    nativePointer = native_obj;
  }

  protected static long getCPtr(Vectorwstr obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  public void clear() {
    IxveVio3DNativeJNI.Vectorwstr_clear(nativePointer, this);
  }

  public void add(String x) {
    IxveVio3DNativeJNI.Vectorwstr_add(nativePointer, this, x);
  }
}
