package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.OhlcRenderPassData;
import com.ixvevio.drawing.utility.PointUtil;

/**
 * A hit when the touch is inside the rectangle from low to high, one candle or bar wide.
 */
public class CandlestickHitProvider extends HitProviderBase<OhlcRenderPassData> {
    public CandlestickHitProvider() {
        super(OhlcRenderPassData.class);
    }

    @Override
    public void update2D(HitTestInfo hitTestInfo) {
        final OhlcRenderPassData rpd = currentRenderPassData;
        final int index = hitTestInfo.pointSeriesIndex;
        final float x = rpd.xCoords.get(index);
        final float high = rpd.highCoords.get(index);
        final float low = rpd.lowCoords.get(index);
        // Never narrower than the hit radius, so thin candles stay touchable: width 6 with radius
        // 10 gives a half width of 10.
        final float halfWidth = Math.max(rpd.dataPointWidthPx / 2, hitTestInfo.hitTestRadius);

        // Min and max are needed because the high coordinate may be above or below the low one on
        // screen.
        hitTestInfo.isHit = PointUtil.isInBounds(hitTestInfo.hitTestPoint.x, hitTestInfo.hitTestPoint.y, x - halfWidth, Math.min(high, low), x + halfWidth, Math.max(high, low));
        hitTestInfo.isWithinDataBounds = SeriesHitTestHelper.isWithinXTolerance(hitTestInfo, rpd, halfWidth);
    }
}
