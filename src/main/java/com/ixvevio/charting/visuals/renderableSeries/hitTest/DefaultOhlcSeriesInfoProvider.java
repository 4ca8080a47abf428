/*
 * Supplies series info and tooltips for OHLC series: every request wraps the attached series in a
 * new OhlcSeriesInfo and presents it through an OHLC tooltip, wrapped for the cursor modifier.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.modifiers.CursorModifier;
import com.ixvevio.charting.visuals.renderableSeries.OhlcRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.CursorTooltipWrapper;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.OhlcSeriesTooltip;

public class DefaultOhlcSeriesInfoProvider extends SeriesInfoProviderBase<OhlcRenderableSeriesBase, OhlcSeriesInfo>  {

    public DefaultOhlcSeriesInfoProvider() {
        this(OhlcRenderableSeriesBase.class);
    }

    protected DefaultOhlcSeriesInfoProvider(Class<OhlcRenderableSeriesBase> rsClass) {
        super(rsClass);
    }

    @Override
    protected OhlcSeriesInfo getSeriesInfoInternal() {
        // A new info object is created on each call, bound to the series the base holds at that
        // time.
        return new OhlcSeriesInfo(renderableSeries);
    }

    @Override
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, OhlcSeriesInfo seriesInfo, Class<?> modifierClass) {
        final OhlcSeriesTooltip seriesTooltip = new OhlcSeriesTooltip(context, seriesInfo);
        // The modifier class is compared by identity, so only CursorModifier itself receives the
        // CursorTooltipWrapper.
        return modifierClass == CursorModifier.class ? new CursorTooltipWrapper(seriesTooltip) : seriesTooltip;
    }
}
