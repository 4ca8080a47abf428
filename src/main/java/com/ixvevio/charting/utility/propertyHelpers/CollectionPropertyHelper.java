/*
 * The base observer that keeps the items of a holder's collection property attached.
 * onCollectionDrasticallyChanged handles a whole collection being swapped: it detaches every old
 * item, moves this observer from the old collection to the new one, and attaches every new item.
 * onCollectionChanged handles the incremental edits described by its arguments. Both run with the
 * holder's updates suspended, invalidate the holder, and then, after the suspension ends, report
 * to the IChartListenerService if one is registered. Subclasses supply detach and attachTo.
 */
package com.ixvevio.charting.utility.propertyHelpers;

import com.ixvevio.charting.visuals.changeListener.IChartListenerService;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.List;

public abstract class CollectionPropertyHelper<E> implements ICollectionObserver<E> {
    protected final IPropertyHolder propertyHolder;

    /**
     * Identifies this property to the chart listener service in both kinds of notification.
     */
    private final int propertyId;


    public CollectionPropertyHelper(IPropertyHolder propertyHolder, int propertyId) {
        this.propertyHolder = propertyHolder;
        this.propertyId = propertyId;
    }

    public void onCollectionDrasticallyChanged(ObservableCollection<E> oldCollection, ObservableCollection<E> newCollection) {
        final IServiceContainer services = propertyHolder.getServices();
        // May be null; both notification paths check for that before calling it.
        final IChartListenerService chartListenerService = services.getService(IChartListenerService.class);

        final IUpdateSuspender suspender = propertyHolder.suspendUpdates();
        try {
            // A null old collection, as on a first assignment, skips detaching. A null new
            // collection only detaches and leaves this helper observing nothing.
            if (oldCollection != null) {
                for (int i = 0; i < oldCollection.size(); i++) {
                    detach(oldCollection.get(i));
                }

                oldCollection.removeObserver(this);
            }

            if (newCollection != null) {
                newCollection.addObserver(this);

                for (int i = 0; i < newCollection.size(); i++) {
                    attachTo(newCollection.get(i), services);
                }
            }

            // An overridable hook. The default invalidates the holder while updates are still
            // suspended.
            invalidatePropertyHolder();
        } finally {
            // The suspension ends, and the listener is told, even when a detach or attach throws.
            suspender.dispose();
            if (chartListenerService != null) {
                chartListenerService.onPropertyChanged(propertyId);
            }
        }
    }

    @Override
    public void onCollectionChanged(ObservableCollection<E> collection, CollectionChangedEventArgs<E> args) throws Exception {
        @SuppressWarnings("unchecked")
        final List<E> oldItems = args.getOldItems();
        @SuppressWarnings("unchecked")
        final List<E> newItems = args.getNewItems();

        final IServiceContainer services = propertyHolder.getServices();
        final IChartListenerService chartListenerService = services.getService(IChartListenerService.class);

        try (IUpdateSuspender ignored = propertyHolder.suspendUpdates()) {
            // Both loops need non-null lists, so an event that only adds must still supply an
            // empty old-items list.
            for (int i = 0; i < oldItems.size(); i++) {
                detach(oldItems.get(i));
            }

            // Detaching runs before attaching, so an item replaced by itself, as in set(i, x) with
            // x already there, ends up attached.
            for (int i = 0; i < newItems.size(); i++) {
                attachTo(newItems.get(i), services);
            }

            // Calls invalidateElement directly, so an override of invalidatePropertyHolder affects
            // only whole-collection swaps.
            propertyHolder.invalidateElement();
        } finally {
            // The try-with-resources closes the suspender before this finally runs, so, as in the
            // swap path, the listener hears of the change after updates resume.
            if (chartListenerService != null) {
                chartListenerService.onCollectionChanged(propertyId, args);
            }
        }
    }

    protected abstract void detach(E item);

    protected abstract void attachTo(E item, IServiceContainer services);

    protected void invalidatePropertyHolder() {
        propertyHolder.invalidateElement();
    }
}
