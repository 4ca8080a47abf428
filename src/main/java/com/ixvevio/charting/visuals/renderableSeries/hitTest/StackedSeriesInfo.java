package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.StackedSeriesCollectionBase;

/**
 * Series info of a whole stacked collection; each stacked series keeps its own info for values.
 */
public class StackedSeriesInfo extends SeriesInfo<StackedSeriesCollectionBase> {
    public StackedSeriesInfo(StackedSeriesCollectionBase renderableSeries) {
        super(renderableSeries);
    }

    /**
     * A collection has no data series of its own, so only its colour is taken.
     */
    @Override
    public void update() {
        seriesColor = renderableSeries.getSeriesColor();
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean isHit) {
        super.update(hitTestInfo, isHit);
        // The collection has no single data point, so the tooltip is anchored at the touch point
        // itself.
        xyCoordinate.set(hitTestInfo.hitTestPoint);
    }
}
