/*
 * Routes published messages to the delivery actions registered for their message class.
 * Subscribing stores a strong or weak subscription under its class key and returns a token.
 * Publishing looks up the message's exact runtime class and calls deliver on each stored
 * subscription. Unsubscribing removes the entries that hold that token. Every read and write of
 * the map happens while holding one private lock, so subscribe, unsubscribe and publish from
 * different threads run one at a time, and a publish holds the others back until every delivery
 * action returns.
 */
package com.ixvevio.core.utility.messaging;

import com.ixvevio.core.common.Action1;
import com.ixvevio.core.common.Predicate;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.ListUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EventAggregator implements IEventAggregator
{
    /**
     * Guards subscriptionsByType; addSubscription, removeSubscription and publishMessage each
     * touch the map only inside a synchronized block on this object.
     */
    private final Object lockObject = new Object();

    /**
     * Keyed by the class passed to subscribe, and publish only finds the list whose key equals the
     * message's runtime class, so a subscriber to a supertype is not reached by messages of a
     * subclass.
     */
    private final Map<Class<?>, List<IMessageSubscription>> subscriptionsByType = new HashMap<>();

    /**
     * Defaults to a strong subscription, so the delivery action stays reachable for as long as it
     * is subscribed.
     */
    @Override
    public <TMessage extends IMessage> MessageSubscriptionToken subscribe(
            final Class<TMessage> messageType, final Action1<TMessage> deliveryAction)
    {
        return addSubscription(deliveryAction, messageType, true);
    }

    /**
     * With false, only a weak reference to deliveryAction is kept, so the caller must keep the
     * action reachable elsewhere or it may stop being called.
     */
    @Override
    public <TMessage extends IMessage> MessageSubscriptionToken subscribe(
            final Class<TMessage> messageType, final Action1<TMessage> deliveryAction, final boolean keepSubscriberReferenceAlive)
    {
        return addSubscription(deliveryAction, messageType, keepSubscriberReferenceAlive);
    }

    /**
     * A token that was already removed matches no entry here, so passing it again changes nothing.
     */
    @Override
    public void unsubscribe(final MessageSubscriptionToken subscriptionToken)
    {
        removeSubscription(subscriptionToken);
    }

    @Override
    public <TMessage extends IMessage> void publish(final TMessage message)
    {
        publishMessage(message);
    }

    private <TMessage extends IMessage> MessageSubscriptionToken addSubscription(final Action1<TMessage> deliveryAction,
                                                                                 final Class<TMessage> messageType,
                                                                                 final boolean keepSubscriberReferenceAlive)
    {
        Guard.notNull(deliveryAction, "deliveryAction");
        Guard.notNull(messageType, "messageType");

        synchronized (lockObject)
        {
            // A list is created the first time its class is subscribed, and no code here removes
            // it from the map, even when unsubscribing leaves it empty.
            List<IMessageSubscription> list = subscriptionsByType.get(messageType);
            if (list == null)
            {
                list = new ArrayList<>();
                subscriptionsByType.put(messageType, list);
            }

            // Each call builds a new token, and removal matches tokens by reference, so
            // subscribing the same action twice gives two tokens that are removed independently.
            final MessageSubscriptionToken token = new MessageSubscriptionToken(this, messageType);
            IMessageSubscription newSubscription;

            if (keepSubscriberReferenceAlive)
            {
                newSubscription = new StrongSubscription<>(token, deliveryAction, messageType);
            }
            else
            {
                newSubscription = new WeakSubscription<>(token, deliveryAction, messageType);
            }

            list.add(newSubscription);

            return token;
        }
    }

    private void removeSubscription(final MessageSubscriptionToken subscriptionToken)
    {
        Guard.notNull(subscriptionToken, "subscriptionToken");

        synchronized (lockObject)
        {
            final Class<?> messageType = subscriptionToken.getMessageType();
            final List<IMessageSubscription> list = subscriptionsByType.get(messageType);
            if (list != null)
            {
                final Iterator<IMessageSubscription> itemsToRemove = ListUtil.where(list, new Predicate<IMessageSubscription>()
                {
                    @Override
                    public boolean select(final IMessageSubscription item)
                    {
                        // Reference comparison: only the subscription created with this exact
                        // token object is selected.
                        return subscriptionToken == item.getSubscriptionToken();
                    }
                }).iterator();

                while (itemsToRemove.hasNext())
                {
                    list.remove(itemsToRemove.next());
                }
            }
        }
    }

    private <TMessage extends IMessage> void publishMessage(final TMessage message)
    {
        Guard.notNull(message, "message");

        // Delivery runs inside the lock over a copy of the list, so a delivery action that
        // subscribes or unsubscribes the same type does not disturb the iteration.
        synchronized (lockObject)
        {
            final Class<?> messageType = message.getClass();
            // A missing key means nothing was ever subscribed to this exact class, and the message
            // is then dropped without error.
            final List<IMessageSubscription> list = subscriptionsByType.get(messageType);
            if (list != null)
            {
                for (final IMessageSubscription subscription : new ArrayList<>(list))
                {
                    subscription.deliver(message);
                }
            }
        }
    }

    /**
     * Holds the delivery action by a normal reference, keeping it and whatever it captures alive
     * until the token is unsubscribed.
     */
    private final class StrongSubscription<TMessage extends IMessage> implements IMessageSubscription
    {
        private final MessageSubscriptionToken  token;
        private final Action1<TMessage>         action;
        private final Class<TMessage>           messageType;

        public StrongSubscription(final MessageSubscriptionToken subscriptionToken,
                                  final Action1<TMessage> deliveryAction,
                                  final Class<TMessage> messageType)
        {
            Guard.notNull(subscriptionToken, "subscriptionToken");
            Guard.notNull(deliveryAction, "deliveryAction");
            Guard.notNull(messageType, "messageType");

            this.token = subscriptionToken;
            this.action = deliveryAction;
            this.messageType = messageType;
        }

        @Override
        public MessageSubscriptionToken getSubscriptionToken()
        {
            return token;
        }

        @Override
        public void deliver(final IMessage message)
        {
            // The check guards the unchecked cast below; publish picks the list by the message's
            // exact class, which is also the messageType stored in every subscription in that
            // list.
            if (!messageType.isAssignableFrom(message.getClass()))
            {
                throw new IllegalArgumentException("Message is not the correct type");
            }

            action.execute((TMessage) message);
        }
    }

    /**
     * Holds the action through a WeakReference, so subscribing does not keep it reachable; once it
     * is collected, deliver does nothing while the entry stays in the list until its token is
     * unsubscribed.
     */
    private final class WeakSubscription<TMessage extends IMessage> implements IMessageSubscription
    {
        private final MessageSubscriptionToken  token;
        private final WeakReference<Action1<TMessage>> actionRef;
        private final Class<TMessage>           messageType;

        public WeakSubscription(final MessageSubscriptionToken subscriptionToken,
                                final Action1<TMessage> deliveryAction,
                                final Class<TMessage> messageType)
        {
            Guard.notNull(subscriptionToken, "subscriptionToken");
            Guard.notNull(deliveryAction, "deliveryAction");
            Guard.notNull(messageType, "messageType");

            this.token = subscriptionToken;
            this.actionRef = new WeakReference<>(deliveryAction);
            this.messageType = messageType;
        }

        @Override
        public MessageSubscriptionToken getSubscriptionToken()
        {
            return token;
        }

        @Override
        public void deliver(final IMessage message)
        {
            if (!messageType.isAssignableFrom(message.getClass()))
            {
                throw new IllegalArgumentException("Message is not the correct type");
            }

            final Action1<TMessage> action = actionRef.get();

            // the delivery action may already have been collected
            if (action != null)
            {
                action.execute((TMessage) message);
            }
        }
    }
}
