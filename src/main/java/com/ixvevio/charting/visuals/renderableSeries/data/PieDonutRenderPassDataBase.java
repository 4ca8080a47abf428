/*
 * Holds the geometry shared by pie and donut render passes: a list of per-segment data plus
 * center, outer radius, start angle, degrees per value and segment spacing, all reset before
 * reuse.
 */
package com.ixvevio.charting.visuals.renderableSeries.data;

import android.graphics.PointF;

import java.util.ArrayList;

public abstract class PieDonutRenderPassDataBase extends PieDonutRenderPassData {
    public final ArrayList<PieSegmentRenderPassData> segments = new ArrayList<PieSegmentRenderPassData>();
    public final PointF center = new PointF();
    public float outerRadius;
    public float startAngle;
    public float degreesPerValue;
    public float segmentSpacing;

    @Override
    public int segmentsCount() {
        return segments.size();
    }

    @Override
    public void dispose() {
        segments.clear();
        // Dispose also releases the list's spare capacity, while clear keeps it for the next pass.
        segments.trimToSize();
    }

    @Override
    public void clear() {
        segments.clear();
        // NaN marks each geometry value as not yet computed for the coming pass.
        center.set(Float.NaN, Float.NaN);
        outerRadius = Float.NaN;
        startAngle = Float.NaN;
        degreesPerValue = Float.NaN;
        segmentSpacing = Float.NaN;
    }
}
