package com.ixvevio.charting.visuals.renderableSeries.data;

/**
 * Error bars with the same high and low error for every point.
 */
public class FixedErrorBarsRenderPassData extends ErrorBarsRenderPassData {
    public double errorHigh;
    public double errorLow;

    @Override
    protected void updateCoords(int pointsCount) {
        // Must come before super.updateCoords, which reads a high and low error for every point.
        highValues.setSize(pointsCount);
        lowValues.setSize(pointsCount);
        final double[] highs = highValues.getItemsArray();
        final double[] lows = lowValues.getItemsArray();
        for (int i = 0; i < pointsCount; i++) {
            highs[i] = errorHigh;
            lows[i] = errorLow;
        }

        super.updateCoords(pointsCount);
    }
}
