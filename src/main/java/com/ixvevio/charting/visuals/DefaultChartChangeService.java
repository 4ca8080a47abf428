package com.ixvevio.charting.visuals;

import com.ixvevio.charting.visuals.changeListener.ChartChangeServiceBase;

/**
 * This class contains properties for all observed collections in {@link IIxveVioSurface}.
 */

public class DefaultChartChangeService extends ChartChangeServiceBase {
    /**
     * Indices that identify which observed surface collection a change refers to; each must stay
     * distinct.
     */
    public static final int RENDERABLE_SERIES = 0;
    public static final int X_AXES = 1;
    public static final int Y_AXES = 2;
    public static final int ANNOTATIONS = 3;
    public static final int SELECTED_RENDERABLE_SERIES = 4;
}
