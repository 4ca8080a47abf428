package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.IMath;

/**
 * A range of numbers, read as doubles through its math.
 */
public abstract class NumericRange<T extends Comparable<T>> extends RangeBase<T> {

    protected NumericRange(T min, T max, IMath<T> math) {
        super(min, max, math);
    }

    protected NumericRange(NumericRange<T> range, IMath<T> math) {
        super(range, math);
    }

    @Override
    public double getMinAsDouble() {
        // Read through math, so a Date range reads as milliseconds since the epoch.
        return math.toDouble(getMin());
    }

    @Override
    public double getMaxAsDouble() {
        // A long beyond 2^53 in magnitude may round.
        return math.toDouble(getMax());
    }
}
