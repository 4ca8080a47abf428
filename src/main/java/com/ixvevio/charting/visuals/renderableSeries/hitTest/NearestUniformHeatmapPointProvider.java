/*
 * Maps a touch position on a uniform heatmap to the data index of the cell under it. The screen
 * point is converted to data values through the render pass' coordinate calculators. It is checked
 * against the grid's start and end, and then divided into cell indices by the grid steps. The 2D
 * and horizontal lookups share the same routine, so both give the same result.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.UniformHeatmapRenderPassData;

public class NearestUniformHeatmapPointProvider extends NearestPointProviderBase<UniformHeatmapRenderPassData> {

    public NearestUniformHeatmapPointProvider() {
        super(UniformHeatmapRenderPassData.class);
    }

    @Override
    public void setNearestPoint2D(HitTestInfo hitTestInfo, float x, float y, float hitTestRadius) {
        setNearestHeatmapPoint(hitTestInfo, x, y, currentRenderPassData);
    }

    @Override
    public void setNearestHorizontalPointResult(HitTestInfo hitTestInfo, float x, float y) {
        setNearestHeatmapPoint(hitTestInfo, x, y, currentRenderPassData);
    }

    /**
     * Touches outside the grid's data range return without calling set, so hitTestInfo keeps its
     * prior state.
     */
    private static void setNearestHeatmapPoint(HitTestInfo hitTestInfo, float x, float y, UniformHeatmapRenderPassData rpd) {
        final ICoordinateCalculator xCalc = rpd.getXCoordinateCalculator();
        final ICoordinateCalculator yCalc = rpd.getYCoordinateCalculator();
        final double xData = xCalc.getDataValue(x);
        final double yData = yCalc.getDataValue(y);

        final double xStart = rpd.xStart;
        final double yStart = rpd.yStart;
        final double xEnd = rpd.xEnd;
        final double yEnd = rpd.yEnd;
        final boolean isValid = !(xData < xStart || yData < yStart || xData > xEnd || yData > yEnd);
        if (isValid) {
            final double xStep = rpd.xStep;
            final double yStep = rpd.yStep;
            final int xCellIndex = toCellIndex(xData, xStart, xStep);
            final int yCellIndex = toCellIndex(yData, yStart, yStep);
            // Cells are numbered row by row. Example: xStart 0, xStep 10, xData 25 gives column 2;
            // yStart 0, yStep 5, yData 12 gives row 2. With xSize 4 the index is 2 + 2 * 4 = 10.
            final int dataIndex = xCellIndex + yCellIndex * rpd.xSize;

            // Vertical charts store the point with x and y swapped.
            if (rpd.isVerticalChart()) {
                hitTestInfo.set(y, x, 0, dataIndex, -1);
            } else {
                hitTestInfo.set(x, y, 0, dataIndex, -1);
            }
        }
    }

    /**
     * The cast truncates toward zero. Callers only pass values at or above start, so this acts as
     * flooring to the cell containing the value.
     */
    private static int toCellIndex(double value, double start, double step) {
        return (int) ((value - start) / step);
    }
}
