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
     * A pie passes its own inner radius here, which may be zero.
     */
    void drawLabels(final List<PieSegmentRenderPassData> segments, final PointF center, final float radius, final float segmentInnerRadius);
}
