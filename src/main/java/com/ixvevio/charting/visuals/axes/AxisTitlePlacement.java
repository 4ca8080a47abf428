package com.ixvevio.charting.visuals.axes;

public enum AxisTitlePlacement {
    /**
     * Auto is the only value; the axis decides.
     */
    Auto
}
