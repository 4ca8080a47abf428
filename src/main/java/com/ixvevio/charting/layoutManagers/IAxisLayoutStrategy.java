package com.ixvevio.charting.layoutManagers;

import com.ixvevio.charting.visuals.axes.IAxis;

/**
 * Measures and places the axes of one side of the chart.
 */
public interface IAxisLayoutStrategy {
    void addAxis(IAxis axis);

    void removeAxis(IAxis axis);

    /**
     * Measures the axes and writes the space they need into the layout state.
     */
    void measureAxes(int availableWidth, int availableHeight, ChartLayoutState chartLayoutState);

    /**
     * Must follow measureAxes, since placement uses the sizes measured there.
     */
    void layoutAxes(int left, int top, int right, int bottom);
}
