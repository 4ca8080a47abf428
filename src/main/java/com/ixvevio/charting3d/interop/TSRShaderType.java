/*
 * Int codes for shader stages, Unknown being 0 and Effect 7; as plain ints they carry no range
 * check wherever they are passed.
 */
package com.ixvevio.charting3d.interop;

public final class TSRShaderType {
    public static final int Unknown = 0;
    public static final int Vertex = 1;
    public static final int Pixel = 2;
    public static final int Geometry = 3;
    public static final int Hull = 4;
    public static final int Domain = 5;
    public static final int Compute = 6;
    public static final int Effect = 7;
}
