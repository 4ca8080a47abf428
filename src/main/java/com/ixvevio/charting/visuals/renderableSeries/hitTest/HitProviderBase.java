package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.RenderableSeriesProviderBase;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.Guard;

/**
 * Hit provider bound to the render pass data of the series it is attached to.
 */
public abstract class HitProviderBase<T extends ISeriesRenderPassData> extends RenderableSeriesProviderBase<IRenderableSeries> implements IHitProvider {
    /**
     * The render pass data class this provider requires from the series.
     */
    private final Class<T> renderPassDataType;
    protected T currentRenderPassData;

    protected HitProviderBase(Class<T> renderPassDataType) {
        super(IRenderableSeries.class);
        this.renderPassDataType = renderPassDataType;
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // Needs the series set by the base attach. The reference taken here is used for every
        // later hit test.
        currentRenderPassData = Guard.instanceOf(renderableSeries.getCurrentRenderPassData(), renderPassDataType);
    }

    @Override
    public void detach() {
        // Cleared first so no hit test runs against data after detaching.
        currentRenderPassData = null;
        super.detach();
    }

    /**
     * On a vertical slice only the X range matters.
     */
    @Override
    public void updateVertical(HitTestInfo hitTestInfo) {
        // Both flags take the same value here.
        hitTestInfo.isHit = hitTestInfo.isWithinDataBounds = SeriesHitTestHelper.isWithinXRange(hitTestInfo.hitTestPoint, renderableSeries, currentRenderPassData);
    }
}
