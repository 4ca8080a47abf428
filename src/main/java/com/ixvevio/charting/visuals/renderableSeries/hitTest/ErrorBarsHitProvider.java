package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.ErrorDirection;
import com.ixvevio.charting.visuals.renderableSeries.data.ErrorBarsRenderPassData;

/**
 * A hit when the touch is on an error bar: between its low and high ends and within half the bar
 * width across it.
 */
public class ErrorBarsHitProvider extends HitProviderBase<ErrorBarsRenderPassData> {
    public ErrorBarsHitProvider() {
        super(ErrorBarsRenderPassData.class);
    }

    @Override
    public void update2D(HitTestInfo hitTestInfo) {
        final ErrorBarsRenderPassData rpd = currentRenderPassData;
        final int index = hitTestInfo.pointSeriesIndex;
        final float high = rpd.highCoords.get(index);
        final float low = rpd.lowCoords.get(index);
        // At least the hit radius, so narrow bars can still be touched.
        final float halfWidth = Math.max(rpd.dataPointWidthPx / 2, hitTestInfo.hitTestRadius);

        // The error direction decides which screen axis the bar runs along. The other axis is
        // where its width lies.
        final boolean horizontal = rpd.errorDirection == ErrorDirection.Horizontal;
        final float along = horizontal ? hitTestInfo.hitTestPoint.x : hitTestInfo.hitTestPoint.y;
        final float across = horizontal ? hitTestInfo.hitTestPoint.y : hitTestInfo.hitTestPoint.x;
        // The bar's centre line across its width: the Y coordinate for horizontal bars, the X
        // coordinate for vertical ones.
        final float center = horizontal ? rpd.yCoords.get(index) : rpd.xCoords.get(index);

        // Both ends are included. Min and max allow the high end to lie on either side of the low
        // end.
        hitTestInfo.isHit = Math.abs(across - center) <= halfWidth && Math.min(high, low) <= along && along <= Math.max(high, low);
        hitTestInfo.isWithinDataBounds = SeriesHitTestHelper.isWithinXRange(hitTestInfo.hitTestPoint, renderableSeries, rpd);
    }
}
