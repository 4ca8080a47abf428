package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.UniformHeatmapRenderPassData;

/**
 * The nearest point provider only finds a cell under the touch, so any found cell is a hit.
 */
public class UniformHeatmapHitProvider extends HitProviderBase<UniformHeatmapRenderPassData> {
    public UniformHeatmapHitProvider() {
        super(UniformHeatmapRenderPassData.class);
    }

    @Override
    public void update2D(HitTestInfo hitTestInfo) {
        hitTestInfo.isHit = hitTestInfo.isWithinDataBounds = !hitTestInfo.isEmpty();
    }

    @Override
    public void updateVertical(HitTestInfo hitTestInfo) {
        // The vertical test is the same as the 2D one: either a cell was found under the touch or
        // it was not.
        update2D(hitTestInfo);
    }
}
