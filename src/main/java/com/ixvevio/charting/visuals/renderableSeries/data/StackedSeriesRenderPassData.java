package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

import java.util.Arrays;

/**
 * Y values of a stacked series; after stacking, yValues hold the top of each point and
 * prevSeriesYValues the top of the series below it.
 */
public class StackedSeriesRenderPassData extends XyRenderPassData {
    public final DoubleValues prevSeriesYValues = new DoubleValues();
    public final FloatValues prevSeriesYCoords = new FloatValues();
    public float strokeThickness;

    @Override
    protected void updateCoords(int pointsCount) {
        super.updateCoords(pointsCount);

        // Before the collection stacks the values, the series rests on zero.
        if (prevSeriesYValues.size() < pointsCount) {
            // Fills only when too short, so stacked values already written for these points
            // survive. clearValues empties the buffer at each update, which restores the zero
            // base.
            prevSeriesYValues.setSize(pointsCount);
            Arrays.fill(prevSeriesYValues.getItemsArray(), 0, pointsCount, 0d);
        }
        toCoords(prevSeriesYValues, prevSeriesYCoords, yCoordCalc, pointsCount);
    }

    /**
     * Recomputes the coordinates once the collection has stacked the values.
     */
    public void onEndStackedDataUpdate() {
        // Stacking rewrites yValues and prevSeriesYValues after the normal update, so both
        // coordinate arrays are recomputed here.
        if (isValid()) {
            updateCoords(pointsCount());
        }
    }

    @Override
    protected void clearValues() {
        super.clearValues();
        prevSeriesYValues.clear();
        prevSeriesYCoords.clear();
    }

    @Override
    public void dispose() {
        super.dispose();
        prevSeriesYValues.disposeItems();
        prevSeriesYCoords.disposeItems();
    }
}
