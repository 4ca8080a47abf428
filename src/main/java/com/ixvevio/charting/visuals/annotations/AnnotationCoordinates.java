package com.ixvevio.charting.visuals.annotations;

import android.graphics.PointF;
import android.graphics.Rect;

/**
 * The pixel coordinates of an annotation's two points on its surface, the surface bounds and the
 * axes' coordinate offsets, recomputed on every update.
 */
public class AnnotationCoordinates {
    public final PointF pt1 = new PointF();
    public final PointF pt2 = new PointF();
    public final Rect annotationsSurfaceBounds = new Rect();
    public final PointF offset = new PointF();

    public void clear() {
        // NaN marks the points as not computed until the next update; comparisons with NaN are
        // false, so bound checks fail on a cleared point.
        pt1.set(Float.NaN, Float.NaN);
        pt2.set(Float.NaN, Float.NaN);
        annotationsSurfaceBounds.setEmpty();
        offset.set(0, 0);
    }
}
