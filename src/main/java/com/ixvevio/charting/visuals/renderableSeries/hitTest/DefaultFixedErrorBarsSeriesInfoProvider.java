/*
 * Supplies series info and tooltips for fixed error-bars series. Each call builds a new
 * FixedErrorBarsSeriesInfo around the attached series and shows it in a fixed error-bar tooltip,
 * which is wrapped when the cursor modifier requests it.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.modifiers.CursorModifier;
import com.ixvevio.charting.visuals.renderableSeries.FastFixedErrorBarsRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.CursorTooltipWrapper;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.FixedErrorBarSeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;

public class DefaultFixedErrorBarsSeriesInfoProvider extends SeriesInfoProviderBase<FastFixedErrorBarsRenderableSeries, FixedErrorBarsSeriesInfo>  {

    public DefaultFixedErrorBarsSeriesInfoProvider() {
        // Binds the provider to the FastFixedErrorBarsRenderableSeries class token, and the
        // protected constructor forwards a token to the base.
        this(FastFixedErrorBarsRenderableSeries.class);
    }

    protected DefaultFixedErrorBarsSeriesInfoProvider(Class<FastFixedErrorBarsRenderableSeries> rsClass) {
        super(rsClass);
    }

    @Override
    protected FixedErrorBarsSeriesInfo getSeriesInfoInternal() {
        // A fresh info object per call, tied to the series held by the base at that moment.
        return new FixedErrorBarsSeriesInfo(renderableSeries);
    }

    @Override
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, FixedErrorBarsSeriesInfo seriesInfo, Class<?> modifierClass) {
        final FixedErrorBarSeriesTooltip seriesTooltip = new FixedErrorBarSeriesTooltip(context, seriesInfo);
        // Exact class comparison: only CursorModifier gets the wrapper, and subclasses or other
        // modifiers receive the tooltip as is.
        return modifierClass == CursorModifier.class ? new CursorTooltipWrapper(seriesTooltip) : seriesTooltip;
    }
}
