package com.ixvevio.charting.visuals.renderableSeries.data;

/**
 * A line pass plus the base of its filled area.
 */
public class MountainRenderPassData extends LineRenderPassData {
    /**
     * Pixel position of the zero line, the base of the filled area.
     */
    public float zeroLineCoord;
}
