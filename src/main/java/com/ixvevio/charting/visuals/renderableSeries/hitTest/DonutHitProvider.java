/*
 * Hit test for donut series: it turns a touch point into a distance and an angle about the donut
 * center, then reports the first segment whose angular span contains that angle, as long as the
 * distance falls inside the ring.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.DonutRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.PieSegmentRenderPassData;

import java.util.ArrayList;

public class DonutHitProvider extends PieChartHitProviderBase<DonutRenderPassData> {

    public DonutHitProvider() {
        super(DonutRenderPassData.class);
    }

    @Override
    public void update(PieHitTestInfo inOutHitTestInfo, float x, float y) {
        // offsets relative to the donut center, with y pointing up
        final float dx = x - this.currentRenderPassData.center.x;
        final float dy = this.currentRenderPassData.center.y - y;

        final float radius = calculateRadius(dx, dy);

        // Segment start and span angles must use the same convention as this computed angle for
        // the comparison below to line up.
        final float angle = calculateAngle(dx, dy);

        final ArrayList<PieSegmentRenderPassData> segments = this.currentRenderPassData.segments;

        // The bounds are strict, so touches exactly on either edge miss, e.g. inner 50 and outer
        // 100 accept radius 75 but not 50 or 100.
        if (this.currentRenderPassData.innerRadius < radius && radius < this.currentRenderPassData.outerRadius) {
            for (int i = 0, count = segments.size(); i < count; i++) {
                final PieSegmentRenderPassData segment = segments.get(i);
                final float segmentStartAngle = segment.startAngle;
                final float segmentEndAngle = segmentStartAngle + segment.segmentAngle;

                // Span ends are inclusive, so an angle on the border between two segments goes to
                // the one earlier in the list.
                if (segmentStartAngle <= angle && angle <= segmentEndAngle) {
                    inOutHitTestInfo.set(x, y, i);
                    inOutHitTestInfo.isHit = true;
                    // The search stops at the first match, and with no match the hit info is left
                    // untouched.
                    return;
                }
            }
        }
    }
}
