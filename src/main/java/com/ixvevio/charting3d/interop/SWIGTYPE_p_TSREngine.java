/*
 * Wraps a native TSREngine address without ownership; its boolean constructor flag is ignored.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_TSREngine {
  private transient long nativePointer;

  protected SWIGTYPE_p_TSREngine(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_TSREngine() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TSREngine obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
