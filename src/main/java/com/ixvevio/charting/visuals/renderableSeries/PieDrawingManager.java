/*
 * Builds and paints one closed path for each pie segment from the prepared render pass data, using
 * canvas, paint, path and geometry fields kept by its base drawing manager. Each segment is
 * narrowed by spacingAngle on both sides. Its shape is closed either through a point on its
 * bisector or through a small arc around the centre, and the path is filled and then stroked.
 * Selected segments are drawn shifted outward along their bisector.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.RectF;

import com.ixvevio.charting.visuals.renderableSeries.data.PieRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.PieSegmentRenderPassData;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;

import java.util.List;

public class PieDrawingManager extends PieDonutDrawingManagerBase<PieRenderPassData> implements IPieDrawingManager {

    private final RectF arcRect = new RectF();

    @Override
    public void drawPieSegments(List<PieSegmentRenderPassData> segments, float selectedSegmentOffset) {
        for (int i = 0, length = segments.size(); i < length; i++) {
            final PieSegmentRenderPassData segment = segments.get(i);

            // For a segment from 0 to 90 with spacingAngle 2, the arc runs from 2 with a sweep of
            // 86, and the bisector sits at 45.
            final float startAngle = segment.startAngle + spacingAngle;
            final float segmentAngle = segment.segmentAngle - 2 * spacingAngle;

            final float halfSegmentAngle = segmentAngle / 2;
            final float angle = startAngle + halfSegmentAngle;
            final double angleRadian = Math.toRadians(angle);

            // Below 180 degrees, the two straight edges meet at a point on the bisector at
            // distance spacing / sin(half angle); that point is spacing away from both edge lines.
            // For spacing 5 and a half angle of 43 degrees it is about 7.33 from the centre.
            if (segmentAngle < 180) {
                float startX;
                float startY;
                {
                    final double r = spacing / Math.sin(Math.toRadians(halfSegmentAngle));

                    startX = (float) (cx + r * Math.cos(angleRadian));
                    startY = (float) (cy + r * Math.sin(angleRadian));
                }

                pathBuffer.moveTo(startX, startY);

                // With forceMoveTo false, arcTo first draws a straight line from the inner point
                // to the start of the arc, forming one edge; lineTo then forms the other edge.
                pathBuffer.arcTo(outerPieRect, startAngle, segmentAngle % 360, false);

                pathBuffer.lineTo(startX, startY);
            } else {
                // At 180 degrees or more the bisector point no longer works, so the inner side is
                // instead an arc of radius spacing around the centre.
                arcRect.set(cx - spacing, cy - spacing, cx + spacing, cy + spacing);

                addSpacingArcs(startAngle, segmentAngle, outerPieRect);

                // The sweep 180 - segmentAngle is zero or negative here, so the inner arc runs
                // counter-clockwise back toward the start edge before the path is closed.
                pathBuffer.arcTo(arcRect, startAngle + segmentAngle - 90, 180 - segmentAngle, false);

                pathBuffer.close();
            }

            final PenStyle strokeStyle = segment.strokeStyle;
            final BrushStyle fillStyle = segment.fillStyle;

            if (segment.isSelected) {
                canvas.save();

                // Shifts the whole segment by the offset along its bisector: an offset of 10 at a
                // bisector of 90 degrees moves it 10 px down in screen coordinates. The save and
                // restore keep later segments unshifted.
                canvas.translate((float) (selectedSegmentOffset * Math.cos(angleRadian)), (float) (selectedSegmentOffset * Math.sin(angleRadian)));

                //draw with styles
                drawStyles(strokeStyle, fillStyle);

                canvas.restore();
            } else {
                //draw with styles
                drawStyles(strokeStyle, fillStyle);
            }
        }
    }

    /**
     * Fills first and then strokes the same path; the paint is reset between the two so the fill's
     * settings do not carry into the stroke.
     */
    private void drawStyles(final PenStyle strokeStyle, final BrushStyle fillStyle) {
        try {
            if (fillStyle != null) {
                fillStyle.initPaint(paint, piePaintRect.left, piePaintRect.top, piePaintRect.right, piePaintRect.bottom);

                canvas.drawPath(pathBuffer, paint);
            }

            if (strokeStyle != null) {
                paint.reset();

                strokeStyle.initPaint(paint);

                canvas.drawPath(pathBuffer, paint);
            }
        } finally {
            // Runs even if painting throws, so the next segment never adds to a leftover path or
            // paint state.
            pathBuffer.reset();
            paint.reset();
        }
    }

}
