package com.ixvevio.charting3d.interop;

/**
 * Note, we are using TSRBufferBindFlags instead of enum to pass them to JNI.
 * We pass selected flags as and int bitmask containing values of corresponding constants defined here.  
 *
 */

public final class TSRBufferBindFlags {
  /**
   * Values are distinct single bits, so ORing them builds a mask with no collisions; 0x100 is
   * unused.
   */
  public final static int VertexBuffer = 0x1;
  public final static int IIndexBuffer = 0x2;
  public final static int ConstantBuffer = 0x4;
  public final static int ShaderResource = 0x8;
  public final static int StreamOutput = 0x10;
  public final static int RenderTarget = 0x20;
  public final static int DepthStencil = 0x40;
  public final static int UnorderedAccess = 0x80;
  public final static int Decoder = 0x200;
  public final static int VideoEncoder = 0x400;
}
