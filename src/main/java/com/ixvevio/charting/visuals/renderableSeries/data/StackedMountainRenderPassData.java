package com.ixvevio.charting.visuals.renderableSeries.data;

public class StackedMountainRenderPassData extends StackedSeriesRenderPassData {
    /**
     * Drawing flags, stored unchanged by the pass.
     */
    public boolean isDigitalLine;
    public boolean closeGaps;
}
