package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.visuals.renderableSeries.data.PieRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.PieSegmentRenderPassData;

import java.util.List;

/**
 * Drawing operations specific to pie charts.
 */
public interface IPieDrawingManager extends IPieDonutDrawingManagerBase<PieRenderPassData> {
    /**
     * Segments are drawn as solid wedges; a selected segment is pushed outward by the given
     * offset.
     */
    void drawPieSegments(List<PieSegmentRenderPassData> segments, float selectedSegmentOffset);
}
