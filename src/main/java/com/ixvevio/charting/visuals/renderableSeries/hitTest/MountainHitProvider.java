package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.data.MountainRenderPassData;

/**
 * A hit when the touch is inside the filled area between the line and the zero line.
 */
public class MountainHitProvider extends HitProviderBase<MountainRenderPassData> {
    public MountainHitProvider() {
        super(MountainRenderPassData.class);
    }

    @Override
    public void update2D(HitTestInfo hitTestInfo) {
        final MountainRenderPassData rpd = currentRenderPassData;
        // The gap and digital line flags make the hit test follow the line as it is drawn, down to
        // the zero line.
        SeriesHitTestHelper.updateLineHit(hitTestInfo, rpd, renderableSeries, rpd.closeGaps, rpd.isDigitalLine, rpd.zeroLineCoord);
    }
}
