package com.ixvevio.charting3d.interop;

/**
 * Java type of a native block of immediate-mode vertices, as the JNI class's signatures name it.
 */
public class sIMVertex_array {
}
