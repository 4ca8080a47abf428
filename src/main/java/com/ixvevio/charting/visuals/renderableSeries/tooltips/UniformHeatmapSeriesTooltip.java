package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.UniformHeatmapSeriesInfo;

public class UniformHeatmapSeriesTooltip extends SeriesTooltipBase<UniformHeatmapSeriesInfo> {
    public UniformHeatmapSeriesTooltip(Context context, UniformHeatmapSeriesInfo seriesInfo) {
        super(context, seriesInfo);
    }

    @Override
    protected void internalUpdate(UniformHeatmapSeriesInfo seriesInfo) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        if (seriesInfo.seriesName != null) {
            // The name line is skipped when the series has no name.
            builder.append(seriesInfo.seriesName).append("\n");
        }
        builder.append("X: ").append(seriesInfo.getFormattedXValue()).append("\n");
        builder.append("Y: ").append(seriesInfo.getFormattedYValue()).append("\n");
        // Z goes through String.valueOf, so a cleared value prints as "null".
        builder.append("Z: ").append(String.valueOf(seriesInfo.zValue));
        setText(builder);
        setSeriesColor(seriesInfo.seriesColor);
    }
}
