package com.ixvevio.charting.visuals.renderableSeries.data;

public class LineRenderPassData extends XyRenderPassData {
    /**
     * Drawing flags, stored unchanged by the pass.
     */
    public boolean isDigitalLine;
    public boolean closeGaps;
}
