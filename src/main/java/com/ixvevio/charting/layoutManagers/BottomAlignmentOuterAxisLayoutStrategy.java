package com.ixvevio.charting.layoutManagers;

/**
 * Stacks the outer bottom axes downwards from the series area.
 */
public class BottomAlignmentOuterAxisLayoutStrategy extends HorizontalAxisLayoutStrategy {
    @Override
    public void measureAxes(int availableWidth, int availableHeight, ChartLayoutState chartLayoutState) {
        chartLayoutState.bottomOuterAreaSize = measureAxesSize(true);
    }

    @Override
    public void layoutAxes(int left, int top, int right, int bottom) {
        // The first axis sits at the top of the given rect, next to the series area.
        layoutFromTopToBottom(left, top, right, axes);
    }
}
