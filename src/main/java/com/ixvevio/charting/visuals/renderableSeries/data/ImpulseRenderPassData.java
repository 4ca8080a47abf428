package com.ixvevio.charting.visuals.renderableSeries.data;

public class ImpulseRenderPassData extends XyRenderPassData {
    /**
     * Coordinate that each impulse starts from.
     */
    public float zeroLineCoord;
}
