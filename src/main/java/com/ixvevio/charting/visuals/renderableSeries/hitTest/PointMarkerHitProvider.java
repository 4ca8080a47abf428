package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.pointmarkers.IPointMarker;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.drawing.utility.PointUtil;

/**
 * A hit when the touch is within the point marker, or within the hit radius of a smaller marker.
 */
public class PointMarkerHitProvider extends HitProviderBase<XyRenderPassData> {
    public PointMarkerHitProvider() {
        super(XyRenderPassData.class);
    }

    @Override
    public void update2D(HitTestInfo hitTestInfo) {
        final IPointMarker pointMarker = renderableSeries.getPointMarker();
        // Without a marker there is nothing to hit, so hitTestInfo is left untouched.
        if (pointMarker == null) {
            return;
        }

        final int index = hitTestInfo.pointSeriesIndex;
        // The larger of the touch radius and half the marker's larger side. For example, radius 10
        // with a 30x20 marker gives max(10, 15) = 15.
        final float radius = Math.max(hitTestInfo.hitTestRadius, Math.max(pointMarker.getWidth(), pointMarker.getHeight()) / 2f);
        final float distance = PointUtil.distance(hitTestInfo.hitTestPoint.x, hitTestInfo.hitTestPoint.y,
                currentRenderPassData.xCoords.get(index), currentRenderPassData.yCoords.get(index));

        hitTestInfo.isHit = distance <= radius;
        hitTestInfo.isWithinDataBounds = SeriesHitTestHelper.isWithinXRange(hitTestInfo.hitTestPoint, renderableSeries, currentRenderPassData);
    }
}
