package com.ixvevio.core.utility.touch;

/**
 * Links a source to a receiver. Either side can be removed on its own.
 */
public interface IMotionEventManager {

    void subscribe(IPublishMotionEvents source, IReceiveMotionEvents target);

    void unsubscribe(IPublishMotionEvents source);

    /**
     * Removes the receiver from whatever sources it was linked to.
     */
    void unsubscribe(IReceiveMotionEvents target);
}
