/*
 * Integer range for indexes: it counts as defined only when both ends are also non-negative, and
 * growBy truncates each growth step to an int and swaps crossed ends.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.GenericMathFactory;

public class IndexRange extends NumericRange<Integer> {

    public IndexRange() {
        this(0, 0);
    }

    public IndexRange(Integer min, Integer max) {
        super(min, max, GenericMathFactory.INTEGER_MATH);
    }

    public IndexRange(IndexRange range) {
        super(range, GenericMathFactory.INTEGER_MATH);
    }

    @Override
    public boolean getIsDefined() {
        // A range such as -1..5 is reported undefined even though both values are set.
        return super.getIsDefined() && getMin() >= 0 && getMax() >= 0;
    }

    @Override
    public void growBy(final double minRelative, final double maxRelative) {
        final Integer diff = getDiff(); boolean iz = getIsZero();
        // The product is truncated before subtracting, e.g. 0..3 grown by 0.5 moves each end by
        // (int) 1.5 = 1, giving -1..4.
        int newMin = getMin() - (int)(minRelative * (iz ? getMin() : diff));
        int newMax = getMax() + (int)(maxRelative * (iz ? getMax() : diff));
        if (newMin >= newMax){
            int temp = newMin;
            newMin = newMax;
            newMax = temp;
        }
        setMinMax(newMin, newMax);
    }

    @Override
    public IRange<Integer> clone() throws CloneNotSupportedException {
        return new IndexRange(this);
    }

    @Override
    public final Class<Integer> getValueType() {
        return Integer.class;
    }
}
