package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.IndexRange;

/**
 * The visible cells of a uniform heatmap: their Z values and colours, and the data extent of the
 * grid.
 */
public class UniformHeatmapRenderPassData extends SeriesRenderPassData {
    public final IndexRange yPointRange = new IndexRange();
    public final DoubleValues zValues = new DoubleValues();
    public final IntegerValues zColors = new IntegerValues();

    /**
     * The grid is xSize by ySize cells; start, step and end give the data extent along each axis.
     */
    public int xSize;
    public int ySize;
    public double xStart, xStep, xEnd;
    public double yStart, yStep, yEnd;
    public double minimum, maximum;
    public int[] colorMapArray;

    @Override
    public int pointsCount() {
        // Each point is one cell's Z value; zColors runs parallel to it.
        return zValues.size();
    }

    @Override
    protected void updateCoords(int pointsCount) {
        // Cells are placed from the start, step and end values at draw time.
    }

    @Override
    public void clear() {
        super.clear();
        zValues.clear();
        zColors.clear();
    }

    @Override
    public void dispose() {
        super.dispose();
        zValues.disposeItems();
        zColors.disposeItems();
    }
}
