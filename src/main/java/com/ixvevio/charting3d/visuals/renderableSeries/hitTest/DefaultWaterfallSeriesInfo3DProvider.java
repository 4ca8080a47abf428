/*
 * Binds waterfall series to hit-test info and tooltips. WaterfallRenderableSeries3D is given to
 * the base class as the accepted series type, each info request builds a WaterfallSeriesInfo3D
 * around the attached series, and tooltip requests wrap that info in a WaterfallSeriesTooltip3D
 * using the series' context.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting3d.visuals.renderableSeries.tooltips.ISeriesTooltip3D;
import com.ixvevio.charting3d.visuals.renderableSeries.tooltips.WaterfallSeriesTooltip3D;
import com.ixvevio.charting3d.visuals.renderableSeries.waterfall.WaterfallRenderableSeries3D;

public class DefaultWaterfallSeriesInfo3DProvider
    extends Seriesinfo3DProviderBase<WaterfallRenderableSeries3D, WaterfallSeriesInfo3D>
{
    public DefaultWaterfallSeriesInfo3DProvider() {
        super(WaterfallRenderableSeries3D.class);
    }

    @Override
    protected WaterfallSeriesInfo3D getSeriesInfoInternal() {
        // A new instance is built on each call, so updating one result does not change another.
        return new WaterfallSeriesInfo3D(renderableSeries);
    }

    @Override
    protected ISeriesTooltip3D getSeriesTooltipInternal(Context context, WaterfallSeriesInfo3D seriesInfo,
            Class<?> modifierType)
    {
        return new WaterfallSeriesTooltip3D(context, seriesInfo);
    }
}
