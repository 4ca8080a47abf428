/*
 * Supplies band-series info and tooltips to chart modifiers. It wraps the attached series in a new
 * BandSeriesInfo and picks a tooltip by the exact class of the requesting modifier: a rollover
 * tooltip for the rollover modifier, otherwise a plain band tooltip, wrapped when the cursor
 * modifier asks.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.modifiers.CursorModifier;
import com.ixvevio.charting.modifiers.RolloverModifier;
import com.ixvevio.charting.visuals.renderableSeries.FastBandRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.BandSeriesRolloverTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.BandSeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.CursorTooltipWrapper;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;

public class DefaultBandSeriesInfoProvider extends SeriesInfoProviderBase<FastBandRenderableSeries, BandSeriesInfo> {

    public DefaultBandSeriesInfoProvider() {
        // The public constructor binds the provider to the FastBandRenderableSeries class token,
        // and the protected one passes a token straight to the base.
        this(FastBandRenderableSeries.class);
    }

    protected DefaultBandSeriesInfoProvider(Class<FastBandRenderableSeries> rsClass) {
        super(rsClass);
    }

    @Override
    protected BandSeriesInfo getSeriesInfoInternal() {
        return new BandSeriesInfo(renderableSeries);
    }

    @Override
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, BandSeriesInfo info, Class<?> modifierClass) {
        // This compares class identity, not instanceof, so a subclass of the rollover modifier
        // falls through to the general branch.
        if (modifierClass == RolloverModifier.class) {
            return new BandSeriesRolloverTooltip(context, info);
        } else {
            final BandSeriesTooltip seriesTooltip = new BandSeriesTooltip(context, info);
            // Only the cursor modifier gets the band tooltip wrapped in CursorTooltipWrapper; any
            // other modifier class gets it unwrapped.
            return modifierClass == CursorModifier.class ? new CursorTooltipWrapper(seriesTooltip) : seriesTooltip;
        }
    }
}
