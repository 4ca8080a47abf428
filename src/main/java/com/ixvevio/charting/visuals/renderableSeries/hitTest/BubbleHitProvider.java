package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.XyzRenderPassData;
import com.ixvevio.drawing.utility.PointUtil;

/**
 * A hit when the touch is inside the bubble, whose diameter is its Z coordinate.
 */
public class BubbleHitProvider extends HitProviderBase<XyzRenderPassData> {
    public BubbleHitProvider() {
        super(XyzRenderPassData.class);
    }

    @Override
    public void update2D(HitTestInfo hitTestInfo) {
        final XyzRenderPassData rpd = currentRenderPassData;
        final int index = hitTestInfo.pointSeriesIndex;
        // Distance in pixels from the touch to the centre of the nearest bubble.
        final float distance = PointUtil.distance(hitTestInfo.hitTestPoint.x, hitTestInfo.hitTestPoint.y, rpd.xCoords.get(index), rpd.yCoords.get(index));

        // zCoords is a diameter, so half of it is the radius; a Z coordinate of 20 hits up to 10
        // px away, edge included.
        hitTestInfo.isHit = distance <= rpd.zCoords.get(index) / 2;
        hitTestInfo.isWithinDataBounds = SeriesHitTestHelper.isWithinXRange(hitTestInfo.hitTestPoint, renderableSeries, rpd);
    }
}
