/*
 * Integer codes for license states. Because they are compile-time constants, they are inlined into
 * callers, so a changed value only takes effect after every using class is recompiled.
 */
package com.ixvevio.core.cpp;

public final class NativeLicenseType {
    public final static int LICENSE_TYPE_NO_LICENSE = 0;
    public final static int LICENSE_TYPE_TRIAL = 2;
    public final static int LICENSE_TYPE_TRIAL_EXPIRED = 64;
    public final static int LICENSE_TYPE_SUBSCRIPTION_EXPIRED = 128;
    public final static int LICENSE_TYPE_FULL = 32;
    public final static int LICENSE_TYPE_INVALID_DEVELOPER_LICENSE = 15;
    public final static int LICENSE_TYPE_INVALID_LICENSE = 255;
}
