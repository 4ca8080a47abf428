package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.HlSeriesInfo;

public class HlSeriesTooltip extends SeriesTooltipBase<HlSeriesInfo<?>> {
    public HlSeriesTooltip(Context context, HlSeriesInfo<?> seriesInfo) {
        super(context, seriesInfo);
    }

    @Override
    protected void internalUpdate(HlSeriesInfo<?> seriesInfo) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // The name line is skipped when the series has no name, so X comes first.
        if (seriesInfo.seriesName != null) {
            builder.append(seriesInfo.seriesName).append("\n");
        }
        builder.append("X: ").append(seriesInfo.getFormattedXValue()).append("\n");
        builder.append("High: ").append(seriesInfo.getFormattedHighValue()).append("\n");
        // The last line has no trailing newline, which avoids a blank line at the bottom.
        builder.append("Low: ").append(seriesInfo.getFormattedLowValue());
        setText(builder);
        setSeriesColor(seriesInfo.seriesColor);
    }
}
