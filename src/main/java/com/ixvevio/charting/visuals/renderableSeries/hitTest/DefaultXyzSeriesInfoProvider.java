/*
 * Supplies series info and tooltips for any XYZ series: each call wraps the attached series in a
 * new XyzSeriesInfo and presents it with an XYZ tooltip, wrapped in CursorTooltipWrapper for the
 * cursor modifier.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.modifiers.CursorModifier;
import com.ixvevio.charting.visuals.renderableSeries.XyzRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.CursorTooltipWrapper;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.XyzSeriesTooltip;

public class DefaultXyzSeriesInfoProvider extends SeriesInfoProviderBase<XyzRenderableSeriesBase, XyzSeriesInfo<? extends XyzRenderableSeriesBase>> {

    public DefaultXyzSeriesInfoProvider() {
        // Binds the provider to the XyzRenderableSeriesBase class token, and the protected
        // constructor hands a token to the base.
        this(XyzRenderableSeriesBase.class);
    }

    protected DefaultXyzSeriesInfoProvider(Class<XyzRenderableSeriesBase> rsClass) {
        super(rsClass);
    }

    @Override
    protected XyzSeriesInfo<? extends XyzRenderableSeriesBase> getSeriesInfoInternal() {
        // The info is typed on the base XYZ series class, so one provider covers every series of
        // that family.
        return new XyzSeriesInfo<XyzRenderableSeriesBase>(renderableSeries);
    }

    @Override
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, XyzSeriesInfo<?> seriesInfo, Class<?> modifierClass) {
        final XyzSeriesTooltip seriesTooltip = new XyzSeriesTooltip(context, seriesInfo);
        // Only the exact CursorModifier class gets the wrapper, and any other modifier receives
        // the bare XYZ tooltip.
        return modifierClass == CursorModifier.class ? new CursorTooltipWrapper(seriesTooltip) : seriesTooltip;
    }
}
