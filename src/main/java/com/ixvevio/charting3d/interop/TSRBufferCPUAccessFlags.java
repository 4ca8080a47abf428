package com.ixvevio.charting3d.interop;

/**
 * Note, we are using TSRBufferCPUAccessFlags instead of enum to pass them to JNI.
 * We pass selected flags as and int bitmask containing values of corresponding constants defined here.  
 *
 */

public final class TSRBufferCPUAccessFlags {
  /**
   * These start at bit 16, so they do not overlap the bind flag bits up to 0x400.
   */
  public final static int Write = 0x10000;
  public final static int Read = 0x20000;
}
