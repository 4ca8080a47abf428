package com.ixvevio.core.utility;

public final class NumberUtil {

    public static int constrain(int value, int min, int max) {
        // When min exceeds max, the result is always min.
        return Math.max(min, Math.min(max, value));
    }

    public static double constrain(double value, double min, double max) {
        // A NaN value stays NaN.
        return Math.max(min, Math.min(max, value));
    }

    /**
     * True for the boxed whole-number types, whose values cannot hold fractions.
     */
    public static boolean isIntegerType(Class<?> type) {
        return type == Integer.class || type == Long.class || type == Short.class || type == Byte.class;
    }
}
