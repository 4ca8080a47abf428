package com.ixvevio.charting.layoutManagers;

/**
 * Stacks the inner bottom axes upwards from the bottom edge of the series area.
 */
public class BottomAlignmentInnerAxisLayoutStrategy extends HorizontalAxisLayoutStrategy {
    @Override
    public void measureAxes(int availableWidth, int availableHeight, ChartLayoutState chartLayoutState) {
        chartLayoutState.bottomInnerAreaSize = measureAxesSize(true);
    }

    @Override
    public void layoutAxes(int left, int top, int right, int bottom) {
        // The first axis sits on the bottom edge, and each next one sits above it.
        layoutFromBottomToTop(left, bottom, right, axes);
    }
}
