/*
 * Typed, non-owning wrapper around a native SCRTGridHeightmapOffsetsTextureResourceParams address;
 * the constructor stores cPtr and discards its boolean flag.
 */
package com.ixvevio.charting3d.interop;

public class SWIGTYPE_p_SCRTGridHeightmapOffsetsTextureResourceParams {
  private transient long nativePointer;

  protected SWIGTYPE_p_SCRTGridHeightmapOffsetsTextureResourceParams(long cPtr, boolean futureUse) {
    nativePointer = cPtr;
  }

  protected SWIGTYPE_p_SCRTGridHeightmapOffsetsTextureResourceParams() {
    nativePointer = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_SCRTGridHeightmapOffsetsTextureResourceParams obj) {
    // A null holder yields address zero.
    return (obj == null) ? 0 : obj.nativePointer;
  }

}
