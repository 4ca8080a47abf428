package com.ixvevio.core.utility;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Floating point helpers for ticks and ranges. Whole-number overloads are exact; the double ones
 * allow for rounding error.
 */
public final class DoubleUtil {

    /**
     * An absolute tolerance, so isZero treats 1e-13 as zero whatever the scale of the data.
     */
    private static final double EPSILON = 1e-12;
    /**
     * Relative tolerance on quotients, so that 0.30000000000000004 counts as a multiple of 0.1.
     */
    private static final double QUOTIENT_EPSILON = 1e-9;

    public static boolean isZero(double value) {
        return Math.abs(value) < EPSILON;
    }

    public static boolean isRealNumber(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    public static double log(double value, double base) {
        return Math.log(value) / Math.log(base);
    }

    public static boolean isDivisibleBy(long value, long divisor) {
        // A zero divisor gives false instead of an ArithmeticException.
        return divisor != 0 && value % divisor == 0;
    }

    public static boolean isDivisibleBy(double value, double divisor) {
        // A zero divisor makes the quotient infinite or NaN, which gives false. 0.3 / 0.1 is
        // 2.9999999999999996, which is within tolerance of 3.
        final double quotient = value / divisor;
        return isRealNumber(quotient) && Math.abs(quotient - Math.rint(quotient)) < QUOTIENT_EPSILON;
    }

    /**
     * The smallest multiple of step that is not below value.
     */
    public static long roundUp(long value, long step) {
        // Ceiling division done through floorDiv. With step 5, a value of 7 gives 10 and a value
        // of -7 gives -5.
        return -Math.floorDiv(-value, step) * step;
    }

    public static double roundUp(double value, double step) {
        // The divisibility check stops 0.30000000000000004 with step 0.1 from being lifted to 0.4,
        // since its quotient is 3.0000000000000004.
        return isDivisibleBy(value, step) ? value : Math.ceil(value / step) * step;
    }

    /**
     * True when value is a whole power of power, e.g. 1000 for power 10; the exponent is taken in
     * logBase.
     */
    public static boolean isPowerOf(double value, double power, double logBase) {
        // A ratio of two logs in the same base is the log to base power, so logBase only affects
        // rounding.
        final double exponent = log(value, logBase) / log(power, logBase);
        return isRealNumber(exponent) && Math.abs(exponent - Math.rint(exponent)) < QUOTIENT_EPSILON;
    }

    /**
     * The smallest whole power of power that is not below value, e.g. 100 for 42 and power 10.
     */
    public static double roundUpPower(double value, double power, double logBase) {
        // With power 10, log(42) / log(10) is about 1.62. Its ceiling is 2, so the result is 10^2
        // = 100.
        return Math.pow(power, Math.ceil(log(value, logBase) / log(power, logBase)));
    }

    public static double round(double value, int digits) {
        return roundOff(value, digits, true);
    }

    public static double roundOff(double value) {
        return roundOff(value, 0, true);
    }

    /**
     * Rounds to the given decimal digits; halves go away from zero, or to even when awayFromZero
     * is false. NaN and infinities are returned unchanged.
     */
    public static double roundOff(double value, int digits, boolean awayFromZero) {
        if (!isRealNumber(value)) return value;
        // BigDecimal.valueOf works from the shortest decimal string, so 2.675 at two digits gives
        // 2.68. Negative digits round left of the point, so -1 turns 125 into 130.
        return BigDecimal.valueOf(value).setScale(digits, awayFromZero ? RoundingMode.HALF_UP : RoundingMode.HALF_EVEN).doubleValue();
    }
}
