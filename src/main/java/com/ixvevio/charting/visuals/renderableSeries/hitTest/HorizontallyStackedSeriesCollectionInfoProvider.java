package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting.modifiers.RolloverModifier;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.HorizontallyStackedSeriesRolloverTooltip;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;

/**
 * Side-by-side columns get a rollover tooltip that shows the column under the slice.
 */
public class HorizontallyStackedSeriesCollectionInfoProvider extends VerticallyStackedSeriesCollectionInfoProvider {
    @Override
    protected ISeriesTooltip getSeriesTooltipInternal(Context context, StackedSeriesInfo seriesInfo, Class<?> modifierType) {
        // Only the RolloverModifier class itself gets the side-by-side tooltip. Subclasses of it
        // and other modifiers fall back to the stacked tooltip.
        return modifierType == RolloverModifier.class ? new HorizontallyStackedSeriesRolloverTooltip(seriesInfo) : super.getSeriesTooltipInternal(context, seriesInfo, modifierType);
    }
}
