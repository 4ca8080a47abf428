package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.model.dataSeries.IXyyDataSeriesValues;
import com.ixvevio.charting.visuals.renderableSeries.FastBandRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.BandRenderPassData;

/**
 * Values of the hit point of a band series; the Y1 line has its own colour.
 */
public class BandSeriesInfo extends SeriesInfo<FastBandRenderableSeries> {
    public Comparable<?> yValue;
    public Comparable<?> y1Value;
    public int y1SeriesColor;

    public BandSeriesInfo(FastBandRenderableSeries renderableSeries) {
        super(renderableSeries);
    }

    @Override
    public void update() {
        super.update();
        // Without a Y1 stroke style, the Y1 line reports the same colour as the main series.
        y1SeriesColor = renderableSeries.getStrokeY1Style() != null ? renderableSeries.getStrokeY1Style().getColor() : seriesColor;
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean isHit) {
        super.update(hitTestInfo, isHit);

        // The series must hold XYY data; any other data series type fails this cast.
        final IXyyDataSeriesValues dataSeries = (IXyyDataSeriesValues) renderableSeries.getDataSeries();
        if (dataSeries == null) {
            // With no data series, the values and coordinate keep whatever they held before.
            return;
        }

        // Data values are read by dataSeriesIndex, while screen coordinates below use
        // pointSeriesIndex.
        yValue = (Comparable<?>) dataSeries.getYValues().get(dataSeriesIndex);
        y1Value = (Comparable<?>) dataSeries.getY1Values().get(dataSeriesIndex);

        // The series must currently hold band render pass data for this cast to succeed.
        final BandRenderPassData rpd = (BandRenderPassData) renderableSeries.getCurrentRenderPassData();
        final float x = rpd.xCoords.get(hitTestInfo.pointSeriesIndex);
        final float y = rpd.yCoords.get(hitTestInfo.pointSeriesIndex);
        // On a vertical chart the X axis runs up the screen, so the stored coordinates are
        // swapped.
        if (rpd.isVerticalChart()) {
            xyCoordinate.set(y, x);
        } else {
            xyCoordinate.set(x, y);
        }
    }

    @Override
    public void clear() {
        super.clear();
        yValue = y1Value = null;
    }

    public final CharSequence getFormattedYValue() {
        return formatYCursorValue(yValue);
    }

    public final CharSequence getFormattedY1Value() {
        return formatYCursorValue(y1Value);
    }
}
