package com.ixvevio.charting.modifiers;

/**
 * The corner of the touch point at which a tooltip is laid out.
 */
public enum TooltipPosition {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight
}
