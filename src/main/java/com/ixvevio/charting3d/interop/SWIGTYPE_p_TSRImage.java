/*
 * Holds a native TSRImage address without ownership, returning zero from getCPtr when the holder
 * is null.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_TSRImage {
  private transient long nativePointer;

  protected SWIGTYPE_p_TSRImage(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_TSRImage() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TSRImage obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
