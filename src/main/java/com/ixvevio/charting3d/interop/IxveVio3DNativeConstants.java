/*
 * Integer constants passed to the native side in place of enums. Most are single-bit flags that
 * callers combine with bitwise OR into one int mask. The groups cover clear targets, vertex
 * formats, bind targets, shader stages and render-target CPU access, plus integer boolean values
 * and a zero pointer value.
 */
package com.ixvevio.charting3d.interop;

public
interface IxveVio3DNativeConstants {
  /**
   * Clear flags combine, so clearing color and depth together passes 0x1 | 0x2 = 0x3.
   */
  public final static int TSR_CLEARFLAGS_COLOR = 0x1;
  public final static int TSR_CLEARFLAGS_DEPTH = 0x2;
  public final static int TSR_CLEARFLAGS_STENCIL = 0x4;
  public final static int FALSE = 0;
  public final static int TRUE = 1;
  public final static int TSR_VERTEXFORMAT_POSITION = 0x1;
  public final static int TSR_VERTEXFORMAT_POSITION2D = 0x2;
  /**
   * This shares 0x1 with TSR_VERTEXFORMAT_POSITION, just as TEXCOORD and TEXCOORD0 share 0x10, so
   * either name yields the same mask bit.
   */
  public final static int TSR_VERTEXFORMAT_POSITION3D = 0x1;
  public final static int TSR_VERTEXFORMAT_POSITION4D = 0x4;
  public final static int TSR_VERTEXFORMAT_TEXCOORD0 = 0x10;
  public final static int TSR_VERTEXFORMAT_NORMAL = 0x1000;
  public final static int TSR_VERTEXFORMAT_COLOR = 0x2000;
  public final static int TSR_VERTEXFORMAT_TEXCOORD = 0x10;
  public final static int TSR_VERTEXFORMAT_TEXCOORD1 = 0x20;
  public final static int TSR_VERTEXFORMAT_TEXCOORD2 = 0x40;
  public final static int TSR_VERTEXFORMAT_TEXCOORD3 = 0x80;
  public final static int TSR_VERTEXFORMAT_TEXCOORD4 = 0x100;
  public final static int TSR_VERTEXFORMAT_TEXCOORD5 = 0x200;
  public final static int TSR_VERTEXFORMAT_TEXCOORD6 = 0x400;
  public final static int TSR_VERTEXFORMAT_TEXCOORD7 = 0x800;
  public final static int TSR_BIND_STREAMOUT = 0x1;
  public final static int TSR_BIND_SHADERRRESOURCE = 0x2;
  public final static int TSR_SHADERSTAGE_VERTEX = 0x1;
  public final static int TSR_SHADERSTAGE_HULL = 0x2;
  public final static int TSR_SHADERSTAGE_DOMAIN = 0x4;
  public final static int TSR_SHADERSTAGE_GEOMETRY = 0x8;
  public final static int TSR_SHADERSTAGE_PIXEL = 0x10;
  public final static int TSR_SHADERSTAGE_COMPUTE = 0x20;
  /**
   * This equals 0x1 | 0x2 | 0x4 | 0x8 | 0x10, the vertex through pixel stages; the compute bit
   * 0x20 is not included.
   */
  public final static int TSR_SHADERSTAGE_ALL = 0x1f;
  public final static int TSR_SHADER_CONSTANT_MAX_SIZE = 80;
  public final static int TSR_RENDERTARGETFLAGS_DEFAULT = 0;
  public final static int TSR_RENDERTARGETFLAGS_CPU_READ = 0x1;
  public final static int TSR_RENDERTARGETFLAGS_CPU_WRITE = 0x2;
  /**
   * Zero matches the address that getCPtr reports for a null wrapper.
   */
  public final static int nullptr = 0;
}
