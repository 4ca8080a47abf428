package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;

/**
 * Finds the point nearest in X only, for series whose points span a vertical extent.
 */
public class NearestHorizontalPointProvider extends NearestXPointProviderBase<XSeriesRenderPassData> {
    public NearestHorizontalPointProvider() {
        super(XSeriesRenderPassData.class);
    }

    @Override
    public void setNearestPoint2D(HitTestInfo hitTestInfo, float x, float y, float hitTestRadius) {
        // The touch Y is not used in the search, only carried into the result.
        setNearestXPoint(hitTestInfo, x, y, hitTestRadius);
    }
}
