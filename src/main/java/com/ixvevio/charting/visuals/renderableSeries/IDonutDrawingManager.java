package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.visuals.renderableSeries.data.DonutRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.PieSegmentRenderPassData;

import java.util.List;

/**
 * Drawing operations specific to donut charts.
 */
public interface IDonutDrawingManager extends IPieDonutDrawingManagerBase<DonutRenderPassData> {
    /**
     * Unlike a pie, each segment is drawn as a ring; a selected segment is pushed outward by the
     * given offset.
     */
    void drawDonutSegments(List<PieSegmentRenderPassData> segments, float selectedSegmentOffset);
}
