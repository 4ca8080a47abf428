/*
 * Labels category axes, whose tick values are indexes into the x values of the series bound to the
 * axis. update finds that series, caches its x values and their math, lets the subclass derive the
 * bar time frame, and then formats labels. Label and data conversions round the index, clamp it
 * into the x-value list, convert the entry to a double, and format it or turn it into a Date.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.model.dataSeries.IXDataSeriesValues;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.CategoryAxisBase;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.common.Predicate;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.core.utility.NumberUtil;
import com.ixvevio.data.model.ISmartList;
import com.ixvevio.data.numerics.SearchMode;
import com.ixvevio.data.numerics.math.IMath;

import java.util.Date;
import java.util.Objects;

public abstract class CategoryLabelProviderBase<T extends CategoryAxisBase> extends FormatterLabelProviderBase<T> implements ICategoryLabelProvider {
    private IMath math;
    private double barTimeFrame;

    /**
     * Kept from the last successful lookup; if no series matches on a later update, the previous
     * values stay in use.
     */
    private ISmartList xValues;

    protected CategoryLabelProviderBase(final Class<T> axisType, final ILabelFormatter<T> formatter) {
        super(axisType, formatter);
    }

    @Override
    public final double getBarTimeFrame() {
        return barTimeFrame;
    }

    @Override
    public void update() {
        final T axis = this.axis;

        loadSeriesValues(axis);

        barTimeFrame = updateBarTimeFrame(axis, xValues, math);

        super.update();
    }

    private void loadSeriesValues(final T axis) {
        final IIxveVioSurface parentSurface = axis.getParentSurface();

        // No surface or no series list leaves the cached x values and math unchanged.
        if (parentSurface == null || parentSurface.getRenderableSeries() == null) {
            return;
        }

        final String axisId = axis.getAxisId();

        //take first renderable series that uses specified x axis as its x value provider
        final IRenderableSeries renderableSeries = ListUtil.firstOrDefault(parentSurface.getRenderableSeries(), new Predicate<IRenderableSeries>() {
            public boolean select(IRenderableSeries item) {
                // Objects.equals also matches when both ids are null.
                return Objects.equals(item.getXAxisId(), axisId);
            }
        });

        if (renderableSeries != null && renderableSeries.hasDataSeries()) {
            final IXDataSeriesValues<Comparable, Comparable> xyDataSeries = (IXDataSeriesValues<Comparable, Comparable>) renderableSeries.getDataSeries();

            xValues = xyDataSeries.getXValues();
            math = xyDataSeries.getXMath();
        }
    }

    @Override
    public CharSequence formatLabel(double index) {
        // Tick values are fractional indexes, so 3.6 formats the x value at index 4.
        return super.formatLabel(indexToDouble((int) Math.round(index)));
    }

    @Override
    public CharSequence formatCursorLabel(double index) {
        return super.formatCursorLabel(indexToDouble((int) Math.round(index)));
    }

    @Override
    public final int transformDataToIndex(final Date data) {
        // Date millis are converted to the series' x type, and the nearest matching index is
        // returned.
        return transformDataToIndexInternal(data.getTime(), SearchMode.Nearest, xValues, math);
    }

    protected <TDataValue extends Comparable<TDataValue>> int transformDataToIndexInternal(final double data, final SearchMode searchMode,
                                                                                          final ISmartList<TDataValue> values, final IMath<TDataValue> math) {
        return values.findIndex(math.fromDouble(data), searchMode);
    }

    @Override
    public final int transformDataToIndex(final Date data, final SearchMode searchMode) {
        return transformDataToIndexInternal(data.getTime(), searchMode, xValues, math);
    }

    @Override
    public final Date transformIndexToData(int index) {
        final double data = indexToDouble(index);
        return new Date((long) data);
    }

    private double indexToDouble(final int index) {
        return transformIndexToDataInternal(index, xValues, math);
    }

    protected <TDataValue extends Comparable<TDataValue>> double transformIndexToDataInternal(int index, final ISmartList<TDataValue> values, final IMath<TDataValue> math) {
        // Out-of-range indexes clamp to the ends: with 10 values, 12 reads index 9 and -3 reads
        // index 0.
        index = NumberUtil.constrain(index, 0, values.size() - 1);
        return math.toDouble(values.get(index));
    }

    /**
     * Subclasses derive the bar time frame from the freshly loaded x values; the result is cached
     * for getBarTimeFrame.
     */
    protected abstract <TValue extends Comparable<TValue>> double updateBarTimeFrame(final T axis, final ISmartList<TValue> xValues, final IMath<TValue> math);
}
