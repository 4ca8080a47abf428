/*
 * Typed carrier for a native TSRFrustum address; it owns nothing and discards the boolean
 * constructor flag.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_TSRFrustum {
  private transient long nativePointer;

  protected SWIGTYPE_p_TSRFrustum(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_TSRFrustum() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TSRFrustum obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
