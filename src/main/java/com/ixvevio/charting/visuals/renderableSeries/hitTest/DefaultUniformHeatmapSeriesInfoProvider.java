/*
 * Supplies series info and tooltips for uniform heatmap series. Each call builds a new
 * UniformHeatmapSeriesInfo around the attached series and shows it in a heatmap tooltip, which is
 * wrapped when the cursor modifier asks.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.modifiers.CursorModifier;
import com.ixvevio.charting.visuals.renderableSeries.FastUniformHeatmapRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.CursorTooltipWrapper;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.UniformHeatmapSeriesTooltip;

public class DefaultUniformHeatmapSeriesInfoProvider extends SeriesInfoProviderBase<FastUniformHeatmapRenderableSeries, UniformHeatmapSeriesInfo> {
	
	public DefaultUniformHeatmapSeriesInfoProvider() {
		// Binds the provider to the FastUniformHeatmapRenderableSeries class token, and the
		// protected constructor forwards a token to the base.
		this(FastUniformHeatmapRenderableSeries.class);
	}
	
	protected DefaultUniformHeatmapSeriesInfoProvider(Class<FastUniformHeatmapRenderableSeries> rsClass) {
		super(rsClass);
	}
	
    @Override
    protected UniformHeatmapSeriesInfo getSeriesInfoInternal() {
        // A fresh info object per call, bound to the series the base currently holds.
        return new UniformHeatmapSeriesInfo(renderableSeries);
    }

    @Override
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, UniformHeatmapSeriesInfo seriesInfo, Class<?> modifierClass) {
        final UniformHeatmapSeriesTooltip seriesTooltip = new UniformHeatmapSeriesTooltip(context, seriesInfo);
        // The cursor wrapper is applied only when the requesting class is exactly CursorModifier;
        // all other classes get the plain heatmap tooltip.
        return modifierClass == CursorModifier.class ? new CursorTooltipWrapper(seriesTooltip) : seriesTooltip;
    }
}
