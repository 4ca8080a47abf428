package com.ixvevio.charting3d.interop;

/**
 * An opaque native pointer. Java never frees it.
 */
public class SWIGTYPE_p_f_float_float__void {
  private transient long nativePointer;

  protected SWIGTYPE_p_f_float_float__void(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_f_float_float__void obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
