/*
 * Base for pie series info providers. attachTo fetches the pie series from the service container
 * and checks it through the subclass' isOfValidType. A null service leaves the provider detached,
 * and an unsupported type throws. Subclasses build the series info and tooltip. The tooltip
 * overload without a modifier type uses PieChartTooltipModifier.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.modifiers.PieChartTooltipModifier;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.IPieSeriesTooltip;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.Guard;

public abstract class PieSeriesInfoProviderBase<TRenderableSeries extends IPieRenderableSeries, TSeriesInfo extends PieSeriesInfo<? extends TRenderableSeries>> implements IPieSeriesInfoProvider {

    protected TRenderableSeries renderableSeries;

    @Override
    public void attachTo(IServiceContainer services) {
        renderableSeries = castRenderableSeries(services.getService(IPieRenderableSeries.class));
    }

    @SuppressWarnings("unchecked")
    private TRenderableSeries castRenderableSeries(IPieRenderableSeries renderableSeries) {
        final TRenderableSeries series;
        if (isOfValidType(renderableSeries)) {
            series = (TRenderableSeries) renderableSeries;
        } else if (renderableSeries != null) {
            throw new UnsupportedOperationException(String.format("%s is not supported by %s type", renderableSeries.getClass().getSimpleName(), getClass().getSimpleName()));
        } else {
            series = null;
        }
        return series;
    }


    @Override
    public void detach() {
        renderableSeries = null;
    }

    @Override
    public final boolean isAttached() {
        return renderableSeries != null;
    }

    @Override
    public final PieSeriesInfo getSeriesInfo() {
        return getSeriesInfoInternal();
    }

    @Override
    public final IPieSeriesTooltip getSeriesTooltip(Class<?> modifierType) {
        // Requires an attached series, since the context is read from it before the guard checks
        // the context itself.
        final Context context = renderableSeries.getContext();
        final TSeriesInfo seriesInfo = getSeriesInfoInternal();

        Guard.notNull(context, "context");
        return getSeriesTooltipInternal(context, seriesInfo, modifierType);
    }

    @Override
    public final IPieSeriesTooltip getSeriesTooltip() {
        return getSeriesTooltip(PieChartTooltipModifier.class);
    }

    protected abstract boolean isOfValidType(IPieRenderableSeries renderableSeries);

    protected abstract TSeriesInfo getSeriesInfoInternal();

    protected abstract IPieSeriesTooltip getSeriesTooltipInternal(Context context, TSeriesInfo seriesInfo, Class<?> modifierType);
}
