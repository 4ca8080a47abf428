package com.ixvevio.charting.numerics.deltaCalculators;

/**
 * Chooses tick spacings for a range so that it holds at most about maxTicks major ticks.
 */
public interface IDeltaCalculator {
    /**
     * Both ends arrive as raw comparables, and each implementation converts them itself.
     */
    IAxisDelta getDeltaFromRange(Comparable min, Comparable max, int minorsPerMajor, int maxTicks);
}
