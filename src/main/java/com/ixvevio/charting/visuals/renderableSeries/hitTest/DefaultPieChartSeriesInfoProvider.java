package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.IPieSeriesTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.PieSeriesTooltip;

/**
 * Serves any pie or donut series and ignores the modifier type when building the tooltip.
 */
public class DefaultPieChartSeriesInfoProvider extends PieSeriesInfoProviderBase<IPieRenderableSeries, PieSeriesInfo<IPieRenderableSeries>> {
    @Override
    protected boolean isOfValidType(IPieRenderableSeries renderableSeries) {
        // Only a missing series is rejected.
        return renderableSeries != null;
    }

    @Override
    protected PieSeriesInfo<IPieRenderableSeries> getSeriesInfoInternal() {
        // Each call returns a new info object.
        return new PieSeriesInfo<IPieRenderableSeries>(renderableSeries);
    }

    @Override
    protected IPieSeriesTooltip getSeriesTooltipInternal(Context context, PieSeriesInfo<IPieRenderableSeries> seriesInfo, Class<?> modifierType) {
        return new PieSeriesTooltip(context, seriesInfo);
    }
}
