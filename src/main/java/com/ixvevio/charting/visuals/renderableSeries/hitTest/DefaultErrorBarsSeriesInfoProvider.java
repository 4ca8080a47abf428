/*
 * Supplies series info and tooltips for error-bars series: each request builds a fresh
 * ErrorBarsSeriesInfo around the attached series, and tooltips present that info through the
 * high-low tooltip, wrapped for the cursor modifier.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.modifiers.CursorModifier;
import com.ixvevio.charting.visuals.renderableSeries.FastErrorBarsRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.CursorTooltipWrapper;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.HlSeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;

public class DefaultErrorBarsSeriesInfoProvider extends SeriesInfoProviderBase<FastErrorBarsRenderableSeries, ErrorBarsSeriesInfo>  {

	public DefaultErrorBarsSeriesInfoProvider() {
		this(FastErrorBarsRenderableSeries.class);
	}
	
	protected DefaultErrorBarsSeriesInfoProvider(Class<FastErrorBarsRenderableSeries> rsClass) {
		super(rsClass);
	}
	
	@Override
    protected ErrorBarsSeriesInfo getSeriesInfoInternal() {
        // A new info object is built on every call, bound to whichever series the base currently
        // holds.
        return new ErrorBarsSeriesInfo(renderableSeries);
    }
    
    @Override
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, ErrorBarsSeriesInfo seriesInfo, Class<?> modifierClass) {
        final HlSeriesTooltip seriesTooltip = new HlSeriesTooltip(context, seriesInfo);
        // The class is compared exactly, so only CursorModifier itself gets the wrapper and every
        // other modifier gets the bare high-low tooltip.
        return modifierClass == CursorModifier.class ? new CursorTooltipWrapper(seriesTooltip) : seriesTooltip;
    }
}
