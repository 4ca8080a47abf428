package com.ixvevio.charting.visuals.axes.rangeCalculators;

import com.ixvevio.charting.visuals.axes.ILogarithmicNumericAxis;
import com.ixvevio.data.model.IRange;

/**
 * Grows ranges of a logarithmic axis by fractions of their size in exponents.
 */
public class LogarithmicRangeCalculationHelper extends NumericRangeCalculationHelper {
    @Override
    protected void coerceZeroRange(IRange<Double> maximumRange) {
        growLogarithmically(maximumRange, ZERO_RANGE_GROW_BY, ZERO_RANGE_GROW_BY);
    }

    @Override
    protected void growBy(IRange<Double> maximumRange, IRange<Double> growBy) {
        growLogarithmically(maximumRange, growBy.getMin(), growBy.getMax());
    }

    private void growLogarithmically(IRange<Double> range, double minFraction, double maxFraction) {
        final double logBase = Math.log(((ILogarithmicNumericAxis) axis).getLogarithmicBase());
        // A negative range is mirrored so the logarithm sees positive values. Both ends are taken
        // to share the sign of min.
        final double sign = range.getMinAsDouble() < 0 ? -1d : 1d;
        final double min = Math.log(range.getMinAsDouble() * sign) / logBase;
        final double max = Math.log(range.getMaxAsDouble() * sign) / logBase;
        // a zero-width range is widened by one exponent
        final double diff = max != min ? max - min : 1d;

        // Example: base 10, range 10..1000, fractions 0.1. Exponents are 1..3 and diff is 2, so
        // the result is 10^0.8..10^3.2, about 6.3..1585.
        range.setMinMaxDouble(sign * Math.exp((min - diff * minFraction) * logBase), sign * Math.exp((max + diff * maxFraction) * logBase));
    }
}
