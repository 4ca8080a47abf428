package com.ixvevio.charting.layoutManagers;

/**
 * Stacks the inner top axes downwards from the top edge of the series area.
 */
public class TopAlignmentInnerAxisLayoutStrategy extends HorizontalAxisLayoutStrategy {
    @Override
    public void measureAxes(int availableWidth, int availableHeight, ChartLayoutState chartLayoutState) {
        chartLayoutState.topInnerAreaSize = measureAxesSize(true);
    }

    @Override
    public void layoutAxes(int left, int top, int right, int bottom) {
        // The first axis sits on the top edge of the series area, and the next ones go downwards.
        layoutFromTopToBottom(left, top, right, axes);
    }
}
