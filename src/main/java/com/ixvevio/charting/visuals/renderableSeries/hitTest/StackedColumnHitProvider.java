package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.StackedColumnRenderPassData;
import com.ixvevio.drawing.utility.PointUtil;

/**
 * A hit when the touch is inside the column between this series' top and the one below it.
 */
public class StackedColumnHitProvider extends HitProviderBase<StackedColumnRenderPassData> {
    public StackedColumnHitProvider() {
        super(StackedColumnRenderPassData.class);
    }

    @Override
    public void update2D(HitTestInfo hitTestInfo) {
        final StackedColumnRenderPassData rpd = currentRenderPassData;
        final int index = hitTestInfo.pointSeriesIndex;
        final float x = rpd.xCoords.get(index);
        final float top = rpd.yCoords.get(index);
        final float bottom = rpd.prevSeriesYCoords.get(index);
        final float halfWidth = rpd.columnPixelWidth / 2;

        // Top and bottom are ordered with min/max, so the bounds hold whichever way the column
        // grows on screen.
        hitTestInfo.isHit = PointUtil.isInBounds(hitTestInfo.hitTestPoint.x, hitTestInfo.hitTestPoint.y, x - halfWidth, Math.min(top, bottom), x + halfWidth, Math.max(top, bottom));
        hitTestInfo.isWithinDataBounds = SeriesHitTestHelper.isWithinXTolerance(hitTestInfo, rpd, halfWidth);
    }

    @Override
    public void updateVertical(HitTestInfo hitTestInfo) {
        // The vertical test ignores Y. A touch within half a column width of the point's X counts
        // as a hit.
        hitTestInfo.isHit = hitTestInfo.isWithinDataBounds = SeriesHitTestHelper.isWithinXTolerance(hitTestInfo, currentRenderPassData, currentRenderPassData.columnPixelWidth / 2);
    }
}
