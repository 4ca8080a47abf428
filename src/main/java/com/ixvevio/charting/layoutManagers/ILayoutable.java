package com.ixvevio.charting.layoutManagers;

import android.graphics.Rect;

/**
 * An element that the chart layout places in a rect of the chart.
 */
public interface ILayoutable {
    /**
     * Edges are given in the same order as Rect's left, top, right and bottom.
     */
    void layoutArea(int left, int top, int right, int bottom);

    Rect getLayoutRect();

    int getLayoutWidth();

    int getLayoutHeight();
}
