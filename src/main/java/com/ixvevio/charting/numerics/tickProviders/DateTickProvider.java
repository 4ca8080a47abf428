/*
 * Computes date axis ticks. After the base class validates the range and deltas, the bounds and
 * deltas are truncated to long values and stepped through with DateUtil, which does the rounding,
 * the divisibility tests and the additions. Major ticks start at a rounded-up multiple of the
 * major delta. Minor ticks step by the minor delta and skip positions that are major multiples or
 * range ends.
 */
package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.numerics.deltaCalculators.DateDeltaCalculator;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.utility.DateUtil;
import com.ixvevio.data.model.SciListUtil;
import com.ixvevio.data.numerics.SearchMode;

public class DateTickProvider extends DeltaTickProvider<DateDeltaCalculator>
{
    private final DateUtil dateUtil = new DateUtil();

    public DateTickProvider(final DateDeltaCalculator deltaCalculator)
    {
        super(deltaCalculator);
    }

    public DateTickProvider()
    {
        this(new DateDeltaCalculator());
    }

    @Override
    protected void updateTicks(final DoubleValues minorTicks, final DoubleValues majorTicks)
    {
        // The casts to long drop any fractional part of the range bounds and deltas.
        fillMajorTicks(majorTicks, (long) currentVisibleRangeMin, (long) currentVisibleRangeMax, (long) currentMajorDelta);
        fillMinorTicks(minorTicks, (long) currentVisibleRangeMin, (long) currentVisibleRangeMax, (long) currentMinorDelta, (long) currentMajorDelta);
    }

    private void fillMajorTicks(final DoubleValues ticks, final long rangeMin, final long rangeMax, final long delta)
    {
        // Unlike the minor loop, rangeMin is always passed to roundUp, even when it is already a
        // multiple.
        long tickVal = roundUp(rangeMin, delta);

        while (tickVal <= rangeMax)
        {
            // The loop stops before any step that DateUtil reports as invalid, and the tick
            // reached at that point is not added.
            if (!dateUtil.isAdditionValid(tickVal, delta))
                break;

            // An exact search over the ticks added so far keeps duplicate values out of the major
            // list.
            if (SciListUtil.instance().findIndex(ticks.getItemsArray(), 0, ticks.size(), false, tickVal, SearchMode.Exact) == -1)
                ticks.add(tickVal);

            tickVal = addDelta(tickVal, delta);
        }
    }

    private void fillMinorTicks(final DoubleValues ticks, final long rangeMin, final long rangeMax, final long minorDelta, final long majorDelta)
    {
        // Example: with a minor delta of 25, a rangeMin of 100 is used as the first tick, while a
        // rangeMin of 110 is rounded up by DateUtil.
        long tickVal = (isDivisibleBy(rangeMin, minorDelta)) ? rangeMin : roundUp(rangeMin, minorDelta);

        while (tickVal <= rangeMax)
        {
            if (!dateUtil.isAdditionValid(tickVal, minorDelta))
                break;

            // A minor tick is dropped when it lands on a major-delta multiple or exactly on either
            // range bound.
            if (!isDivisibleBy(tickVal, majorDelta) && tickVal != rangeMax && tickVal != rangeMin)
                ticks.add(tickVal);

            tickVal = addDelta(tickVal, minorDelta);
        }
    }

    protected long roundUp(final long value, final long divisor)
    {
        return dateUtil.roundUp(value, divisor);
    }

    protected long addDelta(final long data, final long delta)
    {
        return dateUtil.addDelta(data, delta);
    }

    protected boolean isDivisibleBy(final long n, final long divisor)
    {
        return dateUtil.isDivisibleBy(n, divisor);
    }
}
