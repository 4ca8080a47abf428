package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.ColumnRenderPassData;

/**
 * A hit when the touch is inside the column rectangle.
 */
public class ColumnHitProvider extends HitProviderBase<ColumnRenderPassData> {
    public ColumnHitProvider() {
        super(ColumnRenderPassData.class);
    }

    @Override
    public void update2D(HitTestInfo hitTestInfo) {
        // The column spans from the zero line to the point, columnPixelWidth wide.
        SeriesHitTestHelper.updateColumnHit(hitTestInfo, currentRenderPassData, currentRenderPassData.columnPixelWidth, currentRenderPassData.zeroLineCoord);
    }

    @Override
    public void updateVertical(HitTestInfo hitTestInfo) {
        // In a vertical slice a column is hit when the touch X is within half its width of the
        // column centre.
        hitTestInfo.isHit = hitTestInfo.isWithinDataBounds = SeriesHitTestHelper.isWithinXTolerance(hitTestInfo, currentRenderPassData, currentRenderPassData.columnPixelWidth / 2);
    }
}
