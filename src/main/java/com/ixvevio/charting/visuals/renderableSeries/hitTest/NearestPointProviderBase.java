package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.RenderableSeriesProviderBase;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.Guard;

/**
 * Nearest point provider bound to the render pass data of the series it is attached to.
 */
public abstract class NearestPointProviderBase<T extends ISeriesRenderPassData> extends RenderableSeriesProviderBase<IRenderableSeries> implements INearestPointProvider {
    /**
     * The render pass data class this provider requires from the series.
     */
    private final Class<T> renderPassDataType;
    protected T currentRenderPassData;

    protected NearestPointProviderBase(Class<T> renderPassDataType) {
        super(IRenderableSeries.class);
        this.renderPassDataType = renderPassDataType;
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // Needs the series set by the base attach. The reference taken here is used for every
        // later search.
        currentRenderPassData = Guard.instanceOf(renderableSeries.getCurrentRenderPassData(), renderPassDataType);
    }

    @Override
    public void detach() {
        // Cleared before the base detach, so no search runs against stale data.
        currentRenderPassData = null;
        super.detach();
    }
}
