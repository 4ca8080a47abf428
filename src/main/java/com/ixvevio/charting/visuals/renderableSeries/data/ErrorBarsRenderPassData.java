package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.ErrorDirection;
import com.ixvevio.charting.visuals.renderableSeries.ErrorMode;
import com.ixvevio.charting.visuals.renderableSeries.ErrorType;

/**
 * High and low values hold error amounts; their coordinates are the error bar ends, along X for
 * horizontal bars and along Y otherwise.
 */
public class ErrorBarsRenderPassData extends HlRenderPassData {
    public ErrorMode errorMode;
    public ErrorDirection errorDirection;
    public ErrorType errorType;
    public float dataPointWidthPx;

    /**
     * Replaces the high and low coordinates that the superclass placed on the Y axis. Horizontal
     * bars use X values and the X calculator instead.
     */
    @Override
    protected void updateCoords(int pointsCount) {
        super.updateCoords(pointsCount);

        final boolean horizontal = errorDirection == ErrorDirection.Horizontal;
        final ICoordinateCalculator calc = horizontal ? xCoordCalc : yCoordCalc;
        final double[] values = horizontal ? xValues.getItemsArray() : yValues.getItemsArray();
        final double[] highs = highValues.getItemsArray();
        final double[] lows = lowValues.getItemsArray();
        final float[] highTargets = highCoords.getItemsArray();
        final float[] lowTargets = lowCoords.getItemsArray();

        for (int i = 0; i < pointsCount; i++) {
            final double value = values[i];
            // For value 10 and high error 2 (absolute), the end is at 12; the low end with error 3
            // is at 7.
            highTargets[i] = calc.getCoordinate(value + errorBound(highs[i], value));
            lowTargets[i] = calc.getCoordinate(value - errorBound(lows[i], value));
        }
    }

    /**
     * Relative errors scale with the value: value 20 and error 0.1 give 2. Both kinds take the
     * absolute value, so a negative error still points away from the value.
     */
    private double errorBound(double error, double value) {
        return errorType == ErrorType.Relative ? Math.abs(error * value) : Math.abs(error);
    }
}
