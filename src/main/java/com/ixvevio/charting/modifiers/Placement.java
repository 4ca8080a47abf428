package com.ixvevio.charting.modifiers;

/**
 * Where a marker is shifted relative to the touch point.
 */
public enum Placement {
    Top,
    TopRight,
    Right,
    BottomRight,
    Bottom,
    BottomLeft,
    Left,
    TopLeft
}
