/*
 * Receives changes to a chart's renderable series: itemized events for the series and selected
 * series collections, plus a drastic-change signal.
 */
package com.ixvevio.charting.visuals;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

public interface IRenderableSeriesChangeListener {
    void onRenderableSeriesCollectionChanged(CollectionChangedEventArgs<? extends IRenderableSeriesCore> args);

    void onSelectedSeriesCollectionChanged(CollectionChangedEventArgs<? extends IRenderableSeriesCore> args);

    void onRenderableSeriesDrasticallyChanged();
}
