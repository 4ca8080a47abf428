/*
 * Hit test for band series: a touch counts as a hit when its y lies between the two band lines at
 * the touch x. It looks up neighbouring points before and after the touch x on both lines. It then
 * compares the touch y with the band edges, taken as step values at the earlier neighbour for
 * digital lines or interpolated between the neighbours otherwise. Vertical charts only test the x
 * range.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.graphics.PointF;

import com.ixvevio.charting.visuals.renderableSeries.data.BandRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class BandHitProvider extends HitProviderBase<BandRenderPassData> {

    public BandHitProvider() {
        super(BandRenderPassData.class);
    }

    @Override
    public void update2D(HitTestInfo inOutHitTestInfo) {
        final float xHitTest = inOutHitTestInfo.hitTestPoint.x;

        final FloatValues x = currentRenderPassData.xCoords;
        final FloatValues y1 = currentRenderPassData.yCoords;
        final FloatValues y2 = currentRenderPassData.y1Coords;

        final int pointSeriesIndex = inOutHitTestInfo.pointSeriesIndex;
        // Neighbour lookups on each line around xHitTest, given the point index already in the hit
        // info and the closeGaps setting; a negative index means no neighbour was found.
        final int hitIndex1 = SeriesHitTestHelper.findIndexBefore(x, y1, xHitTest, pointSeriesIndex, currentRenderPassData.closeGaps);
        final int hitIndex2 = SeriesHitTestHelper.findIndexAfter(x, y1, xHitTest, pointSeriesIndex, currentRenderPassData.closeGaps);
        final int hitIndex3 = SeriesHitTestHelper.findIndexBefore(x, y2, xHitTest, pointSeriesIndex, currentRenderPassData.closeGaps);
        final int hitIndex4 = SeriesHitTestHelper.findIndexAfter(x, y2, xHitTest, pointSeriesIndex, currentRenderPassData.closeGaps);

        // All four neighbours must exist, or isHit and isWithinDataBounds keep the values they
        // arrived with.
        if (hitIndex1 >= 0 && hitIndex2 >= 0 && hitIndex3 >= 0 && hitIndex4 >= 0) {
            final float yHitTest = inOutHitTestInfo.hitTestPoint.y;
            final float x0 = x.get(hitIndex1);
            final float x1 = x.get(hitIndex2);
            final float y10 = y1.get(hitIndex1);
            final float y11 = y1.get(hitIndex2);
            final float y20 = y2.get(hitIndex1);
            final float y21 = y2.get(hitIndex2);

            // Digital lines are treated as steps, so the band edges at the touch are the values at
            // the earlier point hitIndex1.
            if (currentRenderPassData.isDigitalLine) {
                // Edges are ordered before testing, so the check works whichever line is on top,
                // e.g. edges 40 and 10 accept any y from 10 to 40 inclusive.
                if (y10 < y20) {
                    inOutHitTestInfo.isHit = (yHitTest >= y10 && yHitTest <= y20);
                } else {
                    inOutHitTestInfo.isHit = (yHitTest >= y20 && yHitTest <= y10);
                }
            } else {
                // For sloped lines, each edge is interpolated at xHitTest between its values at
                // the two neighbours.
                final float y10Value = SeriesHitTestHelper.interpolate(xHitTest, x0, y10, x1, y11);
                final float y20Value = SeriesHitTestHelper.interpolate(xHitTest, x0, y20, x1, y21);

                if (y10Value < y20Value) {
                    inOutHitTestInfo.isHit = (yHitTest >= y10Value && yHitTest <= y20Value);
                } else {
                    inOutHitTestInfo.isHit = (yHitTest >= y20Value && yHitTest <= y10Value);
                }
            }
            // Data bounds are recorded only after neighbouring points were found.
            inOutHitTestInfo.isWithinDataBounds = SeriesHitTestHelper.isWithinXRange(inOutHitTestInfo.hitTestPoint, renderableSeries, currentRenderPassData);
        }
    }

    @Override
    public void updateVertical(HitTestInfo inOutHitTestInfo) {
        // Vertical charts skip the band test, and lying inside the series' x range counts as a
        // hit.
        inOutHitTestInfo.isHit = inOutHitTestInfo.isWithinDataBounds = SeriesHitTestHelper.isWithinXRange(inOutHitTestInfo.hitTestPoint, renderableSeries, currentRenderPassData);
    }
}
