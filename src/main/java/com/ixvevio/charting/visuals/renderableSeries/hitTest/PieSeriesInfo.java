package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.graphics.PointF;

import com.ixvevio.charting.model.PieSegmentCollection;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;

/**
 * The segment of a pie or donut series under the touch.
 */
public class PieSeriesInfo<T extends IPieRenderableSeries> extends SeriesInfoCore<T> implements IPieHitTestInfoUpdatable {
    public final PointF xyCoordinate = new PointF();
    public IPieSegment pieSegment;

    public PieSeriesInfo(T renderableSeries) {
        super(renderableSeries);
    }

    @Override
    public final IPieRenderableSeries getRenderableSeries() {
        return renderableSeries;
    }

    @Override
    public void update(PieHitTestInfo hitTestInfo) {
        // The name is refreshed on each update, as it can change.
        seriesName = renderableSeries.getSeriesName();
        isHit = hitTestInfo.isHit;
        xyCoordinate.set(hitTestInfo.hitTestPoint);

        final PieSegmentCollection segments = renderableSeries.getSegmentsCollection();
        final int index = hitTestInfo.segmentIndex;
        // An index outside the segments, or missing segments, gives no segment.
        pieSegment = segments != null && index >= 0 && index < segments.size() ? segments.get(index) : null;
        // Uses colour 0 when there is no segment or the segment has no fill style.
        seriesColor = pieSegment != null && pieSegment.getFillStyle() != null ? pieSegment.getFillStyle().getColor() : 0;
    }

    @Override
    public void clear() {
        super.clear();
        pieSegment = null;
        // NaN marks that no touch position is held.
        xyCoordinate.set(Float.NaN, Float.NaN);
    }
}
