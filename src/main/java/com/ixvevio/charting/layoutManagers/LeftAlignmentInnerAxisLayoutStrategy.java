package com.ixvevio.charting.layoutManagers;

/**
 * Stacks the inner left axes rightwards from the left edge of the series area.
 */
public class LeftAlignmentInnerAxisLayoutStrategy extends VerticalAxisLayoutStrategy {
    @Override
    public void measureAxes(int availableWidth, int availableHeight, ChartLayoutState chartLayoutState) {
        chartLayoutState.leftInnerAreaSize = measureAxesSize(false);
    }

    @Override
    public void layoutAxes(int left, int top, int right, int bottom) {
        // The first axis sits on the left edge of the series area, and the next ones go
        // rightwards.
        layoutFromLeftToRight(left, top, bottom, axes);
    }
}
