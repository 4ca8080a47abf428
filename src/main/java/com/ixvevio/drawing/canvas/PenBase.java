/*
 * Shared base for canvas pens that stroke ovals, lines, polylines and rectangles. The constructor
 * lets the style configure the inherited paint, applies the opacity as alpha, and then picks one
 * of two stroke renderers that share that same paint. The Path-based renderer is used when the
 * style has a dash array of at least two entries; otherwise the renderer calls the Canvas
 * primitives directly. Every public draw method first calls the subclass's preparePaint with the
 * target canvas and then delegates to the renderer.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.utility.ColorUtil;

abstract class PenBase<T extends PenStyle> extends PaintResource implements IPen2D {
    protected final T style;
    protected final float opacity;
    private final boolean dashed;
    private final boolean transparent;

    private final StrokeRenderer strokeRenderer;

    PenBase(T style, float opacity) {
        this.style = style;
        this.opacity = opacity;

        // A null or single-entry dash array counts as solid, e.g. {5} is solid while {5, 3} is
        // dashed.
        this.dashed = (style.strokeDashArray != null) && (style.strokeDashArray.length >= 2);
        // Unlike the brush flag, opacity does not affect this one: a visible style at zero opacity
        // is not reported as transparent.
        this.transparent = !style.isVisible();

        style.initPaint(this.paint);
        this.paint.setAlpha(ColorUtil.getAlphaFromOpacity(opacity));

        // The renderer keeps a reference to this paint, so later changes to it, such as those made
        // in preparePaint, apply to its next draw.
        this.strokeRenderer = dashed ? new PathStrokeRenderer(this.paint) : new DirectStrokeRenderer(this.paint);
    }

    @Override
    public final float getThickness() {
        return style.thickness;
    }

    @Override
    public final boolean getAntialised() {
        return style.antiAliasing;
    }

    @Override
    public final int getColorCode() {
        return style.getColor();
    }

    @Override
    public final boolean hasDashes() {
        return dashed;
    }

    @Override
    public final boolean isTransparent() {
        return this.transparent;
    }

    @Override
    public void dispose() {
    }

    public final void drawOval(Canvas canvas, RectF bounds) {
        preparePaint(canvas);
        strokeRenderer.drawOval(canvas, bounds);
    }

    public final void drawLine(Canvas canvas, float x1, float y1, float x2, float y2) {
        preparePaint(canvas);
        strokeRenderer.drawLine(canvas, x1, y1, x2, y2);
    }

    public final void drawLines(Canvas canvas, float[] points, int offset, int count) {
        preparePaint(canvas);
        strokeRenderer.drawLines(canvas, points, offset, count);
    }

    public final void drawPolyline(Canvas canvas, float[] points, int offset, int count) {
        preparePaint(canvas);
        strokeRenderer.drawPolyline(canvas, points, offset, count);
    }

    public final void drawRect(Canvas canvas, float left, float top, float right, float bottom) {
        preparePaint(canvas);
        strokeRenderer.drawRect(canvas, left, top, right, bottom);
    }

    protected static void applyBrushStyle(Paint paint, Canvas canvas, BrushStyle style) {
        // Maps a brush style across the full canvas, from the origin to the canvas width and
        // height, rather than to the shape being stroked.
        style.initPaint(paint, 0, 0, canvas.getWidth(), canvas.getHeight());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PenBase<?> penBase = (PenBase<?>) o;

        // Equality covers opacity and style only; the dashed flag, the transparent flag and the
        // renderer choice all follow from the style.
        return Float.compare(penBase.opacity, opacity) == 0 && style.equals(penBase.style);
    }

    @Override
    public int hashCode() {
        int result = style.hashCode();
        result = 31 * result + (opacity != +0.0f ? Float.floatToIntBits(opacity) : 0);
        return result;
    }

    protected abstract void preparePaint(Canvas canvas);

    //-------------------------------------------------------------------------
    // STROKE RENDERERS
    //-------------------------------------------------------------------------

    private static abstract class StrokeRenderer {
        /**
         * The owning pen's paint, held by reference.
         */
        protected final Paint paint;

        StrokeRenderer(Paint paint) {
            this.paint = paint;
        }

        abstract void drawOval(Canvas canvas, RectF bounds);

        /**
         * Draws a list of line segments, using the input points array, in pairs. The line for pair n
         * is drawn from (pts[4*n], pts[4*n + 1]) to (pts[4*n + 2], pts[4*n + 3])
         *
         * @param points The array of line segments to draw, in pairs
         * @param offset The index of the first float in the array to draw
         * @param count  The number of a floats in the array to draw
         */
        abstract void drawLines(Canvas canvas, float[] points, int offset, int count);

        abstract void drawLine(Canvas canvas, float x1, float y1, float x2, float y2);

        abstract void drawPolyline(Canvas canvas, float[] points, int offset, int count);

        abstract void drawRect(Canvas canvas, float left, float top, float right, float bottom);
    }

    private static final class DirectStrokeRenderer extends StrokeRenderer {

        DirectStrokeRenderer(Paint paint) {
            super(paint);
        }

        @Override
        final void drawOval(Canvas canvas, RectF bounds) {
            canvas.drawOval(bounds, paint);
        }

        @Override
        final void drawLines(Canvas canvas, float[] points, int offset, int count) {
            canvas.drawLines(points, offset, count, paint);
        }

        @Override
        final void drawLine(Canvas canvas, float x1, float y1, float x2, float y2) {
            canvas.drawLine(x1, y1, x2, y2, paint);
        }

        /**
         * Canvas.drawLines only draws separate segments, so the polyline is drawn in two passes:
         * segments starting at the first point and segments starting at the second point.
         */
        @Override
        final void drawPolyline(Canvas canvas, float[] points, int offset, int count) {
            // With a count that is a multiple of four, e.g. 8 floats for points p0..p3, the first
            // pass draws p0-p1 and p2-p3 from all 8 floats, and the second pass starts at p1 and
            // draws p1-p2 from 4 floats.
            if (count % 4 == 0) {
                canvas.drawLines(points, offset, count, paint);
                canvas.drawLines(points, offset + 2, count - 4, paint);
            } else {
                // With an odd number of points, e.g. 6 floats for p0..p2, both passes use count -
                // 2 floats: one draws p0-p1 from the start and the other draws p1-p2 from the
                // second point.
                canvas.drawLines(points, offset, count - 2, paint);
                canvas.drawLines(points, offset + 2, count - 2, paint);
            }
        }

        @Override
        final void drawRect(Canvas canvas, float left, float top, float right, float bottom) {
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    private static final class PathStrokeRenderer extends StrokeRenderer {
        /**
         * Reusable path that each draw method fills, strokes and rewinds, so shapes from one call
         * never carry into the next.
         */
        private final Path path = new Path();

        PathStrokeRenderer(Paint paint) {
            super(paint);
        }

        @Override
        final void drawOval(Canvas canvas, RectF bounds) {
            path.addOval(bounds, Path.Direction.CW);
            canvas.drawPath(path, paint);
            // Rewind clears the shape but keeps the path's storage for reuse.
            path.rewind();
        }

        @Override
        final void drawLine(Canvas canvas, float x1, float y1, float x2, float y2) {
            path.moveTo(x1, y1);
            path.lineTo(x2, y2);
            canvas.drawPath(path, paint);
            path.rewind();
        }

        @Override
        final void drawLines(Canvas canvas, float[] points, int offset, int count) {
            // Each segment consumes four floats and a remainder of fewer than four is ignored,
            // e.g. a count of 10 yields two segments.
            for (int i = 0, length = count / 4; i < length; i++) {
                path.moveTo(points[offset++], points[offset++]);
                path.lineTo(points[offset++], points[offset++]);
            }
            canvas.drawPath(path, paint);
            path.rewind();
        }

        @Override
        final void drawRect(Canvas canvas, float left, float top, float right, float bottom) {
            path.addRect(left, top, right, bottom, Path.Direction.CW);
            canvas.drawPath(path, paint);
            path.rewind();
        }

        @Override
        final void drawPolyline(Canvas canvas, float[] points, int offset, int count) {
            // Starts at the first point, then adds a line to each of the remaining count / 2 - 1
            // points, e.g. a count of 8 gives a move plus three lines; an odd trailing float is
            // ignored.
            path.moveTo(points[offset++], points[offset++]);

            for (int index = 1, size = count / 2; index < size; index++) {
                path.lineTo(points[offset++], points[offset++]);
            }

            canvas.drawPath(path, paint);
            path.rewind();
        }
    }
}
