package com.ixvevio.charting.utility;

import com.ixvevio.charting.visuals.IAxesChangeListener;
import com.ixvevio.charting.visuals.IChartResizeListener;
import com.ixvevio.charting.visuals.IRenderableSeriesChangeListener;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

import java.util.List;

/**
 * Forwards chart change notifications to every listener of a list.
 */
public final class ChangeListenerHelpers {
    private ChangeListenerHelpers() {
    }

    public static void onParentSurfaceResized(List<? extends IChartResizeListener> listeners, ResizedMessage message) {
        // The size is read once, so the list must not shrink while listeners are notified. An
        // empty list notifies nobody.
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onParentSurfaceResized(message);
        }
    }

    /**
     * X and Y get separate callbacks so listeners know which axis set changed.
     */
    public static void onXAxesDrasticallyChanged(List<? extends IAxesChangeListener> listeners) {
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onXAxesDrasticallyChanged();
        }
    }

    public static void onYAxesDrasticallyChanged(List<? extends IAxesChangeListener> listeners) {
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onYAxesDrasticallyChanged();
        }
    }

    /**
     * The same args object goes to every listener, in list order.
     */
    public static void onXAxesCollectionChanged(List<? extends IAxesChangeListener> listeners, CollectionChangedEventArgs<IAxis> args) {
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onXAxesCollectionChanged(args);
        }
    }

    public static void onYAxesCollectionChanged(List<? extends IAxesChangeListener> listeners, CollectionChangedEventArgs<IAxis> args) {
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onYAxesCollectionChanged(args);
        }
    }

    public static void onRenderableSeriesDrasticallyChanged(List<? extends IRenderableSeriesChangeListener> listeners) {
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onRenderableSeriesDrasticallyChanged();
        }
    }

    /**
     * Series collection changes and selection changes reach the same listener type through
     * separate callbacks.
     */
    public static void onRenderableSeriesCollectionChanged(List<? extends IRenderableSeriesChangeListener> listeners, CollectionChangedEventArgs<? extends IRenderableSeriesCore> args) {
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onRenderableSeriesCollectionChanged(args);
        }
    }

    public static void onSelectedSeriesCollectionChanged(List<? extends IRenderableSeriesChangeListener> listeners, CollectionChangedEventArgs<? extends IRenderableSeriesCore> args) {
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onSelectedSeriesCollectionChanged(args);
        }
    }
}
