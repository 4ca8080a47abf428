/*
 * Supplies the shared 2D range calculation for numeric axes, using double ranges and double math.
 */
package com.ixvevio.charting.visuals.axes.rangeCalculators;

import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.numerics.math.GenericMathFactory;

public class NumericRangeCalculationHelper extends RangeCalculationHelper2DBase<Double>
{
    public NumericRangeCalculationHelper()
    {
        super(new DoubleRange(), new DoubleRange(), GenericMathFactory.DOUBLE_MATH);
    }
}
