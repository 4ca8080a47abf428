/*
 * Holds a native TSRCPUMesh address and nothing else; no method here releases the native object.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_TSRCPUMesh {
  private transient long nativePointer;

  protected SWIGTYPE_p_TSRCPUMesh(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_TSRCPUMesh() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TSRCPUMesh obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
