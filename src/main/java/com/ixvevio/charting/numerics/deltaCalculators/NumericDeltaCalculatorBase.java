package com.ixvevio.charting.numerics.deltaCalculators;

import com.ixvevio.core.utility.ComparableUtil;

/**
 * Converts both range ends to doubles once, so subclasses only handle plain numbers.
 */
public abstract class NumericDeltaCalculatorBase implements IDeltaCalculator {
    @Override
    public final IAxisDelta getDeltaFromRange(Comparable min, Comparable max, int minorsPerMajor, int maxTicks) {
        return calculateDeltaInternal(ComparableUtil.toDouble(min), ComparableUtil.toDouble(max), minorsPerMajor, maxTicks);
    }

    /**
     * Receives minorsPerMajor as maxMinorTicks and maxTicks as maxMajorTicks.
     */
    protected abstract IAxisDelta<Double> calculateDeltaInternal(double min, double max, int maxMinorTicks, int maxMajorTicks);
}
