/*
 * Adds x, y and z values to series info for XYZ series. These are read at the hit's data index
 * after SeriesInfo has copied the hit result. The screen anchor is taken from the render pass' x
 * and y coordinates at pointSeriesIndex, swapped on vertical charts. clear resets all three values
 * together with the base fields.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.model.dataSeries.IXyzDataSeriesValues;
import com.ixvevio.charting.visuals.renderableSeries.XyzRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.data.XyzRenderPassData;

public class XyzSeriesInfo<TRenderableSeries extends XyzRenderableSeriesBase> extends SeriesInfo<TRenderableSeries> {

    public Comparable<?> xValue;
    public Comparable<?> yValue;
    public Comparable<?> zValue;

    public XyzSeriesInfo(TRenderableSeries renderableSeries) {
        super(renderableSeries);
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean seriesIsSelected) {
        super.update(hitTestInfo, seriesIsSelected);

        final IXyzDataSeriesValues dataSeries = (IXyzDataSeriesValues) renderableSeries.getDataSeries();
        // With no data series, the value fields and anchor keep their previous contents.
        if (dataSeries == null) {
            return;
        }

        xValue = (Comparable<?>) dataSeries.getXValues().get(dataSeriesIndex);
        yValue = (Comparable<?>) dataSeries.getYValues().get(dataSeriesIndex);
        // zValue is read at the same dataSeriesIndex as x and y, so all three describe one data
        // point.
        zValue = (Comparable<?>) dataSeries.getZValues().get(dataSeriesIndex);

        final XyzRenderPassData rpd = (XyzRenderPassData) renderableSeries.getCurrentRenderPassData();

        if (rpd.isVerticalChart()) {
            xyCoordinate.set(rpd.yCoords.get(hitTestInfo.pointSeriesIndex), rpd.xCoords.get(hitTestInfo.pointSeriesIndex));
        } else {
            xyCoordinate.set(rpd.xCoords.get(hitTestInfo.pointSeriesIndex), rpd.yCoords.get(hitTestInfo.pointSeriesIndex));
        }
    }

    @Override
    public void clear() {
        super.clear();

        xValue = null;
        yValue = null;
        zValue = null;
    }

    //region Formatted Values

    public final CharSequence getFormattedXValue() {
        return formatXCursorValue(xValue);
    }

    public final CharSequence getFormattedYValue() {
        return formatYCursorValue(yValue);
    }

    //endregion
}
