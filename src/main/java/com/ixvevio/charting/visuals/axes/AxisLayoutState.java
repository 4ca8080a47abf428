package com.ixvevio.charting.visuals.axes;

/**
 * The thickness an axis needs across its direction, plus extra space outside its area on each
 * side.
 */
public final class AxisLayoutState {
    /**
     * Height for a horizontal axis and width for a vertical one, as the layout manager measures
     * it.
     */
    public int axisSize;
    public int additionalLeftSize;
    public int additionalTopSize;
    public int additionalRightSize;
    public int additionalBottomSize;

    public void clear() {
        // All sides are zeroed, so a measure sets only what it needs.
        axisSize = additionalLeftSize = additionalTopSize = additionalRightSize = additionalBottomSize = 0;
    }
}
