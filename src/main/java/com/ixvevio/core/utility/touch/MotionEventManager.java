/*
 * Connects motion event sources to receivers through one Dispatcher per receiver, registered on
 * that receiver's source. When a source raises a touch or generic motion event, the Dispatcher
 * fills one reused args object. For group receivers it also works out whether the point lies
 * inside the events source and which other receivers share the group name. It then calls the
 * receiver as master and each peer as non-master. The two maps track source to receivers and
 * receiver to dispatcher, and subscribe, both unsubscribe overloads and detach keep them in step
 * with the dispatchers registered on sources.
 */
package com.ixvevio.core.utility.touch;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ixvevio.core.common.Action2;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class MotionEventManager implements IMotionEventManager
{
    protected static final String       TAG                 = "MotionEventManager";

    /**
     * Static, so group receivers subscribed through any manager instance are found as peers by the
     * dispatchers of every instance.
     */
    private static List<IReceiveMotionEventGroup>         eventGroups       = new ArrayList<>();

    private HashMap<IPublishMotionEvents, List<IReceiveMotionEvents>> subscribersBySource       = new HashMap<>();
    private HashMap<IReceiveMotionEvents, Dispatcher> dispatchersByTarget     = new HashMap<>();
    /**
     * One list is reused by findGroupPeers for every event, so its contents are valid only until
     * the next call.
     */
    private List<IReceiveMotionEventGroup>           sameGroupReceivers = new ArrayList<>();

    private static void dispatchTouch(
            final ModifierTouchEventArgs args,
            final IReceiveMotionEvents receiver,
            boolean isMasterTarget)
    {
        // A receiver is skipped when it is disabled, or when an earlier receiver already set
        // isHandled and it does not ask for handled events. isMaster is set just before the call
        // because the same args object goes to the master and then to each peer.
        if (receiver.getIsEnabled() && (receiver.getReceiveHandledEvents() || !args.isHandled))
        {
            IxveVioDebugLogger.instance().writeLine(TAG, "Raising onTouchEvent on %s", receiver.getName());
            args.isMaster = isMasterTarget;
            receiver.onTouch(args);
        }
    }

    private static void dispatchGenericMotion(
            final ModifierTouchEventArgs args,
            final IReceiveMotionEvents receiver,
            boolean isMasterTarget)
    {
        // Same filtering as dispatchTouch, but the receiver's onGenericMotion is called.
        if (receiver.getIsEnabled() && (receiver.getReceiveHandledEvents() || !args.isHandled))
        {
            IxveVioDebugLogger.instance().writeLine(TAG, "Raising onGenericMotionEvent on %s", receiver.getName());
            args.isMaster = isMasterTarget;
            receiver.onGenericMotion(args);
        }
    }

    @Override
    public void subscribe(final IPublishMotionEvents source, final IReceiveMotionEvents target)
    {
        Guard.notNull(source, "source is null");
        Guard.notNull(target, "target is null");
        // Drops any earlier subscription of the target first, so a target has at most one
        // dispatcher and is listed under one source only.
        unsubscribe(target);

        Dispatcher dispatcher = new Dispatcher(source, target);
        source.addMotionEventDispatcher(dispatcher);

        dispatchersByTarget.put(target, dispatcher);

        List<IReceiveMotionEvents> targets = subscribersBySource.get(source);
        if (targets == null)
        {
            targets = new LinkedList<>();
            subscribersBySource.put(source, targets);
        }
        targets.add(target);

        // Only group receivers enter the static list that findGroupPeers scans.
        if (target instanceof IReceiveMotionEventGroup)
        {
            eventGroups.add((IReceiveMotionEventGroup)target);
        }
    }

    @Override
    public void unsubscribe(final IPublishMotionEvents source)
    {
        // A source with no subscribers has no list, so there is nothing to detach.
        final List<IReceiveMotionEvents> targets = subscribersBySource.get(source);
        if (targets == null)
        {
            return;
        }
        // detach does not modify the targets list, so this loop walks it unchanged, and the whole
        // list is then dropped at once.
        for (final IReceiveMotionEvents i : targets)
        {
            detach(i);
        }
        subscribersBySource.remove(source);
    }

    private void detach(final IReceiveMotionEvents target)
    {
        // detach is reached only for targets that have a dispatcher: unsubscribe(target) checks
        // for one first, and unsubscribe(source) walks targets that subscribe registered.
        final Dispatcher dispatcher = dispatchersByTarget.get(target);
        dispatchersByTarget.remove(target);
        dispatcher.source.removeMotionEventDispatcher(dispatcher);

        if (target instanceof IReceiveMotionEventGroup)
        {
            eventGroups.remove(target);
        }
    }

    @Override
    public void unsubscribe(IReceiveMotionEvents target)
    {
        final Dispatcher dispatcher = dispatchersByTarget.get(target);
        if (dispatcher != null)
        {
            detach(target);

            IPublishMotionEvents source = dispatcher.source;
            List<IReceiveMotionEvents> targets = subscribersBySource.get(source);
            // A dispatcher in the map means subscribe also listed the target under this source, so
            // targets is not null here.
            targets.remove(target);
            if (targets.isEmpty())
            {
                subscribersBySource.remove(source);
            }
        }
    }

    // collects the other receivers which share the master's motion event group
    private List<IReceiveMotionEventGroup> findGroupPeers(final IReceiveMotionEventGroup master)
    {
        // A null or empty group name yields no peers; otherwise, with A, B and C in group "g" and
        // master A, the result is B and C, since the master is excluded by reference.
        sameGroupReceivers.clear();
        final String groupName = master.getMotionEventGroup();
        if (groupName != null && !groupName.isEmpty())
        {
            for (IReceiveMotionEventGroup i : eventGroups)
            {
                if (i != master && groupName.equals(i.getMotionEventGroup()))
                {
                    sameGroupReceivers.add(i);
                }
            }
        }

        return sameGroupReceivers;
    }

    private class Dispatcher implements IMotionEventDispatcher
    {
        final IPublishMotionEvents source;
        final IReceiveMotionEvents target;

        /**
         * A single args object and PointF serve every event of this dispatcher and are cleared
         * after each dispatch, so no new args are allocated per event.
         */
        private final ModifierTouchEventArgs args = new ModifierTouchEventArgs();
        private final PointF point = new PointF();

        /**
         * The master runs first and then the peers, all with the same args, so a peer sees any
         * isHandled already set by the master.
         */
        private final Action2<IReceiveMotionEvents, List<IReceiveMotionEventGroup>> touchAction = new Action2<IReceiveMotionEvents, List<IReceiveMotionEventGroup>>()
        {
            @Override
            public void execute(IReceiveMotionEvents master, List<IReceiveMotionEventGroup> peers)
            {
                dispatchTouch(args, master, true);
                for (int i = 0, size = peers.size(); i < size; i++)
                {
                    dispatchTouch(args, peers.get(i), false);
                }
            }
        };

        private final Action2<IReceiveMotionEvents, List<IReceiveMotionEventGroup>> genericMotionAction = new Action2<IReceiveMotionEvents, List<IReceiveMotionEventGroup>>()
        {
            @Override
            public void execute(IReceiveMotionEvents master, List<IReceiveMotionEventGroup> peers)
            {
                dispatchGenericMotion(args, master, true);
                for (int i = 0, size = peers.size(); i < size; i++)
                {
                    dispatchGenericMotion(args, peers.get(i), false);
                }
            }
        };

        public Dispatcher(IPublishMotionEvents source, IReceiveMotionEvents target)
        {
            this.source = source;
            this.target = target;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e)
        {
            return dispatchEvent(e, touchAction);
        }

        public boolean dispatchEvent(MotionEvent e, Action2<IReceiveMotionEvents, List<IReceiveMotionEventGroup>> action)
        {
            try
            {
                // Reset for this event; a receiver that is not a group keeps isInSourceBounds true
                // and gets no peers.
                args.source = target;
                args.isMaster = true;
                args.isInSourceBounds = true;
                args.e = e;

                final List<IReceiveMotionEventGroup> peers;
                final IReceiveMotionEvents master = target;

                if (master instanceof IReceiveMotionEventGroup)
                {
                    final IReceiveMotionEventGroup master_ = (IReceiveMotionEventGroup) master;
                    final IHitTestable source_ = master_.getEventsSource();

                    // The raw event coordinates are copied into point, getPointRelativeTo receives
                    // that same PointF and the events source, and point is then read back to test
                    // bounds against the events source.
                    point.set(e.getX(), e.getY());
                    master_.getPointRelativeTo(point, source_);

                    args.isInSourceBounds = source_.isPointWithinBounds(point.x, point.y);
                    peers = findGroupPeers(master_);
                }
                else
                {
                   peers = Collections.emptyList();
                }

                action.execute(master, peers);
            }
            catch (Throwable t)
            {
                // Clears args before rethrowing, so a failed dispatch leaves no stale event or
                // handled flag for the next one.
                args.clear();
                throw t;
            }

            // The result is isHandled after the master and every peer have run, read before clear
            // resets it.
            final boolean handled = args.isHandled;
            args.clear();
            return handled;
        }

        @Override
        public boolean onGenericMotionEvent(MotionEvent e)
        {
            return dispatchEvent(e, genericMotionAction);
        }
    }
}
