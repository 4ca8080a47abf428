package com.ixvevio.charting.visuals;

/**
 * Lets an object reach the pie chart surface it belongs to.
 */
public interface ISciPieChartSurfaceProvider {
    ISciPieChartSurface getParentSurface();
}
