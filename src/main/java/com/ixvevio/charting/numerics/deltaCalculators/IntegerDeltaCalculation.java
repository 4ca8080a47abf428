/*
 * Computes integer major and minor tick spacing for a long data range. The data span is first
 * widened to a 1, 2, 5 or 10 multiple of a power of ten, then divided by the interval count and
 * snapped again to such a value. All the work runs once in the constructor, so getDelta only reads
 * the stored major step.
 */
package com.ixvevio.charting.numerics.deltaCalculators;

import com.ixvevio.core.utility.DoubleUtil;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.model.LongRange;

class IntegerDeltaCalculation {

    //
    // Minimum data value
    //
    private final long min;

    //
    // Maximum data value
    //
    private final long max;

    //
    // Number of minor ticks per major tick
    //
    private final int minorsPerMajor;

    //
    // Major delta
    //
    private long currentStep;

    //
    // Number of major ticks
    //
    private final int majorCount;

    /**
     * Bounds snapped by long division, which truncates toward zero: min -87 and max 87 with a step
     * of 20 give -80 and 80.
     */
    private LongRange range;

    //
    // Constructor
    //
    public IntegerDeltaCalculation(final long min, final long max, final int minorsPerMajor, final int majorCount) {
        Guard.isTrue(minorsPerMajor >= 1, "MinorsPerMajor must be greater than or equal to 2");

        this.min = min;
        this.max = max;
        this.minorsPerMajor = minorsPerMajor;
        this.majorCount = majorCount;

        calculate();
    }

    //
    // Minor and major delta
    //
    public final AxisDelta<Long> getDelta() {
        // The minor step uses integer division, so a major step of 20 with 3 minors per major
        // gives 6 and drops the remainder.
        return new AxisDelta<Long>(currentStep / minorsPerMajor, currentStep);
    }

    //
    // Perform the calculation
    //
    private void calculate() {
        // There is one interval fewer than major ticks, with at least one, so 5 ticks divide the
        // span by 4, and 0 or 1 ticks divide it by 1.
        long d = Math.max(majorCount - 1, 1);
        long currentRange = niceStep(max - min, false);
        long delta;

        if (currentRange > 0) {
            // Worked case: min 0, max 87 and five ticks. The span 87 widens to 100. The long
            // quotient 100 / 4 = 25 normalizes to 2.5, which is in the under-3 band, so the step
            // is 20.
            delta = niceStep(currentRange / d, true);
        }
		else {
			delta = 1;
        }

		currentStep = delta;
        
        long currentMin = (min / delta) * delta;
        long currentMax = (max / delta) * delta;

        range = new LongRange(currentMin, currentMax);
    }

    /**
     * Scales the value into [1, 10) using the power of ten of its floor log10. With round set, the
     * factor is picked by the thresholds 1.5, 3 and 7; without it, the smallest of 1, 2, 5 or 10
     * not below the value is used. Zero and negative input keep exponent 0 and yield 1.
     */
    private long niceStep(final double value, final boolean round) {
        double range = 0;
        if (value > 0) {
            range = Math.floor(Math.log10(value));
        }

        double niceValue = Math.pow(10.0d, range);

        double normalizedNiceValue = value / niceValue;
        normalizedNiceValue = DoubleUtil.roundOff(normalizedNiceValue, 1,true);

        double reverseRange;

        long factor;

        if (round) {
            if (normalizedNiceValue < 1.5) {
                factor = 1;
            } else if (normalizedNiceValue < 3) {
                factor = 2;
            } else if (normalizedNiceValue < 7) {
                factor = 5;
            } else {
                factor = 10;
            }
        }
		else {
			if (normalizedNiceValue <= 1) {
                factor = 1;
            } else if (normalizedNiceValue <= 2) {
                factor = 2;
            } else if (normalizedNiceValue <= 5) {
                factor = 5;
            } else {
                factor = 10;
            }
        }

        reverseRange = (double) factor * Math.pow(10.0, range);

        return (long) reverseRange;
    }
}
