/*
 * The pie-chart version of the modifier collection, passing events on to each modifier in index
 * order. With event subscription it listens for PieChartRenderedMessage and ResizedMessage on the
 * event aggregator. Rendered pie messages go to onPieRenderSurfaceRendered. Resizes go through
 * ResizedListenerAction, which holds this collection as its listener list. Change-service
 * notifications are routed by pie property id. Renderable series and selected series go to
 * ChangeListenerHelpers, and segment and selected-segment changes go to the segment broadcasts.
 * detach removes both subscriptions while the services are still available, then calls the base
 * detach.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.modifiers.IPieChartModifier;
import com.ixvevio.charting.utility.ChangeListenerHelpers;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.DefaultPieChartChangeService;
import com.ixvevio.charting.visuals.PieChartRenderedMessage;
import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Action1;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.messaging.IEventAggregator;
import com.ixvevio.core.utility.messaging.MessageSubscriptionToken;

import java.util.Collection;

public class PieChartModifierCollection extends ChartModifierCollectionBase<IPieChartModifier>
{
    /**
     * Keeps the owner explicitly and casts each delivered value to PieChartRenderedMessage before
     * forwarding it.
     */
    private static class PieChartRenderedAction implements Action1
    {
        private final PieChartModifierCollection owner;

        PieChartRenderedAction(PieChartModifierCollection owner)
        {
            this.owner = owner;
        }

        @Override
        public void execute(Object value)
        {
            notifyPieRendered((PieChartRenderedMessage) value);
        }

        public void notifyPieRendered(PieChartRenderedMessage message)
        {
            owner.onPieRenderSurfaceRendered(message);
        }
    };

    /**
     * Kept so unsubscribeEvents can remove exactly the handlers added in subscribeEvents.
     */
    private MessageSubscriptionToken pieRenderedSubscription;
    private MessageSubscriptionToken resizedSubscription;

    /**
     * Created once per collection; the resize action receives this collection, so resizes reach
     * whatever modifiers it holds when a message arrives.
     */
    private final PieChartRenderedAction pieRenderedAction = new PieChartRenderedAction(this);
    private final ResizedListenerAction resizedAction = new ResizedListenerAction(this);

    public PieChartModifierCollection()
    {
    }

    @SuppressWarnings("unused")
    public PieChartModifierCollection(Collection<IPieChartModifier> collection)
    {
        super(collection);
    }

    @Override
    public void attachTo(IServiceContainer services, boolean subscribeToEvents)
    {
        // Base attach first, so modifiers are attached before any message can be delivered to
        // them.
        super.attachTo(services, subscribeToEvents);
        if (subscribeToEvents)
        {
            subscribeEvents(services);
        }
    }

    private void subscribeEvents(IServiceContainer services)
    {
        final IEventAggregator eventAggregator = services.getService(IEventAggregator.class);
        pieRenderedSubscription = eventAggregator.subscribe(PieChartRenderedMessage.class, pieRenderedAction);
        resizedSubscription = eventAggregator.subscribe(ResizedMessage.class, resizedAction);
    }

    @Override
    public void detach()
    {
        // Checked before super.detach, because that call resets the flag and nulls the services
        // used by getServices().
        if (isSubscribedToEvents())
        {
            unsubscribeEvents();
        }

        super.detach();
    }

    private void unsubscribeEvents()
    {
        final IEventAggregator eventAggregator = getServices().getService(IEventAggregator.class);
        eventAggregator.unsubscribe(pieRenderedSubscription);
        eventAggregator.unsubscribe(resizedSubscription);
    }

    public final void onPieRenderSurfaceRendered(PieChartRenderedMessage message)
    {
        // The count is read once, so each broadcast loop expects the collection to stay the same
        // size while it dispatches.
        final int count = this.size();

        for (int i = 0; i < count; ++i)
        {
            IPieChartModifier chartModifier = get(i);

            chartModifier.onPieRenderSurfaceRendered(message);
        }
    }

    public final void onSegmentCollectionDrasticallyChanged()
    {
        final int count = this.size();

        for (int i = 0; i < count; ++i)
        {
            IPieChartModifier chartModifier = get(i);

            // Whole-collection refresh signal, with no item arguments.
            chartModifier.onSegmentCollectionDrasticallyChanged();
        }
    }

    public final void onSegmentsCollectionChanged(CollectionChangedEventArgs<IPieSegment> args)
    {
        final int count = this.size();

        for (int i = 0; i < count; ++i)
        {
            IPieChartModifier chartModifier = get(i);

            chartModifier.onSegmentsCollectionChanged(args);
        }
    }

    public final void onSelectedSegmentsCollectionChanged(CollectionChangedEventArgs<IPieSegment> args)
    {
        final int count = this.size();

        for (int i = 0; i < count; ++i)
        {
            IPieChartModifier chartModifier = get(i);

            chartModifier.onSelectedSegmentsCollectionChanged(args);
        }
    }

    /**
     * Handles renderable series and segments; other ids, including selected series, are ignored.
     */
    @Override
    public void onPropertyChanged(int propertyId)
    {
        switch (propertyId)
        {
            // A full series replacement is handed to ChangeListenerHelpers, which also handles the
            // Cartesian collection.
            case DefaultPieChartChangeService.RENDERABLE_SERIES:
                ChangeListenerHelpers.onRenderableSeriesDrasticallyChanged(this);
                break;
            case DefaultPieChartChangeService.PIE_SEGMENTS:
                onSegmentCollectionDrasticallyChanged();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCollectionChanged(int propertyId, CollectionChangedEventArgs<?> args)
    {
        switch (propertyId)
        {
            case DefaultPieChartChangeService.RENDERABLE_SERIES:
                // The raw cast drops the element type; the property id decides what the args hold.
                ChangeListenerHelpers.onRenderableSeriesCollectionChanged(this, (CollectionChangedEventArgs) args);
                break;
            case DefaultPieChartChangeService.SELECTED_RENDERABLE_SERIES:
                ChangeListenerHelpers.onSelectedSeriesCollectionChanged(this, (CollectionChangedEventArgs) args);
                break;
            case DefaultPieChartChangeService.PIE_SEGMENTS:
                onSegmentsCollectionChanged((CollectionChangedEventArgs) args);
                break;
            // Selected segments arrive only as item-level changes; onPropertyChanged has no case
            // for them.
            case DefaultPieChartChangeService.SELECTED_PIE_SEGMENTS:
                onSelectedSegmentsCollectionChanged((CollectionChangedEventArgs) args);
                break;
        }
    }
}
