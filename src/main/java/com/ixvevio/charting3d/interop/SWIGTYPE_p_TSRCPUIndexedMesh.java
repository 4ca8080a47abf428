/*
 * Keeps a native TSRCPUIndexedMesh address without ownership; the no-argument constructor leaves
 * it at zero.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_TSRCPUIndexedMesh {
  private transient long nativePointer;

  protected SWIGTYPE_p_TSRCPUIndexedMesh(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_TSRCPUIndexedMesh() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TSRCPUIndexedMesh obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
