/*
 * Change service for 3D charts with integer codes 0 to 4 for the series, the X, Y and Z axes, and
 * the selected series.
 */
package com.ixvevio.charting3d.visuals;

import com.ixvevio.charting.visuals.changeListener.ChartChangeServiceBase;

public class DefaultChartChangeService3D extends ChartChangeServiceBase {

    public static final int RENDERABLE_SERIES = 0;
    public static final int X_AXIS = 1;
    public static final int Y_AXIS = 2;
    public static final int Z_AXIS = 3;
    public static final int SELECTED_RENDERABLE_SERIES = 4;
}
