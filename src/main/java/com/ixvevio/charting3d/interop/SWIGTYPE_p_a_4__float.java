package com.ixvevio.charting3d.interop;

/**
 * An opaque native pointer. Java never frees it.
 */
public class SWIGTYPE_p_a_4__float {
  private transient long nativePointer;

  protected SWIGTYPE_p_a_4__float(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_a_4__float obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
