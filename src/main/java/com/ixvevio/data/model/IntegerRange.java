/*
 * Integer range over INTEGER_MATH whose growBy adds truncated multiples of the span to each end,
 * with no reordering of the result.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.math.GenericMathFactory;

public class IntegerRange extends NumericRange<Integer> {

    public IntegerRange() {
        this(0, 0);
    }

    public IntegerRange(Integer min, Integer max) {
        super(min, max, GenericMathFactory.INTEGER_MATH);
    }

    public IntegerRange(IntegerRange range) {
        super(range, GenericMathFactory.INTEGER_MATH);
    }

    @Override
    public void growBy(double minRelative, double maxRelative) {
        int diff = getDiff();
        // Each step is truncated toward zero, so 0..3 by 0.5 gives -1..4 and 0..1 by 0.4 leaves
        // the range unchanged; a zero span scales by each end instead.
        setMinMax(
                getMin() - (int) (minRelative * (diff == 0 ? getMin() : diff)),
                getMax() + (int) (maxRelative * (diff == 0 ? getMax() : diff)));
    }

    @Override
    public IRange<Integer> clone() throws CloneNotSupportedException {
        return new IntegerRange(this);
    }

    @Override
    public final Class<Integer> getValueType() {
        return Integer.class;
    }
}
