package com.ixvevio.charting.visuals;

import android.graphics.PointF;

/**
 * Where the rings of a pie chart go: the centre, pixels per relative unit, the spacing between
 * rings and the radius at which the next ring starts.
 */
public final class PieChartLayoutState {
    /**
     * Mutable and filled in during ring layout. center is final, so its coordinates are set in
     * place.
     */
    public final PointF center = new PointF();
    public float pixelPerRelativeUnit;
    public float absoluteSeriesSpacing;
    public float outerRadius;
}
