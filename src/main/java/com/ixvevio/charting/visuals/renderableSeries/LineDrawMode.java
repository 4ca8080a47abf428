package com.ixvevio.charting.visuals.renderableSeries;

/**
 * How a line treats NaN points: Gaps breaks the line, ClosedLines joins the points either side.
 */
public enum LineDrawMode {
    Gaps,
    /**
     * This has the same effect as closeGaps in ISeriesDrawingManager's line and area iteration.
     */
    ClosedLines
}
