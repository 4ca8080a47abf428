/*
 * Decides whether a touch point lies on a line series. The two render-pass points either side of
 * the touch x are found, and the distance from the touch to the segment between them is compared
 * against the hit radius. Digital (step) lines are tested as a horizontal step followed by a
 * vertical one. Vertical-orientation hit tests skip the geometry and count any touch inside the
 * series' x range as a hit.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.graphics.PointF;

import com.ixvevio.charting.visuals.renderableSeries.data.LineRenderPassData;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.utility.PointUtil;

public class LineHitProvider extends HitProviderBase<LineRenderPassData> {

    public LineHitProvider() {
        super(LineRenderPassData.class);
    }

    @Override
    public void update2D(HitTestInfo hitTestInfo) {
        PointF hitPoint = hitTestInfo.hitTestPoint;
        float hitTestRadius = hitTestInfo.hitTestRadius;
        float x = hitPoint.x;
        FloatValues xCoords = currentRenderPassData.xCoords;
        float y = hitPoint.y;
        FloatValues yCoords = currentRenderPassData.yCoords;
        int seriesIndex = hitTestInfo.pointSeriesIndex;
        boolean closeGaps = currentRenderPassData.closeGaps;
        // Both neighbours come from the same coordinate arrays and closeGaps setting, so they
        // bound the segment drawn around x.
        int index1 = SeriesHitTestHelper.findIndexBefore(xCoords, yCoords, x, seriesIndex, closeGaps);
        int index2 = SeriesHitTestHelper.findIndexAfter(xCoords, yCoords, x, seriesIndex, closeGaps);
        // When either neighbour is missing (a negative index), isHit and isWithinDataBounds are
        // left as they were.
        if (index1 >= 0 && index2 >= 0) {
            float x1 = xCoords.get(index1);
            float y1 = yCoords.get(index1);
            float x2 = xCoords.get(index2);
            float y2 = yCoords.get(index2);

            boolean hit;

            // A digital line holds y1 across to x2 and then jumps to y2. The touch is therefore
            // tested against the horizontal piece (x1,y1)-(x2,y1) and the vertical piece
            // (x2,y1)-(x2,y2).
            if (currentRenderPassData.isDigitalLine) {
                boolean hit1 = PointUtil.distanceFromLine(x, y, x1, y1, x2, y1) < hitTestRadius;
                boolean hit2 = PointUtil.distanceFromLine(x, y, x2, y1, x2, y2) < hitTestRadius;
                hit = hit1 || hit2;
            } else {
                hit = PointUtil.distanceFromLine(x, y, x1, y1, x2, y2) < hitTestRadius;
            }

            hitTestInfo.isHit = hit;

            // Bounds are checked against the hit point's x range, independently of whether the
            // segment was hit.
            boolean withinBounds = SeriesHitTestHelper.isWithinXRange(hitTestInfo.hitTestPoint, renderableSeries, currentRenderPassData);
            hitTestInfo.isWithinDataBounds = withinBounds;
        }
    }

    @Override
    public void updateVertical(HitTestInfo hitTestInfo) {
        // Here a hit means only that the touch falls inside the series' x range; no distance to
        // the line is measured.
        boolean withinBounds = SeriesHitTestHelper.isWithinXRange(hitTestInfo.hitTestPoint, renderableSeries, currentRenderPassData);
        hitTestInfo.isHit = withinBounds;
        hitTestInfo.isWithinDataBounds = withinBounds;
    }
}
