/*
 * Date-valued 3D axis whose default visible range spans one day either side of construction time.
 * Labels use a dd MMM yyyy format, with a separate sub-day format of HH:mm:ss, both set as weak
 * defaults. The constructor installs date tick and label providers and a date range helper, which
 * AxisBase3D needs before any range query. Dates convert to and from double through
 * ComparableUtil.
 */
package com.ixvevio.charting3d.visuals.axes;

import com.ixvevio.charting.numerics.labelProviders.DateLabelProvider;
import com.ixvevio.charting.numerics.tickProviders.DateTickProvider;
import com.ixvevio.charting.visuals.axes.IDateAxis;
import com.ixvevio.charting3d.visuals.axes.rangeCalculators.DateRangeCalculationHelper3D;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.DateIntervalUtil;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.IRange;

import java.util.Date;

public class DateAxis3D extends AxisBase3D<Date> implements IDateAxis {

    /**
     * Computed at each construction: an axis built at noon gets noon yesterday to noon tomorrow.
     */
    private static DateRange createDefaultRange() {
        final Date now = new Date();
        final Date min = new Date(now.getTime() - DateIntervalUtil.fromDays(1));
        final Date max = new Date(now.getTime() + DateIntervalUtil.fromDays(1));
        return new DateRange(min, max);
    }

    /**
     * Setters write this property strongly, while the constructor seeds it weakly.
     */
    protected final SmartProperty<String> subDayTextFormattingProperty = new SmartProperty<>(invalidateElement);

    public DateAxis3D() {
        super(createDefaultRange());
        textFormattingProperty.setWeakValue("dd MMM yyyy");
        subDayTextFormattingProperty.setWeakValue("HH:mm:ss");

        setTickProvider(new DateTickProvider());
        setLabelProvider(new DateLabelProvider());
        // Required because the range and data-change methods in AxisBase3D dereference the helper
        // without a null check.
        setRangeCalculationHelper(new DateRangeCalculationHelper3D());
    }

    @Override
    protected final Class<? extends IRange<Date>> getVisibleRangeType() {
        return DateRange.class;
    }

    @Override
    protected final Class<Date> getType() {
        return Date.class;
    }

    @Override
    protected final Comparable fromDouble(final double value) {
        return ComparableUtil.toDate(value);
    }

    @Override
    protected final double toDouble(final Comparable value) {
        return ComparableUtil.toDouble(value);
    }

    /**
     * Zoom constraints for this axis are typed as Long rather than Date.
     */
    @Override
    protected Class<? extends Comparable> getZoomConstrainType() {
        return Long.class;
    }

    @Override
    public void setSubDayTextFormatting(String textFormatting) {
        subDayTextFormattingProperty.setStrongValue(textFormatting);
    }

    @Override
    public String getSubDayTextFormatting() {
        return subDayTextFormattingProperty.getValue();
    }

}
