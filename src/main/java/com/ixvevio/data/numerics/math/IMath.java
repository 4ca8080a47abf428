package com.ixvevio.data.numerics.math;

/**
 * Arithmetic on one comparable value type, through doubles where needed.
 */
public interface IMath<T extends Comparable<T>> {

    int compare(T a, T b);

    /**
     * Results may wrap on overflow, as the short and byte maths do.
     */
    T subtract(T a, T b);

    T fromDouble(double value);

    double toDouble(T value);

    T getMinValue();

    T getMaxValue();

    T getZeroValue();
}
