package com.ixvevio.charting.visuals.axes;

/**
 * Draws the title of an axis.
 */
public interface IAxisTitleRenderer extends IAxisRenderer {
}
