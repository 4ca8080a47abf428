package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.ImpulseRenderPassData;
import com.ixvevio.drawing.utility.PointUtil;

/**
 * A hit when the touch is within the hit radius of the impulse line from the point to the zero
 * line.
 */
public class ImpulseHitProvider extends HitProviderBase<ImpulseRenderPassData> {
    public ImpulseHitProvider() {
        super(ImpulseRenderPassData.class);
    }

    @Override
    public void update2D(HitTestInfo hitTestInfo) {
        final ImpulseRenderPassData rpd = currentRenderPassData;
        final int index = hitTestInfo.pointSeriesIndex;
        final float x = rpd.xCoords.get(index);
        final float y = rpd.yCoords.get(index);

        // Measures distance to the impulse segment, from the point straight to the zero line. The
        // hit radius itself is not a hit.
        hitTestInfo.isHit = PointUtil.distanceFromLineSegment(hitTestInfo.hitTestPoint.x, hitTestInfo.hitTestPoint.y, x, y, x, rpd.zeroLineCoord) < hitTestInfo.hitTestRadius;
        // Data bounds depend only on the touch X.
        hitTestInfo.isWithinDataBounds = SeriesHitTestHelper.isWithinXRange(hitTestInfo.hitTestPoint, renderableSeries, rpd);
    }
}
