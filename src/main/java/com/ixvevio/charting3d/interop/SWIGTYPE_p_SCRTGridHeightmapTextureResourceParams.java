/*
 * Non-owning holder of a native SCRTGridHeightmapTextureResourceParams address with no release
 * method; the second constructor argument has no effect.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_SCRTGridHeightmapTextureResourceParams {
  private transient long nativePointer;

  protected SWIGTYPE_p_SCRTGridHeightmapTextureResourceParams(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_SCRTGridHeightmapTextureResourceParams() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_SCRTGridHeightmapTextureResourceParams obj) {
    // Null maps to address zero.
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
