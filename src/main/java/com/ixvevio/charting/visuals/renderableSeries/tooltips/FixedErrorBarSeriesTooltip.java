package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.FixedErrorBarsSeriesInfo;

public class FixedErrorBarSeriesTooltip extends SeriesTooltipBase<FixedErrorBarsSeriesInfo> {
    public FixedErrorBarSeriesTooltip(Context context, FixedErrorBarsSeriesInfo seriesInfo) {
        super(context, seriesInfo);
    }

    @Override
    protected void internalUpdate(FixedErrorBarsSeriesInfo seriesInfo) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // The name line is left out when the series has no name, so the text starts at X.
        if (seriesInfo.seriesName != null) {
            builder.append(seriesInfo.seriesName).append("\n");
        }
        builder.append("X: ").append(seriesInfo.getFormattedXValue()).append("\n");
        builder.append("High: ").append(seriesInfo.getFormattedHighValue()).append("\n");
        // No newline after the last line, so the tooltip ends without a blank line.
        builder.append("Low: ").append(seriesInfo.getFormattedLowValue());
        setText(builder);
        setSeriesColor(seriesInfo.seriesColor);
    }
}
