package com.ixvevio.charting.visuals.renderableSeries;

/**
 * Which halves of an error bar are drawn: from the point to the high value, to the low value, or
 * both.
 */
public enum ErrorMode {
    /**
     * Both draws the high half with the high pen and the low half with the low pen.
     */
    Both,
    High,
    Low
}
