/*
 * Supplies series info and tooltips for any XY series: each call wraps the attached series in a
 * new XySeriesInfo and presents it with an XY tooltip, wrapped in CursorTooltipWrapper for the
 * cursor modifier.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.modifiers.CursorModifier;
import com.ixvevio.charting.visuals.renderableSeries.XyRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.CursorTooltipWrapper;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.XySeriesTooltip;

public class DefaultXySeriesInfoProvider extends SeriesInfoProviderBase<XyRenderableSeriesBase, XySeriesInfo<? extends XyRenderableSeriesBase>> {

    public DefaultXySeriesInfoProvider() {
        // Binds the provider to the XyRenderableSeriesBase class token, and the protected
        // constructor hands a token to the base.
        this(XyRenderableSeriesBase.class);
    }

    protected DefaultXySeriesInfoProvider(Class<XyRenderableSeriesBase> rsClass) {
        super(rsClass);
    }

    @Override
    protected XySeriesInfo<? extends XyRenderableSeriesBase> getSeriesInfoInternal() {
        // The info is typed on the base XY series class, so one provider serves every series of
        // that family.
        return new XySeriesInfo<XyRenderableSeriesBase>(renderableSeries);
    }

    @Override
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, XySeriesInfo<? extends XyRenderableSeriesBase> seriesInfo, Class<?> modifierClass) {
        final XySeriesTooltip seriesTooltip = new XySeriesTooltip(context, seriesInfo);
        // The class is compared by identity, so only CursorModifier gets the wrapper and every
        // other modifier receives the plain XY tooltip.
        return modifierClass == CursorModifier.class ? new CursorTooltipWrapper(seriesTooltip) : seriesTooltip;
    }
}
