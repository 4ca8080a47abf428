package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.StackedSeriesCollectionBase;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.StackedSeriesTooltip;

/**
 * Series info and tooltip for a whole stacked collection, built around the collection itself.
 */
public class VerticallyStackedSeriesCollectionInfoProvider extends SeriesInfoProviderBase<StackedSeriesCollectionBase, StackedSeriesInfo> {
    public VerticallyStackedSeriesCollectionInfoProvider() {
        super(StackedSeriesCollectionBase.class);
    }

    @Override
    protected StackedSeriesInfo getSeriesInfoInternal() {
        return new StackedSeriesInfo(renderableSeries);
    }

    @Override
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, StackedSeriesInfo seriesInfo, Class<?> modifierType) {
        // context and modifierType are not read, so every modifier gets the same stacked tooltip.
        return new StackedSeriesTooltip(seriesInfo);
    }
}
