package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.graphics.PointF;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;

/**
 * Result of a hit test: the nearest point found, and whether the touch hit the series.
 */
public class HitTestInfo {
    /**
     * NaN marks that no touch has been recorded.
     */
    public final PointF hitTestPoint = new PointF(Float.NaN, Float.NaN);
    public float hitTestRadius;
    /**
     * -1 means no nearest point; isEmpty checks only this index.
     */
    public int dataSeriesIndex = -1;
    /**
     * Index into the render pass coordinates, which can differ from dataSeriesIndex.
     */
    public int pointSeriesIndex = -1;
    public boolean isHit;
    public boolean isWithinDataBounds;
    public IRenderableSeries hitRenderableSeries;

    /**
     * Records the nearest point; whether it is a hit is left to the hit providers.
     */
    public void set(float x, float y, float hitTestRadius, int dataSeriesIndex, int pointSeriesIndex) {
        // Leaves isHit, isWithinDataBounds and hitRenderableSeries untouched.
        hitTestPoint.set(x, y);
        this.hitTestRadius = hitTestRadius;
        this.dataSeriesIndex = dataSeriesIndex;
        this.pointSeriesIndex = pointSeriesIndex;
    }

    /**
     * True when no point was found.
     */
    public boolean isEmpty() {
        return dataSeriesIndex == -1;
    }

    public void clear() {
        hitTestPoint.set(Float.NaN, Float.NaN);
        hitTestRadius = 0;
        dataSeriesIndex = pointSeriesIndex = -1;
        isHit = isWithinDataBounds = false;
        hitRenderableSeries = null;
    }
}
