/*
 * Renders a donut series by handing its segments to the IDonutDrawingManager service obtained from
 * the series services. During the render-pass update the inner radius stored on the series is
 * copied into the DonutRenderPassData, which the drawing manager reads in onBeginDrawing. Drawing
 * then runs begin, segments, optional labels and end in that fixed order, so the manager's
 * per-pass state covers every step.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.Canvas;

import com.ixvevio.charting.visuals.PieChartLayoutState;
import com.ixvevio.charting.visuals.renderableSeries.data.DonutRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.IPieDonutRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.PieSegmentRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DonutHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IPieChartHitProvider;

import java.util.ArrayList;

public class DonutRenderableSeries extends PieDonutRenderableSeriesBase
{
    /**
     * Inner radius handed to the render pass data and used to place labels midway across the ring.
     */
    protected float innerRadius;

    public DonutRenderableSeries()
    {
        // Default wiring with donut-specific pass data and hit testing.
        this(new DonutRenderPassData(), new DonutHitProvider());
    }

    protected DonutRenderableSeries(DonutRenderPassData renderPassData, IPieChartHitProvider hitProvider)
    {
        super(renderPassData, hitProvider);
    }

    @Override
    protected void internalDraw(Canvas canvas, IPieDonutRenderPassData pieDonutRenderPassData)
    {
        // Uses the series' current pass data instead of the argument, cast to the donut type so
        // innerRadius is available.
        DonutRenderPassData renderPassData = (DonutRenderPassData)getCurrentRenderPassData();
        IDonutDrawingManager drawingManager = getServices().getService(IDonutDrawingManager.class);
        drawingManager.onBeginDrawing(canvas, renderPassData);

        ArrayList<PieSegmentRenderPassData> segmentRenderPassData = renderPassData.segments;
        float segmentSelectionOffset = getSelectedSegmentOffset();

        drawingManager.drawDonutSegments(segmentRenderPassData, segmentSelectionOffset);

        boolean drawLabelsEnabled = getDrawLabels();
        if (drawLabelsEnabled)
        {
            // Labels sit halfway across the ring: inner 50 and outer 100 give a label radius of
            // 75.
            float middleRadius = (innerRadius + outerRadius) * 0.5f;
            drawingManager.drawLabels(segmentRenderPassData, center, middleRadius, segmentSelectionOffset);
        }

        // Must come last, since it clears the manager's inner bounds and spacing angle.
        drawingManager.onEndDrawing();
    }

    @Override
    public void updateLayoutPassData(PieChartLayoutState layoutState)
    {
        innerRadius = layoutState.outerRadius;
        super.updateLayoutPassData(layoutState);
    }

    @Override
    protected void internalUpdateRenderPassData(IPieDonutRenderPassData currentPassData)
    {
        super.internalUpdateRenderPassData(currentPassData);
        DonutRenderPassData renderPassData = (DonutRenderPassData)currentPassData;
        // Copied after the base update so the donut pass data carries the radius when the drawing
        // manager reads it.
        renderPassData.innerRadius = innerRadius;
    }
}
