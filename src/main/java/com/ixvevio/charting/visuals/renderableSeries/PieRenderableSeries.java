/*
 * Draws a plain pie by taking the drawing manager from the series' services and passing it the
 * rebuilt segment data in order: begin, segments, optional labels, end.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.Canvas;

import com.ixvevio.charting.visuals.renderableSeries.data.IPieDonutRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.PieRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.PieSegmentRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IPieChartHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieHitProvider;

import java.util.ArrayList;

public class PieRenderableSeries extends PieDonutRenderableSeriesBase {

    public PieRenderableSeries() {
        this(new PieRenderPassData(), new PieHitProvider());
    }

    protected PieRenderableSeries(final PieRenderPassData renderPassData, final IPieChartHitProvider hitProvider) {
        super(renderPassData, hitProvider);
    }

    @Override
    protected void internalDraw(final Canvas canvas, final IPieDonutRenderPassData renderPassData) {
        final PieRenderPassData desiredRenderPassData = (PieRenderPassData) renderPassData;
        // The manager is looked up on every draw, so it must already be registered in the services
        // when drawing starts.
        final IPieDrawingManager drawingProvider = getServices().getService(IPieDrawingManager.class);

        drawingProvider.onBeginDrawing(canvas, desiredRenderPassData);

        final ArrayList<PieSegmentRenderPassData> segments = desiredRenderPassData.segments;
        final float selectedSegmentOffset = getSelectedSegmentOffset();

        drawingProvider.drawPieSegments(segments, selectedSegmentOffset);

        if (getDrawLabels()) {
            // Labels sit at 70% of the outer radius; for a radius of 200 they are placed 140 px
            // from the center.
            final float labelRadius = outerRadius * 0.7f;
            drawingProvider.drawLabels(segments, center, labelRadius, selectedSegmentOffset);
        }

        drawingProvider.onEndDrawing();
    }

}
