/*
 * Float-valued range whose growBy moves each end by the span, or by the end itself when the span
 * is zero, without reordering the result.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.utility.DoubleUtil;
import com.ixvevio.data.numerics.math.GenericMathFactory;

public class FloatRange extends NumericRange<Float> {

    public FloatRange() {
        this(0.0f, 0.0f);
    }

    public FloatRange(Float min, Float max) {
        super(min, max, GenericMathFactory.FLOAT_MATH);
    }

    public FloatRange(FloatRange range) {
        super(range, GenericMathFactory.FLOAT_MATH);
    }

    @Override
    public boolean getIsZero() {
        // Multiplying by 1.0f leaves the value unchanged and hands DoubleUtil.isZero an unboxed
        // float.
        return DoubleUtil.isZero(getDiff() * 1.0f);
    }

    @Override
    public void growBy(double minRelative, double maxRelative) {
        final Float diff = getDiff();
        final boolean iz = getIsZero();
        // The factors are narrowed to float before multiplying, e.g. 2..6 grown by 0.25 has span 4
        // and gives 1..7.
        final float min = getMin() - (float)minRelative * (iz ? getMin() : diff);
        final float max = getMax() + (float)maxRelative * (iz ? getMax() : diff);
        setMinMax(min, max);
    }

    @Override
    public IRange<Float> clone() throws CloneNotSupportedException {
        return new FloatRange(this);
    }

    @Override
    public final Class<Float> getValueType() {
        return Float.class;
    }
}
