package com.ixvevio.charting.visuals.axes;

/**
 * The axis state that a coordinate calculator is built from.
 */
public final class AxisParams {
    public boolean flipCoordinates;
    public boolean isXAxis;
    public boolean isHorizontalAxis;
    /**
     * Length of the axis in pixels; scrolling does nothing when it is zero or less.
     */
    public int viewportDimension;
    public int offset;
}
