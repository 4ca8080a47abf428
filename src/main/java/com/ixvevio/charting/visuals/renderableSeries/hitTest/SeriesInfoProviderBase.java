/*
 * Base for series info providers of XY-style series, built on the series reference kept by
 * RenderableSeriesProviderBase. Subclasses create the series info and tooltip. getSeriesTooltip
 * fetches the series info and checks the context before delegating, and the overload without a
 * modifier type uses TooltipModifier.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.modifiers.TooltipModifier;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.RenderableSeriesProviderBase;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.core.utility.Guard;

public abstract class SeriesInfoProviderBase<TRenderableSeries extends IRenderableSeries, TSeriesInfo extends SeriesInfo<? extends TRenderableSeries>>
        extends RenderableSeriesProviderBase<TRenderableSeries>
        implements ISeriesInfoProvider {

    protected SeriesInfoProviderBase(Class<TRenderableSeries> type) {
        super(type);
    }

    @Override
    public final SeriesInfo getSeriesInfo() {
        return getSeriesInfoInternal();
    }

    @Override
    public final ISeriesTooltip getSeriesTooltip(Class<?> modifierType) {
        // Requires an attached series, since the context is read from it before the guard runs.
        final Context context = renderableSeries.getContext();
        final TSeriesInfo seriesInfo = getSeriesInfoInternal();

        Guard.notNull(context, "context");
        return getSeriesTooltipInternal(context, seriesInfo, modifierType);
    }

    @Override
    public final ISeriesTooltip getSeriesTooltip() {
        return getSeriesTooltip(TooltipModifier.class);
    }

    protected abstract TSeriesInfo getSeriesInfoInternal();

    protected abstract ISeriesTooltip getSeriesTooltipInternal(Context context, TSeriesInfo seriesInfo, Class<?> modifierType);
}
