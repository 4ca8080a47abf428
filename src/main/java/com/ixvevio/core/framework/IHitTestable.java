package com.ixvevio.core.framework;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * An area on screen that can test points and map them to another IHitTestable's coordinates.
 */
public interface IHitTestable {

    /**
     * May return null. ViewUtil then returns false for that target.
     */
    View getView();

    /**
     * x and y are in this element's own coordinates.
     */
    boolean isPointWithinBounds(float x, float y);

    /**
     * The point is given in the coordinates of relativeTo.
     */
    boolean isPointWithinBounds(float x, float y, IHitTestable relativeTo);

    boolean getBoundsRelativeTo(Rect rect, IHitTestable relativeTo);

    boolean getBoundsRelativeTo(RectF rect, IHitTestable relativeTo);

    /**
     * Moves the point from this element's coordinates into those of relativeTo.
     */
    boolean translatePoint(PointF point, IHitTestable relativeTo);
}
