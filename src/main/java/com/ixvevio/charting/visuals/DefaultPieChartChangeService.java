package com.ixvevio.charting.visuals;

import com.ixvevio.charting.visuals.changeListener.ChartChangeServiceBase;

/**
 * This class contains properties for all observed collections in {@link ISciPieChartSurface}.
 */
public class DefaultPieChartChangeService extends ChartChangeServiceBase {
    /**
     * Collection indices for pie surfaces; they reuse values from the chart service, so the two
     * sets must not be mixed.
     */
    public static final int RENDERABLE_SERIES = 0;
    public static final int SELECTED_RENDERABLE_SERIES = 1;
    public static final int PIE_SEGMENTS = 2;
    public static final int SELECTED_PIE_SEGMENTS = 3;
}
