/*
 * Stores only a native TSRFileStream address and never frees it; the protected no-argument form
 * starts at zero.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_TSRFileStream {
  private transient long nativePointer;

  protected SWIGTYPE_p_TSRFileStream(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_TSRFileStream() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TSRFileStream obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
