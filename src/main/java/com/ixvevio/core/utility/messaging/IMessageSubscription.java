package com.ixvevio.core.utility.messaging;

/**
 * One subscriber's entry. The token is what unsubscribe uses to find it.
 */
public interface IMessageSubscription {

    MessageSubscriptionToken getSubscriptionToken();

    void deliver(IMessage message);
}
