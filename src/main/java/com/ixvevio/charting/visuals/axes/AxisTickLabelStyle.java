package com.ixvevio.charting.visuals.axes;

/**
 * Gravity and padding of the tick labels within the space given to each label.
 */
public final class AxisTickLabelStyle {
    public final int gravity;
    public final int leftPadding;
    public final int topPadding;
    public final int rightPadding;
    public final int bottomPadding;

    /**
     * Immutable; changing gravity or padding takes a new instance.
     */
    public AxisTickLabelStyle(int gravity, int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        this.gravity = gravity;
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
    }
}
