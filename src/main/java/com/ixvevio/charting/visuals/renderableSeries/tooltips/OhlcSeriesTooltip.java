package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.OhlcSeriesInfo;

/**
 * Prices are listed in open, high, low, close order under the X value.
 */
public class OhlcSeriesTooltip extends SeriesTooltipBase<OhlcSeriesInfo> {
    public OhlcSeriesTooltip(Context context, OhlcSeriesInfo seriesInfo) {
        super(context, seriesInfo);
    }

    @Override
    protected void internalUpdate(OhlcSeriesInfo seriesInfo) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // The name line appears only when the series has a name.
        if (seriesInfo.seriesName != null) {
            builder.append(seriesInfo.seriesName).append("\n");
        }
        builder.append("X: ").append(seriesInfo.getFormattedXValue()).append("\n");
        builder.append("Open: ").append(seriesInfo.getFormattedOpenValue()).append("\n");
        builder.append("High: ").append(seriesInfo.getFormattedHighValue()).append("\n");
        builder.append("Low: ").append(seriesInfo.getFormattedLowValue()).append("\n");
        // The last line has no newline, so no blank line trails.
        builder.append("Close: ").append(seriesInfo.getFormattedCloseValue());
        setText(builder);
        setSeriesColor(seriesInfo.seriesColor);
    }
}
