package com.ixvevio.charting.visuals.renderableSeries;

/**
 * The axis along which error bars extend from each point.
 */
public enum ErrorDirection {
    /**
     * Horizontal bars get vertical caps at their ends, and vertical bars horizontal caps.
     */
    Horizontal,
    Vertical
}
