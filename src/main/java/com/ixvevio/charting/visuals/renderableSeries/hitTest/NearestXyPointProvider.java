package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;

/**
 * Finds the point nearest to the touch in both X and Y, within the hit radius along X.
 */
public class NearestXyPointProvider extends NearestXPointProviderBase<XyRenderPassData> {
    public NearestXyPointProvider() {
        super(XyRenderPassData.class);
    }

    @Override
    public void setNearestPoint2D(HitTestInfo hitTestInfo, float x, float y, float hitTestRadius) {
        final XyRenderPassData rpd = currentRenderPassData;
        final int index = SeriesHitTestHelper.findNearestIndex(rpd.xCoords, rpd.yCoords, rpd.isCoordinatesSortedAscending(), x, y, hitTestRadius);
        SeriesHitTestHelper.setHitInfo(hitTestInfo, x, y, hitTestRadius, rpd, index);
    }
}
