/*
 * Non-owning holder for a native TSREvent address; a null holder maps to zero in getCPtr.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_TSREvent {
  private transient long nativePointer;

  protected SWIGTYPE_p_TSREvent(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_TSREvent() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TSREvent obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
