/*
 * Bit-flag constants for color channels, each a distinct power of two; ALL is 15, the OR of 1, 2,
 * 4 and 8.
 */
package com.ixvevio.charting3d.interop;

public final class TSRColorWriteEnable {
  public final static int TSR_COLOR_WRITE_ENABLE_RED = 1;
  public final static int TSR_COLOR_WRITE_ENABLE_GREEN = 2;
  public final static int TSR_COLOR_WRITE_ENABLE_BLUE = 4;
  public final static int TSR_COLOR_WRITE_ENABLE_ALPHA = 8;
  public final static int TSR_COLOR_WRITE_ENABLE_ALL = 15;
}
