/*
 * Computes logarithmic axis ticks. Major ticks are chosen in exponent space by stepping the major
 * delta from the first multiple at or above the visible minimum. Each one is converted back with
 * the axis's coordinate calculator until it passes the visible maximum. Minor ticks are then
 * spaced linearly inside each gap between major ticks. Major tick indexes are computed on
 * exponents, so culling and the first-major-even flag follow the exponent steps.
 */
package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.numerics.coordinateCalculators.ILogarithmicCoordinateCalculator;
import com.ixvevio.charting.numerics.deltaCalculators.LogarithmicDeltaCalculator;
import com.ixvevio.charting.visuals.axes.ILogarithmicNumericAxis;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.utility.DoubleUtil;
import com.ixvevio.core.utility.Guard;

public class LogarithmicNumericTickProvider extends DeltaTickProvider<LogarithmicDeltaCalculator>
{
    private ILogarithmicNumericAxis logAxis;

    public LogarithmicNumericTickProvider()
    {
        this(new LogarithmicDeltaCalculator());
    }

    public LogarithmicNumericTickProvider(final LogarithmicDeltaCalculator deltaCalculator)
    {
        super(deltaCalculator);
    }

    @Override
    public void attachTo(final IServiceContainer services)
    {
        super.attachTo(services);
        // logAxis is set only here, so updateTicks and getMajorTickIndex rely on attachTo having
        // run first.
        logAxis = Guard.instanceOfAndNotNull(axis, ILogarithmicNumericAxis.class);
    }

    @Override
    protected void updateTicks(final DoubleValues minorTicks, final DoubleValues majorTicks)
    {
        final ILogarithmicCoordinateCalculator coordinateCalculator = (ILogarithmicCoordinateCalculator) logAxis.getCurrentCoordinateCalculator();
        final double logBase = logAxis.getLogarithmicBase();

        final double rangeMin = currentVisibleRangeMin;
        final double rangeMax = currentVisibleRangeMax;

        final double majorDelta = currentMajorDelta;
        final double minorDelta = currentMinorDelta;

        // rangeMin is moved up to a power of the log base unless it already is one.
        final double roundedUpRangeMin = (DoubleUtil.isPowerOf(rangeMin, logBase, logBase)) ? rangeMin : DoubleUtil.roundUpPower(rangeMin, logBase, logBase);
        // Rounding the exponent removes small floating-point error before the divisibility test
        // against the major delta.
        double tickValue = DoubleUtil.round(coordinateCalculator.toExponent(roundedUpRangeMin), 10);

        if (!DoubleUtil.isDivisibleBy(tickValue, majorDelta))
            tickValue = DoubleUtil.roundUp(tickValue, majorDelta);

        final double firstTickValue = tickValue;

        int delinearizedTick = 0;
        double linearizedTickValue = coordinateCalculator.fromExponent(tickValue);

        while (linearizedTickValue <= rangeMax)
        {
            if (DoubleUtil.isDivisibleBy(tickValue, majorDelta))
                majorTicks.add(linearizedTickValue);

            ++delinearizedTick;
            // Each tick is computed from firstTickValue and a step count rather than by repeated
            // addition, so floating-point error does not build up.
            tickValue = delinearizedTick * majorDelta + firstTickValue;
            linearizedTickValue = coordinateCalculator.fromExponent(tickValue);
        }

        // The linear factor spanned by one major delta. Example: if this is 10, consecutive major
        // ticks differ tenfold.
        final double decadeDelta = coordinateCalculator.fromExponent(majorDelta);
        final int majorTicksSize = majorTicks.size();

        if (majorTicksSize > 0)
        {
            // Covers the gap below the first major tick when i is 0, and one extra gap above the
            // last major tick using a synthetic tick one factor higher. Gaps are visited from
            // highest to lowest, so the minor ticks are not stored in ascending order overall.
            for (int i = majorTicksSize; i >= 0; --i)
            {
                final double nextMajorTick;
                if (i < majorTicks.size())
                    nextMajorTick = majorTicks.get(i);
                else
                    nextMajorTick = majorTicks.get(i - 1) * decadeDelta;

                // Example: with decadeDelta 10, minor delta 1 and a next major tick of 100,
                // multiple is 10 and increment is 10, giving minor ticks 20 through 90.
                final double multiple = nextMajorTick / decadeDelta;
                final double increment = multiple * minorDelta;

                for (double minorTickVal = multiple + increment; minorTickVal < nextMajorTick; minorTickVal += increment)
                {
                    // Minor ticks outside the visible range are dropped, which trims the extra
                    // gaps at both ends.
                    if (minorTickVal >= rangeMin && minorTickVal <= rangeMax)
                        minorTicks.add(minorTickVal);
                }
            }
        }
    }

    /**
     * Indexes are taken on the exponent, so major ticks at successive exponent steps get
     * successive indexes.
     */
    @Override
    protected int getMajorTickIndex(final double val)
    {
        final ILogarithmicCoordinateCalculator coordCalc = (ILogarithmicCoordinateCalculator) logAxis.getCurrentCoordinateCalculator();
        final double exponent = coordCalc.toExponent(val);
        return super.getMajorTickIndex(exponent);
    }
}
