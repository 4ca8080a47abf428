package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.core.common.Size;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

/**
 * Resampled X values, the data series index of each point, and the X pixel coordinates.
 */
public class XSeriesRenderPassData extends SeriesRenderPassData {
    public final DoubleValues xValues = new DoubleValues();
    /**
     * The data series index of each kept point, used to read further columns such as Z.
     */
    public final IntegerValues indices = new IntegerValues();
    public final FloatValues xCoords = new FloatValues();

    @Override
    public int pointsCount() {
        // The X values set the count; every other buffer follows it.
        return xValues.size();
    }

    @Override
    protected void updateCoords(int pointsCount) {
        toCoords(xValues, xCoords, xCoordCalc, pointsCount);
    }

    /**
     * Converts the first pointsCount data values into pixel coordinates.
     */
    protected static void toCoords(DoubleValues values, FloatValues coords, ICoordinateCalculator calculator, int pointsCount) {
        // Sized before getItemsArray so the array holds pointsCount items; values must hold at
        // least that many.
        coords.setSize(pointsCount);
        final double[] source = values.getItemsArray();
        final float[] target = coords.getItemsArray();
        for (int i = 0; i < pointsCount; i++) {
            target[i] = calculator.getCoordinate(source[i]);
        }
    }

    @Override
    public void onBeginDataUpdate(ICoordinateCalculator xCoordCalc, ICoordinateCalculator yCoordCalc, Size viewportSize) {
        super.onBeginDataUpdate(xCoordCalc, yCoordCalc, viewportSize);
        // Empties the buffers so that the refill starts from zero points.
        clearValues();
    }

    @Override
    public void clear() {
        super.clear();
        // Clears both the base state and the buffers; dispose releases the buffers instead.
        clearValues();
    }

    /**
     * Empties the buffers a new update refills.
     */
    protected void clearValues() {
        xValues.clear();
        indices.clear();
        xCoords.clear();
    }

    @Override
    public void dispose() {
        super.dispose();
        xValues.disposeItems();
        indices.disposeItems();
        xCoords.disposeItems();
    }
}
