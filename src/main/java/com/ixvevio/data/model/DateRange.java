/*
 * Date range compared through DATE_MATH and exposed as doubles in epoch milliseconds, so
 * double-based setters and limits work in milliseconds. growBy stretches both ends and keeps the
 * smaller result as the min.
 */
package com.ixvevio.data.model;

import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.DateUtil;
import com.ixvevio.data.numerics.math.GenericMathFactory;

import java.util.Date;

public class DateRange extends RangeBase<Date> {

    public DateRange() {
        // A new range starts with both ends at DateUtil.DATE_MAX_VALUE rather than at zero.
        this(DateUtil.DATE_MAX_VALUE, DateUtil.DATE_MAX_VALUE);
    }

    public DateRange(Date min, Date max) {
        super(min, max, GenericMathFactory.DATE_MATH);
    }

    public DateRange(final RangeBase<Date> range) {
        super(range, GenericMathFactory.DATE_MATH);
    }

    @Override
    public double getMaxAsDouble() {
        return getMax().getTime();
    }

    @Override
    public double getMinAsDouble() {
        return getMin().getTime();
    }

    @Override
    public void growBy(double minRelative, double maxRelative) {
        // Nothing changes unless both ends pass ComparableUtil.isDefined.
        if (ComparableUtil.isDefined(getMin()) && ComparableUtil.isDefined(getMax())) {
            final long normalizedMaxStretchSize = getDiff().getTime();
            final boolean isZero = getIsZero();

            // With a zero span each end grows by its own millisecond value, e.g. 1000..1000 grown
            // by 0.5 gives 500..1500.
            final double maxStretchSize = isZero ? getMax().getTime() : normalizedMaxStretchSize;
            long newMax = (long) (getMax().getTime() + maxRelative * maxStretchSize);
            long newMin = (long) (getMin().getTime() - minRelative * (isZero ? getMin().getTime() : normalizedMaxStretchSize));

            // leave the range unchanged if the grown range falls outside the supported dates
            if (newMax > 315_555_177_599_999L) {
                return;
            }

            // A grown min before the epoch also leaves the range unchanged.
            if (newMin < 0L) {
                return;
            }

            // Together with the reversed arguments passed to setMinMax below, this swap makes the
            // smaller value the min whichever order the two came out in.
            if (newMin < newMax) {
                long tempMin = newMin;
                newMin = newMax;
                newMax = tempMin;
            }

            setMinMax(new Date(newMax), new Date(newMin));
        }
    }

    @Override
    public IRange<Date> clone() throws CloneNotSupportedException {
        return new DateRange(this);
    }

    @Override
    public Class<Date> getValueType() {
        return Date.class;
    }
}
