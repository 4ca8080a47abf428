package com.ixvevio.charting.visuals.annotations;

import android.graphics.Rect;

import com.ixvevio.core.framework.IViewContainer;

/**
 * A laid-out view area that annotations and their labels are added to.
 */
public interface IAnnotationSurface extends IViewContainer {
    void layoutArea(int left, int top, int right, int bottom);

    Rect getLayoutRect();

    /**
     * Width and height of the laid-out area; the axis helpers bound annotation positions by them.
     */
    int getLayoutWidth();

    int getLayoutHeight();
}
