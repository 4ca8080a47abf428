package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.BandSeriesInfo;

/**
 * Band tooltip for the rollover modifier, coloured like the Y1 line that the rollover follows
 * alongside the Y line.
 */
public class BandSeriesRolloverTooltip extends BandSeriesTooltip {
    public BandSeriesRolloverTooltip(Context context, BandSeriesInfo seriesInfo) {
        // Only the colour selector differs from the plain band tooltip.
        super(context, seriesInfo, Y1_SERIES_COLOR_SELECTOR);
    }
}
