package com.ixvevio.charting.layoutManagers;

/**
 * Stacks the inner right axes leftwards from the right edge of the series area.
 */
public class RightAlignmentInnerAxisLayoutStrategy extends VerticalAxisLayoutStrategy {
    @Override
    public void measureAxes(int availableWidth, int availableHeight, ChartLayoutState chartLayoutState) {
        chartLayoutState.rightInnerAreaSize = measureAxesSize(false);
    }

    @Override
    public void layoutAxes(int left, int top, int right, int bottom) {
        // The first axis sits on the right edge of the series area, and the next ones go
        // leftwards.
        layoutFromRightToLeft(right, top, bottom, axes);
    }
}
