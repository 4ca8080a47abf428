package com.ixvevio.charting.visuals.annotations;

/**
 * Where a line annotation places a label: around the line, on the axis, or chosen by the
 * annotation (Auto).
 */
public enum LabelPlacement {
    Auto,
    /**
     * Axis puts the label on the axis surface instead of beside the line.
     */
    Axis,
    Top,
    TopLeft,
    TopRight,
    Bottom,
    BottomLeft,
    BottomRight,
    Left,
    Right
}
