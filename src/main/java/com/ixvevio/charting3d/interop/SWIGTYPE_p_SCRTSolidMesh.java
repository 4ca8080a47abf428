/*
 * Stores a native SCRTSolidMesh address for passing through JNI; it neither owns nor frees it, and
 * ignores its boolean argument.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_SCRTSolidMesh {
  private transient long nativePointer;

  protected SWIGTYPE_p_SCRTSolidMesh(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_SCRTSolidMesh() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_SCRTSolidMesh obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
