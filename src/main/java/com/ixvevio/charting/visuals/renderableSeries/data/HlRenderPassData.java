package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

/**
 * Adds the high and low value of each point and their pixel coordinates.
 */
public class HlRenderPassData extends XyRenderPassData {
    public final DoubleValues highValues = new DoubleValues();
    public final DoubleValues lowValues = new DoubleValues();
    public final FloatValues highCoords = new FloatValues();
    public final FloatValues lowCoords = new FloatValues();

    @Override
    protected void updateCoords(int pointsCount) {
        super.updateCoords(pointsCount);
        // High and low always go through the Y calculator here; subclasses may overwrite these
        // coordinates.
        toCoords(highValues, highCoords, yCoordCalc, pointsCount);
        toCoords(lowValues, lowCoords, yCoordCalc, pointsCount);
    }

    @Override
    protected void clearValues() {
        super.clearValues();
        highValues.clear();
        lowValues.clear();
        highCoords.clear();
        lowCoords.clear();
    }

    @Override
    public void dispose() {
        super.dispose();
        highValues.disposeItems();
        lowValues.disposeItems();
        highCoords.disposeItems();
        lowCoords.disposeItems();
    }
}
