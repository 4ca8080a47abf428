package com.ixvevio.charting.visuals;

import com.ixvevio.core.utility.messaging.IMessage;

/**
 * Published after a pie chart surface has finished a render pass.
 */
public final class PieChartRenderedMessage implements IMessage {
    private final ISciPieChartSurface sender;

    /**
     * A new message is created for each render of the surface.
     */
    public PieChartRenderedMessage(ISciPieChartSurface sender) {
        this.sender = sender;
    }
}
