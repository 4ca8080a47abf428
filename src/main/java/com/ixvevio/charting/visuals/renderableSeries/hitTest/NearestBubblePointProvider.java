package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.XyzRenderPassData;

/**
 * Finds the nearest bubble whose size covers the touch, so large bubbles are found from further
 * away.
 */
public class NearestBubblePointProvider extends NearestXPointProviderBase<XyzRenderPassData> {
    public NearestBubblePointProvider() {
        super(XyzRenderPassData.class);
    }

    @Override
    public void setNearestPoint2D(HitTestInfo hitTestInfo, float x, float y, float hitTestRadius) {
        final XyzRenderPassData rpd = currentRenderPassData;
        // The Z sizes widen each point's search area, so large bubbles are found from further
        // away.
        final int index = SeriesHitTestHelper.findIndexWithinBand(rpd.xCoords, rpd.yCoords, rpd.zCoords, rpd.isCoordinatesSortedAscending(), x, y, hitTestRadius);
        SeriesHitTestHelper.setHitInfo(hitTestInfo, x, y, hitTestRadius, rpd, index);
    }
}
