package com.ixvevio.core.utility;

public final class StringUtil {

    /**
     * Whitespace is not empty, so " " gives false.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
