/*
 * A modifier collection for Cartesian surfaces that passes chart events on to each of its
 * modifiers in list order. When attached with event subscription, it subscribes to RenderedMessage
 * and ResizedMessage on the event aggregator. Render messages reach onRenderSurfaceRendered
 * through RenderedMessageAction. Resize messages go through ResizedListenerAction, which holds
 * this collection as its listener list. Change-service notifications for series, axes, annotations
 * and selected series are routed by property id to ChangeListenerHelpers or to the annotation
 * broadcasts. detach removes both subscriptions before the base detach clears the services they
 * need.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.utility.ChangeListenerHelpers;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.DefaultChartChangeService;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Action1;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.messaging.IEventAggregator;
import com.ixvevio.core.utility.messaging.MessageSubscriptionToken;

import java.util.Collection;

public class ChartModifierCollection extends ChartModifierCollectionBase<IChartModifier>
{
    /**
     * Holds the owning collection explicitly and forwards each delivered value, cast to
     * RenderedMessage, to onRenderSurfaceRendered.
     */
    private static class RenderedMessageAction implements Action1
    {
        private final ChartModifierCollection owner;

        private RenderedMessageAction(ChartModifierCollection owner)
        {
            this.owner = owner;
        }

        @Override
        public void execute(Object value)
        {
            notifyRendered((RenderedMessage) value);
        }

        public void notifyRendered(RenderedMessage message)
        {
            owner.onRenderSurfaceRendered(message);
        }
    };

    /**
     * Tokens from subscribeEvents; unsubscribeEvents passes them back to remove the same handlers.
     */
    private MessageSubscriptionToken renderedSubscription;
    private MessageSubscriptionToken resizedSubscription;

    /**
     * One action pair per collection. The resize action is given this collection itself, so it
     * always sees the current modifiers.
     */
    private final RenderedMessageAction renderedAction = new RenderedMessageAction(this);
    private final ResizedListenerAction resizedAction = new ResizedListenerAction(this);

    public ChartModifierCollection()
    {
    }

    @SuppressWarnings("unused")
    public ChartModifierCollection(Collection<IChartModifier> collection)
    {
        super(collection);
    }

    @Override
    public void attachTo(IServiceContainer services, boolean subscribeToEvents)
    {
        // The base attaches the modifiers first; the aggregator subscriptions are added afterwards
        // and only when requested.
        super.attachTo(services, subscribeToEvents);
        if (subscribeToEvents)
        {
            subscribeEvents(services);
        }
    }

    private void subscribeEvents(IServiceContainer services)
    {
        final IEventAggregator eventAggregator = services.getService(IEventAggregator.class);
        renderedSubscription = eventAggregator.subscribe(RenderedMessage.class, renderedAction);
        resizedSubscription = eventAggregator.subscribe(ResizedMessage.class, resizedAction);
    }

    @Override
    public void detach()
    {
        // Must run before super.detach, which clears the subscription flag and the services that
        // unsubscribeEvents looks up.
        if (isSubscribedToEvents())
        {
            unsubscribeEvents();
        }

        super.detach();
    }

    private void unsubscribeEvents()
    {
        final IEventAggregator eventAggregator = getServices().getService(IEventAggregator.class);
        eventAggregator.unsubscribe(renderedSubscription);
        eventAggregator.unsubscribe(resizedSubscription);
    }

    public final void onParentSurfaceResized(ResizedMessage message)
    {
        // Same per-modifier dispatch as the other broadcast methods below, in list order.
        for (IChartModifier chartModifier : this)
        {
            chartModifier.onParentSurfaceResized(message);
        }
    }

    public final void onRenderSurfaceRendered(RenderedMessage message)
    {
        for (IChartModifier chartModifier : this)
        {
            chartModifier.onRenderSurfaceRendered(message);
        }
    }

    public final void onAnnotationsDrasticallyChanged()
    {
        for (IChartModifier chartModifier : this)
        {
            chartModifier.onAnnotationsDrasticallyChanged();
        }
    }

    public final void onAnnotationsCollectionChanged(CollectionChangedEventArgs<IAnnotation> args)
    {
        for (IChartModifier chartModifier : this)
        {
            chartModifier.onAnnotationsCollectionChanged(args);
        }
    }

    /**
     * Handles renderable series, axes and annotations; other ids, including selected series, are
     * ignored.
     */
    @Override
    public void onPropertyChanged(int propertyId)
    {
        switch (propertyId)
        {
            // Each "drastically changed" id means the whole source was replaced, so modifiers get
            // a full-refresh call instead of an item delta.
            case DefaultChartChangeService.RENDERABLE_SERIES:
                ChangeListenerHelpers.onRenderableSeriesDrasticallyChanged(this);
                break;
            case DefaultChartChangeService.X_AXES:
                ChangeListenerHelpers.onXAxesDrasticallyChanged(this);
                break;
            case DefaultChartChangeService.Y_AXES:
                ChangeListenerHelpers.onYAxesDrasticallyChanged(this);
                break;
            case DefaultChartChangeService.ANNOTATIONS:
                onAnnotationsDrasticallyChanged();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCollectionChanged(int propertyId, CollectionChangedEventArgs<?> args)
    {
        switch (propertyId)
        {
            case DefaultChartChangeService.RENDERABLE_SERIES:
                // The raw cast drops the element type; the property id decides which element type
                // the helper receives.
                ChangeListenerHelpers.onRenderableSeriesCollectionChanged(this, (CollectionChangedEventArgs) args);
                break;
            case DefaultChartChangeService.X_AXES:
                ChangeListenerHelpers.onXAxesCollectionChanged(this, (CollectionChangedEventArgs) args);
                break;
            case DefaultChartChangeService.Y_AXES:
                ChangeListenerHelpers.onYAxesCollectionChanged(this, (CollectionChangedEventArgs) args);
                break;
            case DefaultChartChangeService.ANNOTATIONS:
                onAnnotationsCollectionChanged((CollectionChangedEventArgs) args);
                break;
            // Selected series are handled only as item-level changes; there is no matching
            // whole-collection case above.
            case DefaultChartChangeService.SELECTED_RENDERABLE_SERIES:
                ChangeListenerHelpers.onSelectedSeriesCollectionChanged(this, (CollectionChangedEventArgs) args);
                break;
        }
    }
}
