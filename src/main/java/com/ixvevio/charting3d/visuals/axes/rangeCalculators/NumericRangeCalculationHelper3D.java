/*
 * Range helper for double-valued 3D axes, giving the shared base two new DoubleRange instances and
 * double arithmetic.
 */
package com.ixvevio.charting3d.visuals.axes.rangeCalculators;

import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.numerics.math.GenericMathFactory;

public class NumericRangeCalculationHelper3D extends RangeCalculationHelper3DBase<Double> {

    public NumericRangeCalculationHelper3D() {
        super(new DoubleRange(), new DoubleRange(), GenericMathFactory.DOUBLE_MATH);
    }
}
