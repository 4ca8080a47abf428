/*
 * Registers the modifier collection with the chart's change-listener service. After the core
 * attach, the collection resolves IChartListenerService and adds itself as a listener. On detach
 * it removes itself before the core detach clears the services. Subclasses provide the actual
 * property and collection handlers.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.modifiers.IChartModifierCore;
import com.ixvevio.charting.visuals.changeListener.IChartListener;
import com.ixvevio.charting.visuals.changeListener.IChartListenerService;
import com.ixvevio.core.IServiceContainer;

import java.util.Collection;

public abstract class ChartModifierCollectionBase<T extends IChartModifierCore> extends ChartModifierCollectionCore<T> implements IChartListener
{
    protected IChartListenerService changeService;

    protected ChartModifierCollectionBase()
    {
        super();
    }

    protected ChartModifierCollectionBase(Collection<T> collection)
    {
        super(collection);
    }

    @Override
    public void attachTo(IServiceContainer services, boolean subscribeToEvents)
    {
        super.attachTo(services, subscribeToEvents);
        changeService = services.getService(IChartListenerService.class);
        changeService.addListener(this);
    }

    @Override
    public void detach()
    {
        // Requires a prior attachTo, since changeService is assigned only there.
        changeService.removeListener(this);
        changeService = null;

        super.detach();
    }
}
