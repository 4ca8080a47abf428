/*
 * Holds a native SCRTMesh address without owning it, so dropping the holder never frees the native
 * mesh.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_SCRTMesh {
  private transient long nativePointer;

  protected SWIGTYPE_p_SCRTMesh(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_SCRTMesh() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_SCRTMesh obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
