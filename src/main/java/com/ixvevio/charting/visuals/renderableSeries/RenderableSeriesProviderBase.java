/*
 * Generic base for helpers bound to one series: on attach it fetches the IRenderableSeriesCore
 * from the service container, checks it against seriesType through Guard.instanceOf and keeps it
 * typed for subclasses until detach.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.utility.Guard;

public class RenderableSeriesProviderBase<TRenderableSeries extends IRenderableSeriesCore> implements IAttachable {
    protected TRenderableSeries renderableSeries;
    private final Class<TRenderableSeries> seriesType;
    private boolean attached;

    protected RenderableSeriesProviderBase(Class<TRenderableSeries> seriesType) {
        this.seriesType = seriesType;
    }

    @Override
    public void attachTo(IServiceContainer services) {
        IRenderableSeriesCore loadedRenderableSeries = services.getService(IRenderableSeriesCore.class);
        // Identity check: re-attaching to the same series returns early and leaves attached as it
        // was; if nothing was held and the lookup gives null, attached stays false.
        if (renderableSeries == loadedRenderableSeries) {
            return;
        }
        renderableSeries = Guard.instanceOf(loadedRenderableSeries, seriesType);
        attached = true;
    }

    @Override
    public void detach() {
        renderableSeries = null;
        attached = false;
    }

    @Override
    public final boolean isAttached() {
        return attached;
    }
}
