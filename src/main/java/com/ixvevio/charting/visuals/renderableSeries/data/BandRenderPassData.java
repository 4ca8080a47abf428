package com.ixvevio.charting.visuals.renderableSeries.data;

/**
 * Two Y lines, with line-style flags stored unchanged for drawing.
 */
public class BandRenderPassData extends XyyRenderPassData {
    public boolean isDigitalLine;
    public boolean closeGaps;
}
