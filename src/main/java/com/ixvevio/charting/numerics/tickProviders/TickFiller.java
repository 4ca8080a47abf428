/*
 * Fills one tick list by stepping from the first delta multiple at or above rangeMin up to
 * rangeMax.
 */
package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.utility.DoubleUtil;

class TickFiller
{
    public static void fillTicks(final DoubleValues ticks, final double rangeMin, final double rangeMax, final double delta, final double majorDelta)
    {
        int counter = 0;
        double tickVal;
        // When the two deltas are equal, only major-delta multiples are kept; otherwise those
        // multiples are skipped, so minor ticks never repeat a major position.
        boolean isMajor = delta == majorDelta;

        final double firstTick = DoubleUtil.isDivisibleBy(rangeMin, delta) ? rangeMin : DoubleUtil.roundUp(rangeMin, delta);
        tickVal = firstTick;

        while (tickVal <= rangeMax)
        {
            if (DoubleUtil.isDivisibleBy(tickVal, majorDelta) == isMajor)
                ticks.add(tickVal);

            counter++;
            // Example: a first tick of 0.5 with delta 0.5 and major delta 1 keeps 0.5 and 1.5 as
            // minor ticks and skips 1.0.
            tickVal = counter * delta + firstTick;
        }
    }
}
