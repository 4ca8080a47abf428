package com.ixvevio.charting3d.interop;

/**
 * Java type of a native string vector, as the JNI class's signatures name it.
 */
public class Vectorstr {
}
