/*
 * Finds the nearest point on a series that draws two y lines over shared x coordinates. The helper
 * searches each line separately, then the two candidates are compared by straight screen distance
 * to the touch. The winner's index goes to the shared hit-info setter.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.XyyRenderPassData;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.utility.PointUtil;

public class NearestXyyPointProvider extends NearestXPointProviderBase<XyyRenderPassData> {

    public NearestXyyPointProvider() {
        super(XyyRenderPassData.class);
    }

    @Override
    public void setNearestPoint2D(HitTestInfo hitTestInfo, float x, float y, float hitTestRadius) {
        final FloatValues xCoords = currentRenderPassData.xCoords;
        final FloatValues yCoords = currentRenderPassData.yCoords;
        final FloatValues y1Coords = currentRenderPassData.y1Coords;
        final boolean coordinatesSortedAscending = currentRenderPassData.isCoordinatesSortedAscending();
        final int nearestIndex1 = SeriesHitTestHelper.findNearestIndex(xCoords, yCoords, coordinatesSortedAscending, x, y, hitTestRadius);
        final int nearestIndex2 = SeriesHitTestHelper.findNearestIndex(xCoords, y1Coords, coordinatesSortedAscending, x, y, hitTestRadius);
        final int nearestPointIndex;
        // Candidates are compared by full distance, not just x. On a tie the second line's index
        // is used.
        if (PointUtil.distance(x, y, xCoords.get(nearestIndex1), yCoords.get(nearestIndex1)) <
                PointUtil.distance(x, y, xCoords.get(nearestIndex2), y1Coords.get(nearestIndex2))) {
            nearestPointIndex = nearestIndex1;
        } else {
            nearestPointIndex = nearestIndex2;
        }

        SeriesHitTestHelper.setHitInfo(hitTestInfo, x, y, hitTestRadius, currentRenderPassData, nearestPointIndex);
    }
}
