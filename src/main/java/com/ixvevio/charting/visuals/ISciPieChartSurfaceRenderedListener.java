package com.ixvevio.charting.visuals;

/**
 * Receives the surface that has just finished rendering.
 */
public interface ISciPieChartSurfaceRenderedListener {
    void onRendered(ISciPieChartSurface surface);
}
