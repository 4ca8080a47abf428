/*
 * Keeps a separate selectedSeries collection in step with which attached series report themselves
 * selected. Each attached series gets selectionListener, which adds or removes that series as its
 * selection flag changes. Detaching removes both the listener and the series from the selection.
 * Changes to selectedSeries are reported under seriesPropertyId, which is kept apart from the
 * series property id given to the base class.
 */
package com.ixvevio.charting.utility.propertyHelpers;

import com.ixvevio.charting.visuals.IIxveVioSurfaceBase;
import com.ixvevio.charting.visuals.changeListener.IChartListenerService;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.charting.visuals.renderableSeries.RenderableSeriesChangeListener;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;

public class RenderableSeriesPropertyHelper<E extends IRenderableSeriesCore> extends AttachableCollectionPropertyHelper<E> {
    /**
     * One listener is shared by all series. The unchecked cast holds because only attachTo
     * registers the listener, and attachTo receives only E.
     */
    private final RenderableSeriesChangeListener selectionListener = new RenderableSeriesChangeListener() {
        @Override
        public void onRenderableSeriesChanged(IRenderableSeriesCore series) {
            if (series.getIsSelected()) {
                selectedSeries.add((E) series);
            } else {
                selectedSeries.remove(series);
            }
        }
    };

    private final ICollectionObserver<E> seriesObserver = new ICollectionObserver<E>() {
        @Override
        public void onCollectionChanged(ObservableCollection<E> collection, CollectionChangedEventArgs<E> args) throws Exception {
            // The result of getService is not null-checked here, so the service must be registered
            // before selectedSeries changes.
            propertyHolder.getServices().getService(IChartListenerService.class).onCollectionChanged(seriesPropertyId, args);
        }
    };

    private final ObservableCollection<E> selectedSeries;
    private final int seriesPropertyId;

    public RenderableSeriesPropertyHelper(IIxveVioSurfaceBase propertyHolder, int impliedPropertyId, ObservableCollection<E> selectedSeries, int seriesPropertyId) {
        super(propertyHolder, impliedPropertyId);

        this.selectedSeries = selectedSeries;
        this.seriesPropertyId = seriesPropertyId;

        // Registered for the whole life of the helper; nothing in this class removes it.
        selectedSeries.addObserver(seriesObserver);
    }

    @Override
    protected void detach(E renderableSeries) {
        // Drops the series from the selection but leaves its own isSelected flag as it is.
        renderableSeries.removeIsSelectedChangeListener(selectionListener);
        selectedSeries.remove(renderableSeries);

        super.detach(renderableSeries);
    }

    @Override
    protected void attachTo(E renderableSeries, IServiceContainer services) {
        super.attachTo(renderableSeries, services);

        // Removing the listener before adding it keeps a single registration when the same series
        // is attached again.
        renderableSeries.removeIsSelectedChangeListener(selectionListener);
        renderableSeries.addIsSelectedChangeListener(selectionListener);
        // The contains check stops a series that is already recorded as selected from being added
        // twice.
        if (renderableSeries.getIsSelected() && !selectedSeries.contains(renderableSeries)) {
            selectedSeries.add(renderableSeries);
        }
    }
}
