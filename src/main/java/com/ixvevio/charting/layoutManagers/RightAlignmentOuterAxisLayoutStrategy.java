package com.ixvevio.charting.layoutManagers;

/**
 * Stacks the outer right axes rightwards from the series area.
 */
public class RightAlignmentOuterAxisLayoutStrategy extends VerticalAxisLayoutStrategy {
    @Override
    public void measureAxes(int availableWidth, int availableHeight, ChartLayoutState chartLayoutState) {
        chartLayoutState.rightOuterAreaSize = measureAxesSize(false);
    }

    @Override
    public void layoutAxes(int left, int top, int right, int bottom) {
        // The first axis sits at the left of the given rect, next to the series area, and the next
        // ones go rightwards.
        layoutFromLeftToRight(left, top, bottom, axes);
    }
}
