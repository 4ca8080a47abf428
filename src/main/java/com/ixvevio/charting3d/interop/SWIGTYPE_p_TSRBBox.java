/*
 * Non-owning typed holder of a native TSRBBox address; getCPtr yields it, or zero for a null
 * holder.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_TSRBBox {
  private transient long nativePointer;

  protected SWIGTYPE_p_TSRBBox(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_TSRBBox() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TSRBBox obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
