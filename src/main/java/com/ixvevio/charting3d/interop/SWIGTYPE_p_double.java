package com.ixvevio.charting3d.interop;

/**
 * An opaque native pointer. Java never frees it.
 */
public class SWIGTYPE_p_double {
  private transient long nativePointer;

  protected SWIGTYPE_p_double(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_double obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
