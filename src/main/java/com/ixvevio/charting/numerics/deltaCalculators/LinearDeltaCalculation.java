/*
 * Computes floating-point major and minor tick spacing and a widened visible range for a linear
 * axis. calculate fits the data span to a nice value, divides it by the interval count, fits that
 * quotient again, and floors and ceils the bounds to multiples of the result. Results are written
 * into range and delta objects created in the constructor, so calculate must run before getDelta
 * holds anything but zeros.
 */
package com.ixvevio.charting.numerics.deltaCalculators;

import com.ixvevio.core.utility.DoubleUtil;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.model.DoubleRange;

class LinearDeltaCalculation {
    /**
     * Candidate mantissas; niceNumber takes the first one not below the normalized value and then
     * tightens it downward.
     */
    private static final double[] niceSteps = new double[]{1, 2, 3, 5, 7, 11, 13, 17};

    //
    // Minimum data value
    //
    protected final double min;

    //
    // Maximum data value
    //
    protected final double max;

    protected final DoubleRange range;

    protected final AxisDelta<Double> delta;

    //
    // Number of minor ticks per major tick
    //
    protected final int minorsPerMajor;

    //
    // Actual number of divisions
    //
    protected final int majorIntervals;


    //
    // Constructor
    //
    LinearDeltaCalculation(final double min, final double max, final int minorsPerMajor, final int majorIntervals) {
        Guard.isTrue(minorsPerMajor >= 1, "MinorsPerMajor must be greater than or equal to 2");

        this.min = min;
        this.max = max;

        range = new DoubleRange();
        delta = new AxisDelta<>((double) 0, (double) 0);

        this.minorsPerMajor = minorsPerMajor;

        // The stored count is intervals, one less than the requested ticks, and never below 1.
        this.majorIntervals = Math.max(majorIntervals - 1, 1);
    }

    public final AxisDelta<Double> getDelta() {
        return delta;
    }

    /**
     * Example: min 0, max 87 and 5 ticks, so 4 intervals. The span nices to 90, 90 / 4 = 22.5
     * nices to 20, and the range widens to 0..100.
     */
    public void calculate() {
        double currentRange = niceNumber(max - min, false);
        double d = currentRange / majorIntervals;
        double currentMajorDelta = niceNumber(d, true);
        // The delta is 0 when min equals max, because niceNumber(0) returns 0; the bounds are then
        // kept as given instead of dividing by zero.
        double currentMin = currentMajorDelta > 0 ? Math.floor(min / currentMajorDelta) * currentMajorDelta : min;
        double currentMax = currentMajorDelta > 0 ? Math.ceil(max / currentMajorDelta) * currentMajorDelta : max;

        delta.setMinorMajorDelta(currentMajorDelta / (double) minorsPerMajor, currentMajorDelta);

        range.setMinMaxDouble(currentMin, currentMax);
    }

    /**
     * Returns a mantissa near value / 10^floor(log10 value), times that power of ten. Non-positive
     * input keeps exponent 0, so it is used unscaled as the mantissa.
     */
    protected final double niceNumber(final double value, final boolean round) {
        double range = 0;
        if (value > 0) {
            range = Math.floor(Math.log10(value));
        }

        double niceValue = Math.pow(10, range);
        double normalizedNiceValue = value / niceValue;
        normalizedNiceValue = DoubleUtil.roundOff(normalizedNiceValue, 1, true);


        if (round) {
            // Rounding mode snaps the mantissa to a whole number before a candidate is chosen, for
            // example 2.25 becomes 2.
            normalizedNiceValue = Math.round(normalizedNiceValue);
        }

        // falls back to the last nice step when no step fits
        double reverseRange = Double.NaN;

        for (double niceStep : niceSteps) {
            reverseRange = niceStep;
            if (normalizedNiceValue <= niceStep) {
                reverseRange = roundUpToMultiple(niceStep, normalizedNiceValue, range);
                break;
            }
        }

        return reverseRange * niceValue;
    }

    /**
     * Returns the smallest value multiple - k * step, with k >= 0, that is not below number, where
     * step = 2^-exp. For a mantissa of 2.5 at exponent 1, the candidate 3 steps down by 0.5 to
     * 2.5.
     */
    private double roundUpToMultiple(final double multiple, final double number, final double exp) {
        final double step = 1D / Math.pow(2, exp);

        double result = multiple;
        while (number <= result) {
            result -= step;
        }

        return result + step;
    }
}
