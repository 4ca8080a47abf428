/*
 * Double-valued range that treats a span as zero per DoubleUtil.isZero; growBy reorders crossed
 * ends and widens a result collapsed at zero to -1..1.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.utility.DoubleUtil;
import com.ixvevio.data.numerics.math.GenericMathFactory;

public class DoubleRange extends NumericRange<Double> {

    public DoubleRange() {
        this(0.0, 0.0);
    }

    public DoubleRange(Double min, Double max) {
        super(min, max, GenericMathFactory.DOUBLE_MATH);
    }

    public DoubleRange(DoubleRange range) {
        super(range, GenericMathFactory.DOUBLE_MATH);
    }

    @Override
    public boolean getIsZero() {
        return DoubleUtil.isZero(getDiff());
    }

    @Override
    public void growBy(final double minRelative, final double maxRelative) {
        double diff = getDiff();
        boolean isZero = getIsZero();
        // With a zero span each end grows by its own value, e.g. 5..5 grown by 0.1 gives 4.5..5.5.
        double min = getMin() - minRelative * (isZero ? getMin() : diff);
        double max = getMax() + maxRelative * (isZero ? getMax() : diff);
        // Negative factors can cross the ends; the swap puts the smaller value back in min.
        if (min >= max) {
            double temp = min;
            min = max;
            max = temp;
        }

        // 0..0 has nothing to scale by and stays 0..0 after growing, so it is widened to -1..1
        // instead.
        if (DoubleUtil.isZero(min - max) && DoubleUtil.isZero(min)) {
            min = -1;
            max = 1;
        }

        setMinMax(min, max);
    }

    @Override
    public IRange<Double> clone() throws CloneNotSupportedException {
        return new DoubleRange(this);
    }

    @Override
    public final Class<Double> getValueType() {
        return Double.class;
    }
}
