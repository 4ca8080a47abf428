package com.ixvevio.core.utility.messaging;

import com.ixvevio.core.common.Action1;

/**
 * Publishes messages to the actions subscribed to their type.
 */
public interface IEventAggregator {

    <TMessage extends IMessage> MessageSubscriptionToken subscribe(Class<TMessage> messageType, Action1<TMessage> deliveryAction);

    /**
     * With keepSubscriberReferenceAlive false the action is held weakly.
     */
    <TMessage extends IMessage> MessageSubscriptionToken subscribe(Class<TMessage> messageType, Action1<TMessage> deliveryAction, boolean keepSubscriberReferenceAlive);

    /**
     * Takes the token that subscribe returned, which identifies the subscription to remove.
     */
    void unsubscribe(MessageSubscriptionToken subscriptionToken);

    <TMessage extends IMessage> void publish(TMessage message);
}
