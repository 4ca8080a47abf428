package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.graphics.PointF;

/**
 * Result of a pie or donut hit test: the touched segment, if any.
 */
public class PieHitTestInfo {
    public final PointF hitTestPoint = new PointF(Float.NaN, Float.NaN);
    /**
     * -1 means no segment; isEmpty checks only this.
     */
    public int segmentIndex = -1;
    public boolean isHit;

    public void set(float x, float y, int segmentIndex) {
        // Leaves isHit unchanged; the hit provider sets it.
        hitTestPoint.set(x, y);
        this.segmentIndex = segmentIndex;
    }

    public boolean isEmpty() {
        return segmentIndex == -1;
    }

    public void clear() {
        hitTestPoint.set(Float.NaN, Float.NaN);
        segmentIndex = -1;
        isHit = false;
    }
}
