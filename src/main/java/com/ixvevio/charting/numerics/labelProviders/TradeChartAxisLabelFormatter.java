/*
 * Chooses date label patterns for a category date axis by how wide its visible span is. update
 * turns the visible index range into dates through the axis's category label provider, then stores
 * a detail level and a cursor override flag. The format methods read that state, so update must
 * run before labels are formatted. Tick labels use labelPatterns and cursor labels use
 * cursorPatterns, both indexed by the same level, and an axis cursor pattern replaces the
 * level-based cursor choice entirely.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.CategoryDateAxis;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.DateIntervalUtil;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.NumberUtil;
import com.ixvevio.core.utility.StringUtil;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.DoubleRange;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TradeChartAxisLabelFormatter implements ILabelFormatter<CategoryDateAxis> {
    /**
     * Both arrays are indexed by levels 0 to 3 and must keep the same length and order: year,
     * month, day with month, time.
     */
    private static final String[] cursorPatterns = {"MMM yyy", "yyy MMM", "dd MMM yyyy", "dd MMM HH:mm"};
    private static final String[] labelPatterns = {"yyyy", "MMM", "dd MMM", "HH:mm"};

    private final DateLabelFormat fullDateFormat;
    private final DateLabelFormat[] cursorFormats;
    private final DateLabelFormat[] labelFormats;
    private boolean hasCursorFormat;
    private int labelLevel;

    public TradeChartAxisLabelFormatter() {
        this(Locale.getDefault(), TimeZone.getDefault());
    }

    public TradeChartAxisLabelFormatter(final Locale locale, final TimeZone timeZone) {
        this.fullDateFormat = new DateLabelFormat(DateFormatFactory.createDateFormat("dd MMM yyyy", locale, timeZone));
        this.cursorFormats = DateFormatFactory.createDateFormats(cursorPatterns, locale, timeZone);
        this.labelFormats = DateFormatFactory.createDateFormats(labelPatterns, locale, timeZone);
    }

    @Override
    public void update(final CategoryDateAxis axis) {
        // Level 3 (time of day) stays when the date span is undefined, or is at most 14 days with
        // bars shorter than a day.
        this.labelLevel = 3;

        final ICategoryLabelProvider category = Guard.instanceOfAndNotNull(
            axis.getLabelProvider(),
            ICategoryLabelProvider.class);

        final DoubleRange visibleRange = Guard.instanceOfAndNotNull(
            axis.getVisibleRange(),
            DoubleRange.class);

        // Indexes are floored and ceiled outward so that partly visible bars count, then clamped
        // to be non-negative before they are turned into dates.
        final int indexMin = (int) NumberUtil.constrain(Math.floor(visibleRange.getMin().doubleValue()), 0, Integer.MAX_VALUE);
        final int indexMax = (int) NumberUtil.constrain(Math.ceil(visibleRange.getMax().doubleValue()), 0, Integer.MAX_VALUE);
        final DateRange indexRange = new DateRange(
            category.transformIndexToData(indexMin),
            category.transformIndexToData(indexMax));

        if (indexRange.getIsDefined()) {
            final long diff = indexRange.getDiff().getTime();

            // Example: a three-year span gives level 0 (year only). A one-month span, or any span
            // with daily bars, gives -1, which pickFormatIndex resolves for each date.
            if (diff > DateIntervalUtil.fromYears(2.0D)) {
                this.labelLevel = 0;
            } else if (diff > DateIntervalUtil.fromDays(14.0D) || category.getBarTimeFrame() >= DateIntervalUtil.fromDays(1.0D)) {
                this.labelLevel = -1;
            }
        }

        final String cursorLabelFormat = axis.getCursorTextFormatting();
        // The override is re-read on every update, so clearing the axis cursor formatting turns
        // the level-based cursor formats back on, although fullDateFormat keeps the last pattern
        // applied to it.
        this.hasCursorFormat = !StringUtil.isNullOrEmpty(cursorLabelFormat);
        if (hasCursorFormat) {
            fullDateFormat.setPattern(cursorLabelFormat);
        }
    }

    @Override
    public CharSequence formatLabel(final double dataValue) {
        final Date date = ComparableUtil.toDate(dataValue);
        final int level = this.pickFormatIndex(date, false);
        return this.labelFormats[level].format(date);
    }

    @Override
    public CharSequence formatCursorLabel(final double dataValue) {
        final Date date = ComparableUtil.toDate(dataValue);
        if (this.hasCursorFormat) {
            return this.fullDateFormat.format(date);
        } else {
            final int level = this.pickFormatIndex(date, true);
            return this.cursorFormats[level].format(date);
        }
    }

    /**
     * Negative levels resolve to index 2 (day and month). For tick labels, dates for which
     * Date.getDate() returns 1 use index 1 (month name) instead.
     */
    private int pickFormatIndex(final Date date, final boolean cursorLabel) {
        int level = this.labelLevel;
        if (level < 0) {
            level = 2;
            if (date.getDate() == 1 && !cursorLabel) {
                level = 1;
            }
        }

        return level;
    }
}
