package com.ixvevio.charting.visuals.renderableSeries.data;

/**
 * A pie pass with no fields beyond the base.
 */
public class PieRenderPassData extends PieDonutRenderPassDataBase {
}
