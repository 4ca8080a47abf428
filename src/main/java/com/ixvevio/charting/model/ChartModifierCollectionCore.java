/*
 * An observable modifier list that ties each modifier's attach and detach to the collection's own
 * attachment. attachTo stores the services, resolves the surface and attaches every modifier. With
 * subscription enabled, it also subscribes each modifier to touch events on that surface through
 * IMotionEventManager. detach reverses this, then clears the state. An observer keeps later edits
 * in step: removed modifiers are detached, and added ones are attached only while the collection
 * is attached.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.modifiers.IChartModifierCore;
import com.ixvevio.charting.visuals.IIxveVioSurfaceBase;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.IServiceProvider;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.touch.IMotionEventManager;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ChartModifierCollectionCore<T extends IChartModifierCore> extends ObservableCollection<T> implements IServiceProvider, IAttachable
{
    protected ChartModifierCollectionCore(Collection<T> collection)
    {
        super(collection);
        // Removed modifiers are always detached. While the collection is unattached,
        // subscribedToEvents is false, so only modifier.detach() runs for them.
        this.addObserver(new ICollectionObserver<T>()
        {
            @Override
            public void onCollectionChanged(ObservableCollection<T> sender, CollectionChangedEventArgs<T> args)
            {
                final List<T> itemsToRemove = args.getOldItems();
                final List<T> itemsToAdd = args.getNewItems();

                if (itemsToRemove != null)
                {
                    detachModifiers(itemsToRemove);
                }

                // Modifiers added while unattached wait; a later attachTo attaches the whole list.
                if (itemsToAdd != null && isAttached())
                {
                    attachModifiers(itemsToAdd);
                }
            }
        });
    }

    protected ChartModifierCollectionCore()
    {
        // Starts from an empty list, so the observer is registered even when no initial modifiers
        // are given.
        this(Collections.<T>emptyList());
    }

    @Override
    public IServiceContainer getServices()
    {
        return services;
    }

    private IServiceContainer services;
    private IIxveVioSurfaceBase surface;
    private boolean attached = false;
    private boolean subscribedToEvents = false;

    @Override
    public final void attachTo(IServiceContainer services)
    {
        attachTo(services, true);
    }

    public void attachTo(IServiceContainer services, boolean subscribeToEvents)
    {
        // These fields must be set before attachModifiers, which reads services, surface and
        // subscribedToEvents.
        this.services = services;
        this.attached = true;
        this.subscribedToEvents = subscribeToEvents;
        this.surface = services.getService(IIxveVioSurfaceBase.class);
        attachModifiers(this);
    }

    @Override
    public void detach()
    {
        // Modifiers are detached while services and subscribedToEvents are still set, so their
        // touch subscriptions can still be removed.
        detachModifiers(this);
        surface = null;
        services = null;
        attached = false;
        subscribedToEvents = false;
    }

    @Override
    public final boolean isAttached()
    {
        return attached;
    }

    private void attachModifiers(Collection<T> modifiers)
    {
        for (T modifier : modifiers)
        {
            modifier.attachTo(services);
            if (subscribedToEvents)
            {
                // Subscribes the modifier against the surface resolved in attachTo.
                services.getService(IMotionEventManager.class).subscribe(surface, modifier);
            }
        }
    }

    private void detachModifiers(Collection<T> modifiers)
    {
        for (T modifier : modifiers)
        {
            if (subscribedToEvents)
            {
                // Unsubscribing comes before modifier.detach, the reverse of the attach order.
                services.getService(IMotionEventManager.class).unsubscribe(modifier);
            }
            modifier.detach();
        }
    }

    protected final boolean isSubscribedToEvents()
    {
        return subscribedToEvents;
    }
}
