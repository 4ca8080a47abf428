/*
 * Declares no members; the native entry points are in the JNI class in the same package.
 */
package com.ixvevio.core.cpp;

public class IxveVioCoreNative {

}
