package com.ixvevio.charting.utility;

import com.ixvevio.core.utility.messaging.IMessage;

/**
 * Published when a chart surface changes its size.
 */
public final class ResizedMessage implements IMessage {
    private final Object sender;

    public ResizedMessage(Object sender) {
        this.sender = sender;
    }
}
