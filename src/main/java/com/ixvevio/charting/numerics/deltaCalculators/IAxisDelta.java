package com.ixvevio.charting.numerics.deltaCalculators;

/**
 * The spacing of the major and minor ticks of an axis.
 */
public interface IAxisDelta<T extends Comparable<T>> {
    /**
     * Distance between neighbouring major ticks, in the axis's data units.
     */
    T getMajorDelta();

    T getMinorDelta();
}
