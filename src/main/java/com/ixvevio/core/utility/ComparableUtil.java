package com.ixvevio.core.utility;

import java.util.Date;

/**
 * Conversions and comparisons of the comparable values used on axes and in ranges: numbers, and
 * dates as milliseconds.
 */
public final class ComparableUtil {

    public static double toDouble(Comparable value) {
        // Any value that is not a Date must be a Number, or a ClassCastException is thrown. Null
        // throws NullPointerException.
        return value instanceof Date ? ((Date) value).getTime() : ((Number) value).doubleValue();
    }

    public static Date toDate(double value) {
        // The cast truncates toward zero, so 1.9 becomes 1 millisecond.
        return new Date((long) value);
    }

    public static Date toDate(Comparable value) {
        return value instanceof Date ? (Date) value : toDate(toDouble(value));
    }

    @SuppressWarnings("unchecked")
    public static int compare(Comparable a, Comparable b) {
        // Unchecked, so comparing a Date with a Double throws ClassCastException.
        return a.compareTo(b);
    }

    public static boolean isDefined(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    /**
     * Null is undefined, and so is a number that is NaN or infinite.
     */
    public static boolean isDefined(Comparable value) {
        return value instanceof Number ? isDefined(((Number) value).doubleValue()) : value != null;
    }

    /**
     * Undefined values lose, so the defined one is returned.
     */
    public static <T extends Comparable<T>> T min(T a, T b) {
        if (!isDefined(a)) return b;
        if (!isDefined(b)) return a;
        // Ties return a.
        return a.compareTo(b) <= 0 ? a : b;
    }

    public static <T extends Comparable<T>> T max(T a, T b) {
        if (!isDefined(a)) return b;
        if (!isDefined(b)) return a;
        return a.compareTo(b) >= 0 ? a : b;
    }
}
