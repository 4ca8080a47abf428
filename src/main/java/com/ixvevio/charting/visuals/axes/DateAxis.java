/*
 * An axis whose values are java.util.Date. Its constructor gives the text and sub-day formatting
 * strings and minors-per-major weak defaults. It also installs the date tick provider, the date
 * label provider and the date range calculation helper. The Context constructor starts with a
 * range of one day before to one day after the current time. The zoom limits are Long values and
 * are compared against the visible range's span in milliseconds.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import com.ixvevio.charting.numerics.labelProviders.DateLabelProvider;
import com.ixvevio.charting.numerics.tickProviders.DateTickProvider;
import com.ixvevio.charting.visuals.axes.rangeCalculators.DateRangeCalculationHelper;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.DateIntervalUtil;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.IRange;

import java.util.Date;

public class DateAxis extends AxisBase<Date> implements IDateAxis {

    public static final String DEFAULT_TEXT_FORMATTING = "dd MMM yyyy";
    public static final String DEFAULT_SUB_DAY_TEXT_FORMATTING = "HH:mm:ss";

    /**
     * Holds the sub-day formatting pattern, defaulting to DEFAULT_SUB_DAY_TEXT_FORMATTING and
     * replaced as a strong value through its setter.
     */
    protected final SmartProperty<String> subDayTextFormattingProperty = new SmartProperty<>(invalidateElement);

    protected DateAxis(IRange<Date> visibleRange, IAxisModifierSurface modifierSurface) {
        super(visibleRange, modifierSurface);

        textFormattingProperty.setWeakValue(DEFAULT_TEXT_FORMATTING);
        subDayTextFormattingProperty.setWeakValue(DEFAULT_SUB_DAY_TEXT_FORMATTING);

        minorsPerMajorProperty.setWeakValue(5);

        setTickProvider(new DateTickProvider());
        setLabelProvider(new DateLabelProvider());
        setRangeCalculationHelper(new DateRangeCalculationHelper());
    }

    public DateAxis(Context context) {
        this(createDefaultRange(), new AxisModifierSurface(context));
    }

    @Override
    protected boolean isZoomConstrainSatisfied(IRange<Date> range) {
        final Comparable min = getMinimalZoomConstrain();
        final Comparable max = getMaximumZoomConstrain();

        // A null limit means no bound on that side. The range's span in milliseconds must lie
        // within [min, max]; for example, a min of 3600000 rejects a 30-minute range of 1800000
        // ms.
        return (min == null || toDouble(range.getDiff().getTime()) >= toDouble(min)) &&
                (max == null || toDouble(range.getDiff().getTime()) <= toDouble(max));
    }

    @Override
    protected Class<? extends IRange<Date>> getVisibleRangeType() {
        return DateRange.class;
    }

    @Override
    protected Class<Date> getType() {
        return Date.class;
    }

    @Override
    protected final Comparable fromDouble(double d) {
        return ComparableUtil.toDate(d);
    }

    @Override
    protected final double toDouble(Comparable o) {
        return ComparableUtil.toDouble(o);
    }

    @Override
    protected Class<? extends Comparable> getZoomConstrainType() {
        // Zoom limits are given as Long values, matching the millisecond span that
        // isZoomConstrainSatisfied compares them to.
        return Long.class;
    }

    private static DateRange createDefaultRange() {
        final Date now = new Date();
        // A 48-hour window centred on the moment of construction.
        final Date min = new Date(now.getTime() - DateIntervalUtil.fromDays(1));
        final Date max = new Date(now.getTime() + DateIntervalUtil.fromDays(1));

        return new DateRange(min, max);
    }

    @Override
    public void setSubDayTextFormatting(String subDayTextFormatting) {
        subDayTextFormattingProperty.setStrongValue(subDayTextFormatting);
    }

    @Override
    public String getSubDayTextFormatting() {
        return subDayTextFormattingProperty.getValue();
    }
}
