/*
 * Adds x and y values to series info for XY series. update first lets SeriesInfo copy the hit
 * result. It then reads the values at dataSeriesIndex and places the screen anchor from the
 * current render pass at pointSeriesIndex. The format getters pass the values to the x and y axis
 * cursor formatting.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.model.dataSeries.IXyDataSeriesValues;
import com.ixvevio.charting.visuals.renderableSeries.XyRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;

public class XySeriesInfo<TRenderableSeries extends XyRenderableSeriesBase> extends SeriesInfo<TRenderableSeries> {

    public Comparable<?> xValue;
    public Comparable<?> yValue;

    public XySeriesInfo(TRenderableSeries renderableSeries) {
        super(renderableSeries);
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean seriesIsSelected) {
        super.update(hitTestInfo, seriesIsSelected);

        final IXyDataSeriesValues dataSeries = (IXyDataSeriesValues) renderableSeries.getDataSeries();
        // When there is no data series, the method stops here and xValue, yValue and xyCoordinate
        // keep their previous contents.
        if (dataSeries == null) {
            return;
        }

        // Data values use dataSeriesIndex from the hit result, while the screen position below
        // uses pointSeriesIndex, an index into the render pass coordinates.
        xValue = (Comparable<?>) dataSeries.getXValues().get(dataSeriesIndex);
        yValue = (Comparable<?>) dataSeries.getYValues().get(dataSeriesIndex);

        final XyRenderPassData rpd = (XyRenderPassData) renderableSeries.getCurrentRenderPassData();
        // Vertical charts swap the axes, so the y coordinate becomes the anchor's x.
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
