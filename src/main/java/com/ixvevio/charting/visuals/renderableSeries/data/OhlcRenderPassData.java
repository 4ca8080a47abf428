package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

/**
 * Four Y values per point, all sharing the X values, indices and pointsCount.
 */
public class OhlcRenderPassData extends XSeriesRenderPassData {
    public final DoubleValues openValues = new DoubleValues();
    public final DoubleValues highValues = new DoubleValues();
    public final DoubleValues lowValues = new DoubleValues();
    public final DoubleValues closeValues = new DoubleValues();

    public final FloatValues openCoords = new FloatValues();
    public final FloatValues highCoords = new FloatValues();
    public final FloatValues lowCoords = new FloatValues();
    public final FloatValues closeCoords = new FloatValues();

    /**
     * Width of a candle or bar in pixels.
     */
    public float dataPointWidthPx;

    @Override
    protected void updateCoords(int pointsCount) {
        // X coordinates come first; open, high, low and close all use the Y calculator.
        super.updateCoords(pointsCount);
        toCoords(openValues, openCoords, yCoordCalc, pointsCount);
        toCoords(highValues, highCoords, yCoordCalc, pointsCount);
        toCoords(lowValues, lowCoords, yCoordCalc, pointsCount);
        toCoords(closeValues, closeCoords, yCoordCalc, pointsCount);
    }

    @Override
    protected void clearValues() {
        super.clearValues();
        openValues.clear();
        highValues.clear();
        lowValues.clear();
        closeValues.clear();
        openCoords.clear();
        highCoords.clear();
        lowCoords.clear();
        closeCoords.clear();
    }

    @Override
    public void dispose() {
        super.dispose();
        openValues.disposeItems();
        highValues.disposeItems();
        lowValues.disposeItems();
        closeValues.disposeItems();
        openCoords.disposeItems();
        highCoords.disposeItems();
        lowCoords.disposeItems();
        closeCoords.disposeItems();
    }
}
