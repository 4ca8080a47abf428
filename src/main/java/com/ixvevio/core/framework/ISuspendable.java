package com.ixvevio.core.framework;

/**
 * An element whose updates can be suspended; see UpdateSuspender for the counting.
 */
public interface ISuspendable {

    boolean getIsSuspended();

    /**
     * Pair each call with resumeUpdates on the returned suspender.
     */
    IUpdateSuspender suspendUpdates();

    void resumeUpdates(IUpdateSuspender suspender);

    void decrementSuspend();
}
