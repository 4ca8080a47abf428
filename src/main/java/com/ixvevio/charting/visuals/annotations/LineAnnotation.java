/*
 * Strokes a straight line between the annotation's two pixel points, using a paint set up from the
 * stroke style; a null stroke leaves the paint transparent. Each draw clips the segment to this
 * view's current size with a Cohen-Sutherland clipper and then strokes it through a reused Path.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.utility.CohenSutherlandLineClipper;

/**
 * Represents a line annotation on the XY data area
 */
public class LineAnnotation extends LineAnnotationBase {
    private final Paint strokePaint = new Paint();
    private final CohenSutherlandLineClipper clipper = new CohenSutherlandLineClipper(new RectF());
    private final Path path = new Path();

    public LineAnnotation(Context context) {
        super(context);
    }

    public LineAnnotation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineAnnotation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineAnnotation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onStrokeChanged(PenStyle stroke) {
        if (stroke != null) {
            stroke.initPaint(strokePaint);
        } else {
            strokePaint.setColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void internalDraw(Canvas canvas, PointF pt1, PointF pt2) {
        // The bounds are reset on each draw so that the clip follows the view's current width and
        // height.
        clipper.clipBounds.set(0, 0, getWidth(), getHeight());
        clipper.clip(pt1, pt2);
        path.moveTo(pt1.x, pt1.y);
        path.lineTo(pt2.x, pt2.y);
        canvas.drawPath(path, strokePaint);
        // rewind empties the path but keeps its storage, so the same Path object can be reused on
        // the next draw.
        path.rewind();
    }
}
