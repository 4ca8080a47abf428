package com.ixvevio.charting.numerics.deltaCalculators;

import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.DateIntervalUtil;

/**
 * Picks the smallest calendar-friendly step (seconds to years) that keeps the ticks at or under
 * the maximum count; ranges under a few seconds get plain millisecond steps.
 */
public class DateDeltaCalculator implements IDeltaCalculator {
    /**
     * Candidate major steps in ascending order. The loop below takes the first one at or above the
     * wanted step, so this order must stay ascending.
     */
    private static final long[] DELTAS = {
            DateIntervalUtil.fromSeconds(1), DateIntervalUtil.fromSeconds(2), DateIntervalUtil.fromSeconds(5),
            DateIntervalUtil.fromSeconds(10), DateIntervalUtil.fromSeconds(15), DateIntervalUtil.fromSeconds(30),
            DateIntervalUtil.fromMinutes(1), DateIntervalUtil.fromMinutes(2), DateIntervalUtil.fromMinutes(5),
            DateIntervalUtil.fromMinutes(10), DateIntervalUtil.fromMinutes(15), DateIntervalUtil.fromMinutes(30),
            DateIntervalUtil.fromHours(1), DateIntervalUtil.fromHours(2), DateIntervalUtil.fromHours(3),
            DateIntervalUtil.fromHours(6), DateIntervalUtil.fromHours(12), DateIntervalUtil.fromDays(1),
            DateIntervalUtil.fromDays(2), DateIntervalUtil.fromWeeks(1), DateIntervalUtil.fromWeeks(2),
            DateIntervalUtil.fromMonths(1), DateIntervalUtil.fromMonths(3), DateIntervalUtil.fromMonths(6),
            DateIntervalUtil.fromYears(1), DateIntervalUtil.fromYears(2), DateIntervalUtil.fromYears(5),
            DateIntervalUtil.fromYears(10), DateIntervalUtil.fromYears(20), DateIntervalUtil.fromYears(50),
            DateIntervalUtil.fromYears(100)
    };

    @Override
    public IAxisDelta getDeltaFromRange(Comparable min, Comparable max, int minorsPerMajor, int maxTicks) {
        final long minTicks = (long) ComparableUtil.toDouble(min);
        final long maxTicksValue = (long) ComparableUtil.toDouble(max);
        // This is the step that gives exactly maxTicks intervals; a maxTicks below one counts as
        // one. For example, a one-hour range with 10 ticks wants 6 minutes and gets the 10-minute
        // step.
        final double wantedDelta = (maxTicksValue - minTicks) / (double) Math.max(maxTicks, 1);

        // A range too small for even a one-second step uses plain integer steps instead.
        if (wantedDelta < DELTAS[0]) {
            return new IntegerDeltaCalculation(minTicks, maxTicksValue, minorsPerMajor, maxTicks).getDelta();
        }

        // If no candidate is large enough, the largest is used, and the range then holds more than
        // maxTicks ticks.
        long majorDelta = DELTAS[DELTAS.length - 1];
        for (long delta : DELTAS) {
            if (delta >= wantedDelta) {
                majorDelta = delta;
                break;
            }
        }
        // The minor step is the major step split into minorsPerMajor parts, and is never below 1.
        // For example, 10 minutes with 5 minors per major gives 2 minutes.
        return new AxisDelta<>(Math.max(majorDelta / Math.max(minorsPerMajor, 1), 1L), majorDelta);
    }
}
