/*
 * Adds data-point details to the basic series info: the hit's data index, the data series type,
 * whether the touch was within data bounds, and a screen anchor point. update() refreshes colour,
 * name and type from the series. The hit-test overload also copies the hit results and is the one
 * subclasses call first before reading values at dataSeriesIndex. The format helpers route values
 * through the series' x or y axis cursor formatting.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.graphics.PointF;

import com.ixvevio.charting.model.dataSeries.DataSeriesType;
import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;

public class SeriesInfo<T extends IRenderableSeries> extends SeriesInfoCore<T> implements IHitTestInfoUpdatable {

    /**
     * Screen position of the hit point; subclasses fill it from the render pass, and clear sets
     * both parts to NaN.
     */
    public final PointF xyCoordinate;

    /**
     * Index into the data series of the hit point; -1 means none.
     */
    public int dataSeriesIndex = -1;
    public DataSeriesType dataSeriesType;
    public boolean isWithinDataBounds;

    public SeriesInfo(T renderableSeries) {
        super(renderableSeries);
        xyCoordinate = new PointF();
    }

    public void update() {
        seriesColor = renderableSeries.getSeriesColor();
        final IDataSeries dataSeries = renderableSeries.getDataSeries();
        // Without a data series, the name and type are cleared instead of keeping stale values.
        if (dataSeries != null) {
            seriesName = dataSeries.getSeriesName();
            dataSeriesType = dataSeries.getDataSeriesType();
        } else {
            seriesName = null;
            dataSeriesType = null;
        }
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean seriesIsSelected) {
        update();
        dataSeriesIndex = hitTestInfo.dataSeriesIndex;
        isHit = hitTestInfo.isHit;
        isWithinDataBounds = hitTestInfo.isWithinDataBounds;
    }

    @Override
    public final IRenderableSeries getRenderableSeries() {
        return renderableSeries;
    }

    @Override
    public void clear() {
        super.clear();
        xyCoordinate.set(Float.NaN, Float.NaN);

        dataSeriesType = null;
        dataSeriesIndex = -1;
        isWithinDataBounds = false;
    }

    //region Formatted Values

    protected final CharSequence formatXCursorValue(Comparable<?> value) {
        return renderableSeries.getXAxis().formatCursorText(value);
    }

    protected final CharSequence formatYCursorValue(Comparable<?> value) {
        return renderableSeries.getYAxis().formatCursorText(value);
    }

    //endregion
}
