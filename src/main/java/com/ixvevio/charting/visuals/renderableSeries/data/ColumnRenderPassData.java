package com.ixvevio.charting.visuals.renderableSeries.data;

public class ColumnRenderPassData extends XyRenderPassData {
    /**
     * Column width in pixels and the coordinate columns rise from.
     */
    public float columnPixelWidth;
    public float zeroLineCoord;
}
