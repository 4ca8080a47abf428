package com.ixvevio.core.utility.touch;

/**
 * A source of motion events that passes each event to its dispatchers.
 */
public interface IPublishMotionEvents {

    /**
     * Every added dispatcher is passed each event, so a dispatcher added twice may see it twice.
     */
    void addMotionEventDispatcher(IMotionEventDispatcher motionEventDispatcher);

    void removeMotionEventDispatcher(IMotionEventDispatcher motionEventDispatcher);
}
