package com.ixvevio.charting.visuals.rendering;

import com.ixvevio.core.utility.messaging.IMessage;

/**
 * Published after a chart surface has finished a render pass.
 */
public final class RenderedMessage implements IMessage {
    /**
     * The object that published this message, given at construction.
     */
    private final Object sender;

    public RenderedMessage(Object sender) {
        this.sender = sender;
    }
}
