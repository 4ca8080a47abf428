/*
 * Base for tick providers that step by a minor and a major delta. updateInternal takes the deltas
 * from the delta calculator when the axis uses auto ticks, and from the axis otherwise.
 * isParamsValid then stores the deltas and the visible range in the current fields that the
 * subclasses' updateTicks reads. The shared TickProvider update runs only when these checks pass;
 * otherwise the ticks are cleared. Major tick indexes, each value divided by the major delta,
 * drive both the culling priorities and the first-major-even flag.
 */
package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.numerics.deltaCalculators.IAxisDelta;
import com.ixvevio.charting.numerics.deltaCalculators.IDeltaCalculator;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.DoubleUtil;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.model.IRange;

public abstract class DeltaTickProvider<TDeltaCalculator extends IDeltaCalculator> extends TickProvider
{
    /**
     * Smallest delta accepted. Below it the parameters count as invalid and no ticks are produced,
     * which keeps a near-zero step from generating an enormous number of ticks.
     */
    protected static final double MIN_MINOR_DELTA_VALUE = 1e-13;

    /**
     * A major tick's priority is the number of these values that divide its index.
     */
    private static final int[] cullingDivisors = { 2, 4, 8, 16, 32 };

    private final TDeltaCalculator deltaCalculator;

    protected double currentVisibleRangeMin;
    protected double currentVisibleRangeMax;
    protected double currentMinorDelta;
    protected double currentMajorDelta;

    protected DeltaTickProvider(final TDeltaCalculator deltaCalculator)
    {
        this.deltaCalculator = deltaCalculator;
    }

    @Override
    public final void updateInternal()
    {
        Guard.notNull(axis, "axis");

        final IRange visibleRange = axis.getVisibleRange();
        final Comparable minorDeltaVal, majorDeltaVal;

        if (axis.getAutoTicks())
        {
            final int minorsPerMajor = axis.getMinorsPerMajor();
            final int maxTicks = axis.getMaxAutoTicks();

            final Comparable min = visibleRange.getMin();
            final Comparable max = visibleRange.getMax();

            final IAxisDelta axisDelta = deltaCalculator.getDeltaFromRange(min, max, minorsPerMajor, maxTicks);

            majorDeltaVal = axisDelta.getMajorDelta();
            minorDeltaVal = axisDelta.getMinorDelta();
        }
        else
        {
            majorDeltaVal = axis.getMajorDelta();
            minorDeltaVal = axis.getMinorDelta();
        }

        // isParamsValid must run before super.updateInternal, because it sets the range and delta
        // fields that updateTicks reads.
        if (isParamsValid(visibleRange, minorDeltaVal, majorDeltaVal))
        {
            super.updateInternal();
        }
        else
        {
            getTicks().clear();
        }
    }

    /**
     * Null or invalid inputs are handed to guardDeltaValues. The result is false when a range
     * bound or the minor delta is not a real number, or when the minor delta is below
     * MIN_MINOR_DELTA_VALUE; the major delta's realness is not checked here.
     */
    protected boolean isParamsValid(final IRange tickRange, final Comparable minorDelta, final Comparable majorDelta)
    {
        guardDeltaValues(tickRange, minorDelta, majorDelta);

        currentMinorDelta = ComparableUtil.toDouble(minorDelta);
        currentMajorDelta = ComparableUtil.toDouble(majorDelta);

        currentVisibleRangeMin = tickRange.getMinAsDouble();
        currentVisibleRangeMax = tickRange.getMaxAsDouble();

        return DoubleUtil.isRealNumber(currentMinorDelta)
                && DoubleUtil.isRealNumber(currentVisibleRangeMax)
                && DoubleUtil.isRealNumber(currentVisibleRangeMin)
                && Double.compare(currentMinorDelta, MIN_MINOR_DELTA_VALUE) >= 0;
    }

    protected final void guardDeltaValues(final IRange tickRange, final Comparable minorDelta, final Comparable majorDelta)
    {
        Guard.notNull(tickRange, "tickRange");
        Guard.isTrue(tickRange.getIsMinMaxValid(), "tickRange has invalid min and max values");
        Guard.notNull(minorDelta, "minorDelta");
        Guard.notNull(majorDelta, "majorDelta");
    }

    @Override
    protected boolean isFirstMajorTickEven(final DoubleValues majorTicks)
    {
        // No major ticks at all counts as even.
        return majorTicks.size() <= 0 || (getMajorTickIndex(majorTicks.get(0)) % 2) == 0;
    }

    /**
     * Example: a value of 250 with a major delta of 50 gives index 5.
     */
    protected int getMajorTickIndex(final double val)
    {
        double d = val / currentMajorDelta;
        if (d >= Integer.MAX_VALUE)
        {
            // keep only the fractional part of the overflow so the index fits into an int
            final double ratio = d / Integer.MAX_VALUE;
            // Example: a d of 2.5 times Integer.MAX_VALUE gives a ratio of 2.5, so d becomes 0.5
            // times Integer.MAX_VALUE.
            d = (ratio - (int) ratio) * Integer.MAX_VALUE;
        }
        return (int) DoubleUtil.roundOff(d);
    }

    @Override
    protected void updateCullingPriorities(final IntegerValues cullingPriorities, final DoubleValues majorTicks)
    {
        // Unlike the base version, this appends to the list, which TickProvider.updateInternal has
        // already cleared.
        for (int i = 0, majorTicksSize = majorTicks.size(); i < majorTicksSize; i++)
            cullingPriorities.add(priorityForValue(majorTicks.get(i)));
    }

    private int priorityForValue(final double val)
    {
        return countDivisors(getMajorTickIndex(val));
    }

    /**
     * Example: index 16 is divisible by 2, 4, 8 and 16, giving 4; index 0 gives 5; any odd index
     * gives 0.
     */
    private int countDivisors(final int input)
    {
        int count = 0;
        for (final int divisor : cullingDivisors)
            if ((input % divisor) == 0)
                ++count;
        return count;
    }
}
