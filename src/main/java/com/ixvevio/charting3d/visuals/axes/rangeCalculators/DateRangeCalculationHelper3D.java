/*
 * Range helper for Date-valued 3D axes, giving the shared base two new DateRange instances and
 * date arithmetic.
 */
package com.ixvevio.charting3d.visuals.axes.rangeCalculators;

import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.numerics.math.GenericMathFactory;

import java.util.Date;

public class DateRangeCalculationHelper3D extends RangeCalculationHelper3DBase<Date> {

    public DateRangeCalculationHelper3D() {
        super(new DateRange(), new DateRange(), GenericMathFactory.DATE_MATH);
    }
}
