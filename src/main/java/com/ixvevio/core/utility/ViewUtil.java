package com.ixvevio.core.utility;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.ixvevio.core.framework.IHitTestable;

/**
 * Hit testing and coordinate mapping between views through their positions in the window. A
 * target may be an IHitTestable or a View; the methods return false when it has no view.
 */
public final class ViewUtil {

    /**
     * x and y are in the view's own coordinates.
     */
    public static boolean isPointWithinBounds(View view, float x, float y) {
        // Edges are inclusive, so x equal to the width counts as inside.
        return x >= 0 && y >= 0 && x <= view.getWidth() && y <= view.getHeight();
    }

    /**
     * x and y are in the coordinates of relativeTo.
     */
    public static boolean isPointWithinBounds(View view, float x, float y, Object relativeTo) {
        final View target = viewOf(relativeTo);
        if (target == null) return false;
        final PointF point = new PointF(x, y);
        // Translates from relativeTo into the view, so the bounds test runs in the view's own
        // coordinates.
        translatePoint(target, point, view);
        return isPointWithinBounds(view, point.x, point.y);
    }

    public static boolean getBoundsRelativeTo(View view, Object relativeTo, Rect rect) {
        final RectF bounds = new RectF();
        final boolean result = getBoundsRelativeTo(view, relativeTo, bounds);
        // Rounds each edge to the nearest int. This happens even when the lookup failed.
        bounds.round(rect);
        return result;
    }

    /**
     * Sets rect to the view's bounds in the coordinates of relativeTo.
     */
    public static boolean getBoundsRelativeTo(View view, Object relativeTo, RectF rect) {
        final PointF origin = new PointF();
        final boolean result = translatePoint(view, origin, relativeTo);
        // Filled even when relativeTo has no view, with the origin left at 0,0 and the view's
        // size.
        rect.set(origin.x, origin.y, origin.x + view.getWidth(), origin.y + view.getHeight());
        return result;
    }

    /**
     * Moves the point from the view's coordinates into those of relativeTo.
     */
    public static boolean translatePoint(View view, PointF point, Object relativeTo) {
        final View target = viewOf(relativeTo);
        if (target == null) return false;
        final int[] from = new int[2];
        final int[] to = new int[2];
        view.getLocationInWindow(from);
        target.getLocationInWindow(to);
        // Only the difference of window positions matters. A view at 100,50 and a target at 40,20
        // shift the point by 60,30.
        point.offset(from[0] - to[0], from[1] - to[1]);
        return true;
    }

    private static View viewOf(Object target) {
        // View is checked first, so a View that also implements IHitTestable is used as it is.
        return target instanceof View ? (View) target : target instanceof IHitTestable ? ((IHitTestable) target).getView() : null;
    }
}
