/*
 * Byte-valued range backed by GenericMathFactory.BYTE_MATH, whose growBy moves each end by a
 * fraction of the span.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.GenericMathFactory;

public class ByteRange extends NumericRange<Byte> {

    public ByteRange() {
        this((byte) 0, (byte) 0);
    }

    public ByteRange(Byte min, Byte max) {
        super(min, max, GenericMathFactory.BYTE_MATH);
    }

    public ByteRange(ByteRange range) {
        super(range, GenericMathFactory.BYTE_MATH);
    }

    @Override
    public void growBy(double minRelative, double maxRelative) {
        // Growth is computed in double and cast back to byte. A zero span scales each end by its
        // own value, so 4..4 grown by 0.5 gives 2..6, and 10..20 by 0.5 gives 5..25.
        byte diff = getDiff();
        setMinMax(
                (byte) (getMin() - (diff == 0 ? getMin() : diff) * minRelative),
                (byte) (getMax() + (diff == 0 ? getMax() : diff) * maxRelative));
    }

    @Override
    public IRange<Byte> clone() throws CloneNotSupportedException {
        return new ByteRange(this);
    }

    @Override
    public final Class<Byte> getValueType() {
        return Byte.class;
    }
}
