package com.ixvevio.charting.visuals.renderableSeries.data;

public class DonutRenderPassData extends PieDonutRenderPassDataBase {
    /**
     * Radius of the donut's hole.
     */
    public float innerRadius;
}
