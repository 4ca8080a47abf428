package com.ixvevio.charting.visuals.axes;

public enum AxisTitleOrientation {
    /**
     * Auto is the only value; the axis decides.
     */
    Auto
}
