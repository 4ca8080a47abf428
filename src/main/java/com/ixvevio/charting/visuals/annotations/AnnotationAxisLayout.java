package com.ixvevio.charting.visuals.annotations;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;

import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.layout.CanvasLayout;

/**
 * Helpers for views placed on an axis modifier surface: along the axis they keep their data
 * position, across it they sit on the edge that faces the chart.
 */
final class AnnotationAxisLayout {
    /**
     * Static helpers only; the class is never instantiated.
     */
    private AnnotationAxisLayout() {
    }

    /**
     * Same rule as the axis tooltips: a horizontal axis pins the view to the top edge when aligned
     * Auto or Bottom, else to the bottom; a vertical axis to the left edge when Auto or Right, else
     * to the right.
     */
    static void applyAxisLayout(IAxis axis, CanvasLayout.LayoutParams layoutParams) {
        final AxisAlignment alignment = axis.getAxisAlignment();
        if (axis.isHorizontalAxis()) {
            if (alignment == AxisAlignment.Auto || alignment == AxisAlignment.Bottom) {
                // An axis below the chart faces it with its top edge, so the view is pinned there;
                // the other side is pinned for an axis above.
                layoutParams.setTop(0);
            } else {
                layoutParams.setBottom(0);
            }
        } else {
            if (alignment == AxisAlignment.Auto || alignment == AxisAlignment.Right) {
                layoutParams.setLeft(0);
            } else {
                layoutParams.setRight(0);
            }
        }
    }

    /**
     * Only the coordinate along the axis counts; it must lie on the surface.
     */
    static boolean isInAxisBounds(IAxis axis, AnnotationCoordinates coordinates, IAnnotationSurface surface) {
        // The edge value itself (width or height) counts as inside, while a move clamps to size -
        // 1.
        return axis.isHorizontalAxis()
                ? coordinates.pt1.x >= 0 && coordinates.pt1.x <= surface.getLayoutWidth()
                : coordinates.pt1.y >= 0 && coordinates.pt1.y <= surface.getLayoutHeight();
    }

    /**
     * Moves the first point along the axis only, kept on the surface, and writes the new value to
     * X1 or Y1 of the axis.
     */
    static void moveAnnotationAlongAxis(AnnotationBase annotation, IAxis axis, float dx, float dy, IAnnotationSurface surface, AnnotationCoordinates coordinates) {
        final boolean isHorizontal = axis.isHorizontalAxis();
        final int size = isHorizontal ? surface.getLayoutWidth() : surface.getLayoutHeight();
        float coord = isHorizontal ? coordinates.pt1.x + dx : coordinates.pt1.y + dy;
        // Clamped to 0..size-1 so the value stays on the surface; e.g. width 400 and coord 412
        // give 399. With size 0 the upper bound is -1 and the max gives 0.
        coord = Math.max(0, Math.min(size - 1, coord));

        // Points on an axis surface have the axis offset removed, so it is added back before the
        // pixel is turned into a value.
        final Comparable value = annotation.fromCoordinate(coord + axis.getCurrentCoordinateCalculator().getCoordinatesOffset(), axis);
        // Whether the axis is an X axis decides the property, not its orientation: a vertical X
        // axis still writes X1.
        if (axis.isXAxis()) {
            annotation.setX1(value);
        } else {
            annotation.setY1(value);
        }
    }

    static void drawAxisResizingGrip(IAxis axis, IResizingGrip grip, Canvas canvas, AnnotationCoordinates coordinates) {
        final Rect bounds = coordinates.annotationsSurfaceBounds;
        final PointF point = getGripPoint(axis, coordinates);
        // The grip point is in surface coordinates; the surface bounds' origin shifts it for
        // drawing, while the hit test uses the unshifted point.
        grip.onDraw(canvas, point.x + bounds.left, point.y + bounds.top);
    }

    static int getAxisResizingGripHitIndex(IAxis axis, IResizingGrip grip, float x, float y, AnnotationCoordinates coordinates) {
        final PointF point = getGripPoint(axis, coordinates);
        // A single grip, so 0 on a hit and -1 for none; the touch must already be in surface
        // coordinates.
        return grip.isHit(x, y, point.x, point.y) ? 0 : -1;
    }

    /**
     * The grip sits at the first point along the axis and in the middle of the axis across it, in
     * surface coordinates.
     */
    private static PointF getGripPoint(IAxis axis, AnnotationCoordinates coordinates) {
        final Rect bounds = coordinates.annotationsSurfaceBounds;
        return axis.isHorizontalAxis()
                ? new PointF(coordinates.pt1.x, bounds.height() / 2f)
                : new PointF(bounds.width() / 2f, coordinates.pt1.y);
    }
}
