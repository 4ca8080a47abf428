/*
 * Short-valued range over SHORT_MATH that grows each end by a fraction of its span and casts the
 * result back to short.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.GenericMathFactory;

public class ShortRange extends NumericRange<Short> {

    public ShortRange() {
        this((short) 0, (short) 0);
    }

    public ShortRange(Short min, Short max) {
        super(min, max, GenericMathFactory.SHORT_MATH);
    }

    public ShortRange(ShortRange range) {
        super(range, GenericMathFactory.SHORT_MATH);
    }

    @Override
    public void growBy(double minRelative, double maxRelative) {
        short diff = getDiff();
        // The product is computed in double before the cast, so 100..200 grown by 0.1 gives
        // 90..210; a zero span scales each end by its own value.
        setMinMax(
                (short) (getMin() - (diff == 0 ? getMin() : diff) * minRelative),
                (short) (getMax() + (diff == 0 ? getMax() : diff) * maxRelative));
    }

    @Override
    public IRange<Short> clone() throws CloneNotSupportedException {
        return new ShortRange(this);
    }

    @Override
    public final Class<Short> getValueType() {
        return Short.class;
    }
}
