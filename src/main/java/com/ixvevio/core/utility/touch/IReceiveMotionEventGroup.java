package com.ixvevio.core.utility.touch;

import android.graphics.PointF;

import com.ixvevio.core.framework.IHitTestable;

/**
 * A receiver that shares each event with the other receivers of the same motion event group.
 */
public interface IReceiveMotionEventGroup extends IReceiveMotionEvents {

    /**
     * Receivers that return the same group name share each event.
     */
    String getMotionEventGroup();

    /**
     * The object the events came from, which getPointRelativeTo can map against.
     */
    IHitTestable getEventsSource();

    boolean getPointRelativeTo(PointF point, IHitTestable relativeTo);
}
