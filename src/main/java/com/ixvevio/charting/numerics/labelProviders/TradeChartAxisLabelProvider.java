/*
 * Extends the category label provider so a date axis can map indexes and dates beyond the end of
 * the series by extrapolating with a fixed bar time frame. The bar time frame comes from the axis
 * or, when the axis value is negative, from the average gap between series points. Both index
 * transforms use it through getBarTimeFrame.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.CategoryDateAxis;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.DateIntervalUtil;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.data.model.ISmartList;
import com.ixvevio.data.numerics.SearchMode;
import com.ixvevio.data.numerics.math.IMath;

import java.util.Date;

public class TradeChartAxisLabelProvider extends CategoryLabelProviderBase<CategoryDateAxis> {

    public TradeChartAxisLabelProvider() {
        this(new TradeChartAxisLabelFormatter());
    }

    public TradeChartAxisLabelProvider(final ILabelFormatter<CategoryDateAxis> labelFormatter) {
        super(CategoryDateAxis.class, labelFormatter);
    }

    @Override
    protected <TValue extends Comparable<TValue>> double updateBarTimeFrame(CategoryDateAxis axis, ISmartList<TValue> dates, IMath<TValue> math) {
        final double barTimeFrame = axis.getBarTimeFrame();
        double result = DateIntervalUtil.fromSeconds(barTimeFrame);
        // A negative axis value means the frame is estimated: with n points the average gap is
        // (last - first) / (n - 1), so values 0, 10, 20, 30 give 30 / 3 = 10. With fewer than
        // three points the fromSeconds result is kept and then checked below.
        if (barTimeFrame < 0.0D) {
            if (dates != null) {
                int count = dates.size();
                if (count > 2) {
                    count--;
                    double seconds = ComparableUtil.toDouble(dates.get(count)) - ComparableUtil.toDouble(dates.get(0));
                    result = seconds / (double) count;
                }
            }

            // The negated comparison also catches NaN, so any estimate that is not positive, or is
            // NaN, falls back to 60 seconds.
            if (!(result > 0.0D)) {
                result = DateIntervalUtil.fromSeconds(60.0D);
            }
        }

        return result;
    }

    @Override
    protected <T extends Comparable<T>> double transformIndexToDataInternal(final int index, final ISmartList<T> dataSeries, final IMath<T> xMath) {
        if (!ListUtil.isNullOrEmpty(dataSeries)) {
            final int seriesSize = dataSeries.size();
            if (index >= 0 && index < seriesSize) {
                return super.transformIndexToDataInternal(index, dataSeries, xMath);
            } else {
                final double lastSeriesValue = super.transformIndexToDataInternal(seriesSize - 1, dataSeries, xMath);
                final double lastTime = ComparableUtil.toDate(lastSeriesValue).getTime();
                return lastTime + (double) (index - seriesSize + 1) * this.getBarTimeFrame();
            }
        } else {
            // With no data, a fixed constant is returned instead of a series value.
            return 3.15555177599999E14;
        }
    }

    @Override
    protected <T extends Comparable<T>> int transformDataToIndexInternal(final double dataValue, final SearchMode mode, final ISmartList<T> dataSeries, final IMath<T> xMath) {
        int result = super.transformDataToIndexInternal(dataValue, mode, dataSeries, xMath);
        if (!ListUtil.isNullOrEmpty(dataSeries)) {
            final int seriesSize = dataSeries.size();
            final Date last = ComparableUtil.toDate(dataSeries.get(seriesSize - 1));
            final Date value = new Date((long) dataValue);
            // Only dates after the last point are re-mapped, which inverts the extrapolation
            // above. Example: size 5, a bar time frame of 60000 and a date 150000 after the last
            // point give 2.5 + 4 = 6.5, truncated to 6.
            if (value.getTime() > last.getTime()) {
                result = (int) ((double) (value.getTime() - last.getTime()) / this.getBarTimeFrame() + (double) seriesSize - 1.0D);
            }
        }

        return result;
    }
}
