/*
 * Tooltip for an x-y-z series: it lists the optional series name, then labeled Y and Z values on
 * separate lines, and tints itself with the series color.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.XyzSeriesInfo;

public class XyzSeriesTooltip extends SeriesTooltipBase<XyzSeriesInfo<?>> {

    public XyzSeriesTooltip(final Context context, final XyzSeriesInfo<?> seriesInfo) {
        super(context, seriesInfo);
    }

    @Override
    protected void internalUpdate(XyzSeriesInfo<?> seriesInfo) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (seriesInfo.seriesName != null) {
            builder.append(seriesInfo.seriesName);
            builder.append("\n");
        }

        // With the name "S", the Y text "3" and a zValue printed as 7.0, the text reads "S\nYValue
        // - 3\nZValue - 7.0"; a null name drops the first line.
        builder.append("YValue - ").append(seriesInfo.getFormattedYValue());
        builder.append("\n");
        builder.append("ZValue - ").append(String.valueOf(seriesInfo.zValue));

        setText(builder);

        setSeriesColor(seriesInfo.seriesColor);
    }
}
