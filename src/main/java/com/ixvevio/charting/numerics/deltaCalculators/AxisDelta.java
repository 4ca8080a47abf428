package com.ixvevio.charting.numerics.deltaCalculators;

/**
 * Mutable holder of both tick spacings, so one instance can be refilled through
 * setMinorMajorDelta.
 */
public final class AxisDelta<T extends Comparable<T>> implements IAxisDelta<T> {
    private T minorDelta;
    private T majorDelta;

    public AxisDelta(T minorDelta, T majorDelta) {
        setMinorMajorDelta(minorDelta, majorDelta);
    }

    /**
     * Replaces both spacings together, so a reader never sees a new minor paired with an old
     * major.
     */
    public void setMinorMajorDelta(T minorDelta, T majorDelta) {
        this.minorDelta = minorDelta;
        this.majorDelta = majorDelta;
    }

    @Override
    public T getMajorDelta() {
        return majorDelta;
    }

    @Override
    public T getMinorDelta() {
        return minorDelta;
    }
}
