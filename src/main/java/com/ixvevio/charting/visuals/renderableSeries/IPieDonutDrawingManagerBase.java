package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.ixvevio.charting.visuals.renderableSeries.data.IPieDonutRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.PieSegmentRenderPassData;

import java.util.List;

/**
 * Drawing steps shared by pie and donut charts, called between onBeginDrawing and onEndDrawing.
 */
public interface IPieDonutDrawingManagerBase<TRenderPassData extends IPieDonutRenderPassData> {
    void onBeginDrawing(final Canvas canvas, final TRenderPassData renderPassData);
    void onEndDrawing();
    /**
     * Both pie and donut pass their selected-segment offset here; the labels of selected segments
     * move outward by twice that offset.
     */
    void drawLabels(final List<PieSegmentRenderPassData> segments, final PointF center, final float radius, final float selectedSegmentOffset);
}
