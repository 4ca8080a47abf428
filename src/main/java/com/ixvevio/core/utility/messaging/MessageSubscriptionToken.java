/*
 * Ties a subscription to the aggregator and message class it was made for: the class lets the
 * aggregator find the list holding the entry, and disposing the token asks the aggregator to
 * remove it. The aggregator is held weakly, so an outstanding token does not keep it alive, and
 * dispose does nothing once it has been collected.
 */
package com.ixvevio.core.utility.messaging;

import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.core.utility.Guard;

import java.lang.ref.WeakReference;

/**
 * Identifies a message subscription; disposing it unsubscribes from the event aggregator
 */
public final class MessageSubscriptionToken extends DisposableBase
{
    private WeakReference<IEventAggregator> aggregatorRef;

    private Class<?>    messageType;

    public MessageSubscriptionToken(IEventAggregator eventAggregator, final Class<?> messageType)
    {
        Guard.notNull(eventAggregator, "eventAggregator");
        // Rejects classes outside the IMessage hierarchy; a null messageType makes
        // isAssignableFrom throw a NullPointerException.
        if (!IMessage.class.isAssignableFrom(messageType))
        {
            throw new IllegalArgumentException("messageType");
        }

        this.aggregatorRef = new WeakReference<>(eventAggregator);
        this.messageType = messageType;
    }

    public Class<?> getMessageType()
    {
        return messageType;
    }

    @Override
    public void dispose()
    {
        final IEventAggregator eventAggregator = aggregatorRef.get();
        if (eventAggregator != null)
        {
            eventAggregator.unsubscribe(this);
        }
    }
}
