/*
 * Long range over LONG_MATH whose growBy moves each end by a truncated multiple of the span, or of
 * the end itself when the span is zero.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.GenericMathFactory;

public class LongRange extends NumericRange<Long> {

    public LongRange() {
        this(0L, 0L);
    }

    public LongRange(Long min, Long max) {
        super(min, max, GenericMathFactory.LONG_MATH);
    }

    public LongRange(LongRange range) {
        super(range, GenericMathFactory.LONG_MATH);
    }

    @Override
    public void growBy(double minRelative, double maxRelative) {
        long diff = getDiff();
        // Growth is truncated toward zero per end, e.g. 10..10 grown by 0.25 has zero span, so
        // each end moves by (long) 2.5 = 2, giving 8..12.
        setMinMax(
                getMin() - (long) (minRelative * (diff == 0 ? getMin() : diff)),
                getMax() + (long) (maxRelative * (diff == 0 ? getMax() : diff)));
    }

    @Override
    public IRange<Long> clone() throws CloneNotSupportedException {
        return new LongRange(this);
    }

    @Override
    public final Class<Long> getValueType() {
        return Long.class;
    }
}
