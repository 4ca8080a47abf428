/*
 * Typed holder for a native SCRTAxisPlaneTextRenderer address; getCPtr returns it, or zero for
 * null, and nothing here frees it.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_SCRTAxisPlaneTextRenderer {
  private transient long nativePointer;

  protected SWIGTYPE_p_SCRTAxisPlaneTextRenderer(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_SCRTAxisPlaneTextRenderer() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_SCRTAxisPlaneTextRenderer obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
