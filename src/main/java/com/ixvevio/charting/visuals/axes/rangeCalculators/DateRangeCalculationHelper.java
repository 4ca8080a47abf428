/*
 * Supplies the shared 2D range calculation for date axes, with date ranges and date math
 * converting series bounds from double.
 */
package com.ixvevio.charting.visuals.axes.rangeCalculators;

import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.numerics.math.GenericMathFactory;

import java.util.Date;

public class DateRangeCalculationHelper extends RangeCalculationHelper2DBase<Date>
{
    public DateRangeCalculationHelper()
    {
        super(new DateRange(), new DateRange(), GenericMathFactory.DATE_MATH);
    }
}
