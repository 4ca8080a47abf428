/*
 * Computes linear numeric ticks. Both lists are filled by TickFiller over the visible range: major
 * ticks step by the major delta, and minor ticks step by the minor delta without repeating
 * positions that are major.
 */
package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.numerics.deltaCalculators.NumericDeltaCalculator;
import com.ixvevio.core.model.DoubleValues;

public class NumericTickProvider extends NumericTickProviderBase
{
    public NumericTickProvider()
    {
        this(new NumericDeltaCalculator());
    }

    public NumericTickProvider(final NumericDeltaCalculator deltaCalculator)
    {
        super(deltaCalculator);
    }

    @Override
    protected void updateTicks(final DoubleValues minorTicks, final DoubleValues majorTicks)
    {
        // Passing the major delta twice makes TickFiller keep only major-delta multiples.
        TickFiller.fillTicks(majorTicks, currentVisibleRangeMin, currentVisibleRangeMax, currentMajorDelta, currentMajorDelta);

        TickFiller.fillTicks(minorTicks, currentVisibleRangeMin, currentVisibleRangeMax, currentMinorDelta, currentMajorDelta);
    }
}
