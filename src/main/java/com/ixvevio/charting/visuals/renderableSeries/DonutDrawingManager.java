/*
 * Draws donut (ring) segments onto an Android canvas, building on the shared pie/donut drawing
 * base for the outer circle, spacing and path buffer. Calls must follow the order onBeginDrawing,
 * then drawDonutSegments, then onEndDrawing, because onBeginDrawing computes the inner ring bounds
 * and angular gap that each segment needs and onEndDrawing clears them. Each segment becomes one
 * closed path: an arc along the outer circle, then a reversed arc along the inner circle, filled
 * and then stroked.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.ixvevio.charting.visuals.renderableSeries.data.DonutRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.PieSegmentRenderPassData;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;

import java.util.List;

public class DonutDrawingManager extends PieDonutDrawingManagerBase<DonutRenderPassData> implements IDonutDrawingManager
{
    /**
     * Square bounds of the inner circle, centred on the same point as the outer circle; only valid
     * between onBeginDrawing and onEndDrawing.
     */
    private final RectF innerPieRect = new RectF();
    private float innerSpacingAngle;

    @Override
    public void onBeginDrawing(Canvas canvas, DonutRenderPassData renderPassData)
    {
        super.onBeginDrawing(canvas, renderPassData);
        float innerRadius = renderPassData.innerRadius;
        innerPieRect.set(cx - innerRadius, cy - innerRadius, cx + innerRadius, cy + innerRadius);
        // Angular gap at the inner radius that matches the base spacing there, kept apart from the
        // outer spacingAngle because the two circles have different radii.
        innerSpacingAngle = calculateSpacingAngle(innerRadius, spacing);
    }

    @Override
    public void drawDonutSegments(List<PieSegmentRenderPassData> passDataList, float segmentSelectionOffset)
    {
        int length = passDataList.size();
        for (int i = 0; i < length; i++)
        {
            PieSegmentRenderPassData passData = passDataList.get(i);
            float startAngle = passData.startAngle;
            float segmentAngle = passData.segmentAngle;
            PenStyle strokeStyle = passData.strokeStyle;
            BrushStyle fillStyle = passData.fillStyle;

            float segmentOffsetDistance = segmentSelectionOffset;
            // A selected segment is pushed outward along its bisector; e.g. start 0, sweep 90,
            // offset 10 gives a 45° direction and a shift of about (7.07, 7.07). The save/restore
            // pair limits that shift to this one segment.
            if (passData.isSelected)
            {
                canvas.save();
                double segmentAngleRadians = Math.toRadians(startAngle + (segmentAngle * 0.5f));
                double cosA = segmentOffsetDistance * Math.cos(segmentAngleRadians);
                double sinA = segmentOffsetDistance * Math.sin(segmentAngleRadians);
                canvas.translate((float)cosA, (float)sinA);
                drawSegment(startAngle, segmentAngle, strokeStyle, fillStyle);
                canvas.restore();
            }
            else
            {
                drawSegment(startAngle, segmentAngle, strokeStyle, fillStyle);
            }
        }
    }

    private void drawSegment(float startAngle, float segmentAngle, PenStyle strokeStyle, BrushStyle fillStyle)
    {
        try
        {
            // The outer arc is shrunk by the spacing at both ends: start 0, sweep 90, spacingAngle
            // 2 gives an arc from 2 sweeping 86.
            float outerStartTheta = startAngle + spacingAngle;
            float outerSweepTheta = segmentAngle - spacingAngle * 2f;

            float donutSpaceTheta = innerSpacingAngle;
            // The inner arc runs backwards so the path goes around the ring in one direction: with
            // innerSpacingAngle 4 it starts at 86 and sweeps -82, ending at 4. arcTo then joins
            // the end of the outer arc to the start of the inner one with a straight edge.
            float innerStartTheta = startAngle + segmentAngle - donutSpaceTheta;
            float innerSweepTheta = donutSpaceTheta * 2f - segmentAngle;

            if (segmentAngle < 180)
            {
                pathBuffer.arcTo(outerPieRect, outerStartTheta, outerSweepTheta, false);
                pathBuffer.arcTo(innerPieRect, innerStartTheta, innerSweepTheta, false);
            }
            else
            {
                // Segments of 180° or more go through the base helper addSpacingArcs rather than a
                // single arcTo each.
                addSpacingArcs(outerStartTheta, outerSweepTheta, outerPieRect);
                addSpacingArcs(innerStartTheta, innerSweepTheta, innerPieRect);
            }
            // Closing adds the edge from the end of the inner arc back to the start of the outer
            // arc.
            pathBuffer.close();

            if (fillStyle != null)
            {
                // The fill is laid out over the whole pie bounds, not the segment, so a gradient
                // spans the full chart.
                fillStyle.initPaint(paint, piePaintRect.left, piePaintRect.top, piePaintRect.right, piePaintRect.bottom);
                canvas.drawPath(pathBuffer, paint);
            }

            if (strokeStyle != null)
            {
                // Reset clears the fill setup so the stroke does not inherit the fill's shader or
                // style.
                paint.reset();
                strokeStyle.initPaint(paint);
                canvas.drawPath(pathBuffer, paint);
            }
        } finally
        {
            // Runs even if drawing throws, so the next segment starts with an empty path and a
            // clean paint.
            pathBuffer.reset();
            paint.reset();
        }
    }

    @Override
    public void onEndDrawing()
    {
        super.onEndDrawing();
        innerPieRect.setEmpty();
        // NaN makes any arc computed before the next onBeginDrawing yield NaN rather than reuse
        // old geometry.
        innerSpacingAngle = Float.NaN;
    }
}
