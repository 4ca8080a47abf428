package com.ixvevio.charting3d.interop;

/**
 * Handle to a native immediate-mode vertex block, as the meshes and the engine take it.
 */
public class sIMVertex {
  private transient long nativePtr;

  protected static long getCPtr(sIMVertex obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
}
