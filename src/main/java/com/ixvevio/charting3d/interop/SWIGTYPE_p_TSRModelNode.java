package com.ixvevio.charting3d.interop;

/**
 * An opaque native pointer. Java never frees it.
 */
public class SWIGTYPE_p_TSRModelNode {
  /**
   * transient keeps the pointer out of Java serialization.
   */
  private transient long nativePointer;

  protected SWIGTYPE_p_TSRModelNode(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  /**
   * A null wrapper gives 0, the native null pointer.
   */
  protected static long getCPtr(SWIGTYPE_p_TSRModelNode obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
