package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.core.framework.IAttachable;

/**
 * Finds the point of the current render pass data nearest to a touch.
 */
public interface INearestPointProvider extends IAttachable {
    /**
     * Writes the nearest point into hitTestInfo for a touch at x and y.
     */
    void setNearestPoint2D(HitTestInfo hitTestInfo, float x, float y, float hitTestRadius);

    /**
     * Uses only the X distance, as for a vertical slice through the chart.
     */
    void setNearestHorizontalPointResult(HitTestInfo hitTestInfo, float x, float y);
}
