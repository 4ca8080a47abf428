package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;

/**
 * Finds the point nearest in X; subclasses decide the 2D search.
 */
public abstract class NearestXPointProviderBase<T extends XSeriesRenderPassData> extends NearestPointProviderBase<T> {
    protected NearestXPointProviderBase(Class<T> renderPassDataType) {
        super(renderPassDataType);
    }

    @Override
    public void setNearestHorizontalPointResult(HitTestInfo hitTestInfo, float x, float y) {
        // A zero radius is recorded here, as a vertical slice has no hit radius.
        setNearestXPoint(hitTestInfo, x, y, 0);
    }

    protected final void setNearestXPoint(HitTestInfo hitTestInfo, float x, float y, float hitTestRadius) {
        final T rpd = currentRenderPassData;
        // A zero radius makes the search use the X coordinates only.
        final int index = SeriesHitTestHelper.findNearestIndex(rpd.xCoords, rpd.xCoords, rpd.isCoordinatesSortedAscending(), x, y, 0);
        // The search ignores hitTestRadius, but the radius is still stored in the result for the
        // hit providers.
        SeriesHitTestHelper.setHitInfo(hitTestInfo, x, y, hitTestRadius, rpd, index);
    }
}
