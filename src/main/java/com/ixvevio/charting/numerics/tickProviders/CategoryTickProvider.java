/*
 * Computes category axis ticks using the shared delta-based update. The stored visible range is
 * rounded outward to whole numbers, and the major delta rather than the minor one is checked
 * against the lower bound. Ticks are then filled by TickFiller between the unrounded range bounds
 * kept in minRangeFloor and maxRangeCeil.
 */
package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.numerics.deltaCalculators.NumericDeltaCalculator;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.DoubleUtil;
import com.ixvevio.data.model.IRange;

public class CategoryTickProvider extends DeltaTickProvider<NumericDeltaCalculator>
{
    private double minRangeFloor;
    private double maxRangeCeil;

    public CategoryTickProvider()
    {
        this(new NumericDeltaCalculator());
    }

    public CategoryTickProvider(final NumericDeltaCalculator deltaCalculator)
    {
        super(deltaCalculator);
    }

    /**
     * Replaces the base check instead of calling it, so only guardDeltaValues is shared and the
     * base storing of the raw range does not happen here.
     */
    @Override
    protected boolean isParamsValid(final IRange tickRange, final Comparable minorDelta, final Comparable majorDelta)
    {
        guardDeltaValues(tickRange, minorDelta, majorDelta);

        currentMinorDelta = ComparableUtil.toDouble(minorDelta);
        currentMajorDelta = ComparableUtil.toDouble(majorDelta);

        minRangeFloor = tickRange.getMinAsDouble();
        maxRangeCeil = tickRange.getMaxAsDouble();

        // Example: a visible range of 2.4 to 7.6 is stored as 2 to 8, while minRangeFloor and
        // maxRangeCeil keep 2.4 and 7.6.
        currentVisibleRangeMin = Math.floor(minRangeFloor);
        currentVisibleRangeMax = Math.ceil(maxRangeCeil);

        return DoubleUtil.isRealNumber(currentMinorDelta)
                && DoubleUtil.isRealNumber(currentVisibleRangeMax)
                && DoubleUtil.isRealNumber(currentVisibleRangeMin)
                && Double.compare(currentMajorDelta, MIN_MINOR_DELTA_VALUE) >= 0;
    }

    @Override
    protected void updateTicks(final DoubleValues minorTicks, final DoubleValues majorTicks)
    {
        final double majorDelta = currentMajorDelta;
        final double minorDelta = currentMajorDelta;

        // Both deltas passed equal the major delta, so TickFiller keeps only positions divisible
        // by it.
        TickFiller.fillTicks(majorTicks, minRangeFloor, maxRangeCeil, minorDelta, majorDelta);

        // With the minor delta, TickFiller skips any position that falls on a major tick.
        TickFiller.fillTicks(minorTicks, minRangeFloor, maxRangeCeil, currentMinorDelta, currentMajorDelta);
    }
}
