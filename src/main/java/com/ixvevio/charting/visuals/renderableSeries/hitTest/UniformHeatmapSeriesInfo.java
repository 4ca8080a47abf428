package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.FastUniformHeatmapRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.UniformHeatmapRenderPassData;

/**
 * The cell under the touch: its X and Y start values and its Z value.
 */
public class UniformHeatmapSeriesInfo extends SeriesInfo<FastUniformHeatmapRenderableSeries> {
    public Comparable<?> xValue;
    public Comparable<?> yValue;
    public Comparable<?> zValue;

    public UniformHeatmapSeriesInfo(FastUniformHeatmapRenderableSeries renderableSeries) {
        super(renderableSeries);
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean isHit) {
        super.update(hitTestInfo, isHit);

        final UniformHeatmapRenderPassData rpd = (UniformHeatmapRenderPassData) renderableSeries.getCurrentRenderPassData();
        // Stop before reading zValues out of range. The values and xyCoordinate are then not set
        // here.
        if (dataSeriesIndex < 0 || dataSeriesIndex >= rpd.zValues.size()) {
            return;
        }

        // Cells are stored row by row from the first visible cell.
        final int xIndex = dataSeriesIndex % rpd.xSize - rpd.xPointRange.getMin();
        // Integer division and remainder. For example, with xSize 4, index 9 is column 9 % 4 = 1
        // and row 9 / 4 = 2, each less its range's min.
        final int yIndex = dataSeriesIndex / rpd.xSize - rpd.yPointRange.getMin();
        xValue = rpd.xStart + xIndex * rpd.xStep;
        yValue = rpd.yStart + yIndex * rpd.yStep;
        zValue = rpd.zValues.get(dataSeriesIndex);
        xyCoordinate.set(hitTestInfo.hitTestPoint);
    }

    @Override
    public void clear() {
        super.clear();
        // Nulled so a cleared info shows no stale cell values.
        xValue = yValue = zValue = null;
    }

    public final CharSequence getFormattedXValue() {
        return formatXCursorValue(xValue);
    }

    public final CharSequence getFormattedYValue() {
        return formatYCursorValue(yValue);
    }
}
