package com.ixvevio.charting3d.interop;

/**
 * Note, we are using TSRBufferMiscFlags instead of enum to pass them to JNI.
 * We pass selected flags as and int bitmask containing values of corresponding constants defined here.  
 *
 */

public final class TSRBufferMiscFlags
{
  /**
   * Single-bit flags that may be ORed; 0x8, 0x400 and 0x10000 are skipped, so do not reuse those
   * gaps without the native side.
   */
  public final static int GenerateMips = 0x1;
  public final static int Shared = 0x2;
  public final static int TextureCube = 0x4;
  public final static int DrawIndirectArgs = 0x10;
  public final static int AllowRawViews = 0x20;
  public final static int Structured = 0x40;
  public final static int ResourceClamp = 0x80;
  public final static int SharedKeyedMutex = 0x100;
  public final static int GDICompatible = 0x200;
  public final static int SharedNthHandle = 0x800;
  public final static int RestrictedContent = 0x1000;
  public final static int RestrictSharedResource = 0x2000;
  public final static int RestrictSharedResourceDriver = 0x4000;
  public final static int Guarded = 0x8000;
  public final static int TilePool = 0x20000;
  public final static int Tiled = 0x40000;
  public final static int HWProtected = 0x80000;
  
}
