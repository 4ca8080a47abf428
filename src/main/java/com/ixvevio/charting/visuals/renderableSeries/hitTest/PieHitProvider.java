/*
 * Hit-tests a pie chart by turning the touch into a radius and an angle around the pie's centre.
 * It then looks for the segment whose angular range contains that angle.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.PieRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.PieSegmentRenderPassData;

import java.util.ArrayList;

public class PieHitProvider extends PieChartHitProviderBase<PieRenderPassData> {

    public PieHitProvider() {
        super(PieRenderPassData.class);
    }

    @Override
    public void update(PieHitTestInfo hitTestInfo, float x, float y) {
        final float px = x - currentRenderPassData.center.x;
        // Screen y grows downward, so it is subtracted from the centre to give a y that grows
        // upward for the angle calculation.
        final float py = currentRenderPassData.center.y - y;
        final float r = calculateRadius(px, py); // distance from center
        final float angle = calculateAngle(px, py); // angle from origin

        final ArrayList<PieSegmentRenderPassData> segments = currentRenderPassData.segments;

        // Only the outer radius is checked here. Any touch inside the full circle is tested
        // against the segments.
        if (r < currentRenderPassData.outerRadius) {
            final int segmentsCount = currentRenderPassData.segmentsCount();
            for (int i = 0; i < segmentsCount; i++) {
                final PieSegmentRenderPassData slice = segments.get(i);
                final float startAngle = slice.startAngle;
                final float sweepAngle = slice.segmentAngle;
                // Ranges include both ends, and the loop stops at the first match. An angle on a
                // shared edge therefore goes to the lower-indexed segment. If no segment matches,
                // isHit is left unchanged.
                if (startAngle <= angle && angle <= startAngle + sweepAngle) {
                    hitTestInfo.set(x, y, i);
                    hitTestInfo.isHit = true;
                    break;
                }
            }
        }
    }
}
