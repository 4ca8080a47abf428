package com.ixvevio.charting3d.interop;

/**
 * Note, we are using TSRBufferUsage instead of enum to pass them to JNI.
 * We pass selected flags as and int containing corresponding constants defined here.  
 *
 */

public final class TSRBufferUsage
{
  /**
   * These are exclusive values, not bits: Staging (3) equals Immutable | Dynamic, so they must
   * never be ORed.
   */
  public final static int Default = 0x0;
  public final static int Immutable = 0x1;
  public final static int Dynamic = 0x2;
  public final static int Staging = 0x3;
}
