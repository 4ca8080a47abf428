/*
 * Holds a raw native address typed as SCRTAxisPlaneLineRenderer so JNI calls can pass it along; it
 * frees nothing, and the boolean constructor argument is ignored.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_SCRTAxisPlaneLineRenderer {
  private transient long nativePointer;

  protected SWIGTYPE_p_SCRTAxisPlaneLineRenderer(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_SCRTAxisPlaneLineRenderer() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_SCRTAxisPlaneLineRenderer obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
