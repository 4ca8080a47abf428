/*
 * Formats date axis values, with a pattern chosen from the width of the visible range. update
 * picks the axis text format for ranges wider than one day and the sub-day format otherwise, each
 * with a built-in fallback. The cursor pattern falls back to the chosen text pattern. Values are
 * converted to dates before formatting, so update must run first for the axis patterns to apply.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.IDateAxis;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.DateIntervalUtil;
import com.ixvevio.core.utility.StringUtil;
import com.ixvevio.data.model.IRange;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class DateLabelFormatter implements ILabelFormatter<IDateAxis> {

    /**
     * One day in the units DateIntervalUtil uses, compared against the difference of the visible
     * range's double bounds.
     */
    private final static double oneDay = DateIntervalUtil.fromDays(1);

    private final DateLabelFormat textFormatter;
    private final DateLabelFormat cursorFormatter;

    public DateLabelFormatter() {
        this(
            new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()),
            new SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        );
    }

    /**
     * Builds both formats through the factory, so labels use the given locale and time zone
     * instead of the device defaults.
     */
    public DateLabelFormatter(final Locale locale, final TimeZone timeZone) {
        this(
                DateFormatFactory.createDateFormat("dd MMM yyyy", locale, timeZone),
                DateFormatFactory.createDateFormat("dd MMM yyyy", locale, timeZone)
        );
    }

    public DateLabelFormatter(final SimpleDateFormat textFormatter, final SimpleDateFormat cursorFormatter) {
        this.textFormatter = new DateLabelFormat(textFormatter);
        this.cursorFormatter = new DateLabelFormat(cursorFormatter);
    }

    @Override
    public void update(IDateAxis axis) {
        final IRange currentRange = axis.getVisibleRange();

        String textFormat, cursorFormat;

        final double minXAsDouble = currentRange.getMinAsDouble();
        final double maxXAsDouble = currentRange.getMaxAsDouble();

        // The comparison is strict, so a range of exactly one day uses the sub-day format.
        if (maxXAsDouble - minXAsDouble > oneDay) {
            textFormat = axis.getTextFormatting();
            if (StringUtil.isNullOrEmpty(textFormat)) {
                textFormat = "dd MMM yyyy";
            }
        } else {
            textFormat = axis.getSubDayTextFormatting();
            if (StringUtil.isNullOrEmpty(textFormat)) {
                textFormat = "HH:mm:ss";
            }
        }

        // The cursor pattern does not depend on the range width unless it falls back to the text
        // pattern.
        cursorFormat = axis.getCursorTextFormatting();

        if (StringUtil.isNullOrEmpty(cursorFormat)) {
            cursorFormat = textFormat;
        }

        textFormatter.setPattern(textFormat);
        cursorFormatter.setPattern(cursorFormat);
    }

    @Override
    public CharSequence formatLabel(double value) {
        return textFormatter.format(ComparableUtil.toDate(value));
    }

    @Override
    public CharSequence formatCursorLabel(double value) {
        return cursorFormatter.format(ComparableUtil.toDate(value));
    }
}
