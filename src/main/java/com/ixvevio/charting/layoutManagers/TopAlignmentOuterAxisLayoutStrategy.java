package com.ixvevio.charting.layoutManagers;

/**
 * Stacks the outer top axes upwards from the series area.
 */
public class TopAlignmentOuterAxisLayoutStrategy extends HorizontalAxisLayoutStrategy {
    @Override
    public void measureAxes(int availableWidth, int availableHeight, ChartLayoutState chartLayoutState) {
        chartLayoutState.topOuterAreaSize = measureAxesSize(true);
    }

    @Override
    public void layoutAxes(int left, int top, int right, int bottom) {
        // The first axis sits at the bottom of the given rect, next to the series area, and the
        // next ones go upwards.
        layoutFromBottomToTop(left, bottom, right, axes);
    }
}
