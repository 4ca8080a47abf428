package com.ixvevio.charting.visuals.axes;

public enum AxisAlignment {
    /**
     * Auto lets the layout choose: bottom for X axes, right for Y axes.
     */
    Auto, Left, Top, Right, Bottom
}
