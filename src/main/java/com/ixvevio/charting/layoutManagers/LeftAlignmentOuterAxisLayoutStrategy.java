package com.ixvevio.charting.layoutManagers;

/**
 * Stacks the outer left axes leftwards from the series area.
 */
public class LeftAlignmentOuterAxisLayoutStrategy extends VerticalAxisLayoutStrategy {
    @Override
    public void measureAxes(int availableWidth, int availableHeight, ChartLayoutState chartLayoutState) {
        chartLayoutState.leftOuterAreaSize = measureAxesSize(false);
    }

    @Override
    public void layoutAxes(int left, int top, int right, int bottom) {
        // The first axis sits at the right of the given rect, next to the series area, and the
        // next ones go leftwards.
        layoutFromRightToLeft(right, top, bottom, axes);
    }
}
