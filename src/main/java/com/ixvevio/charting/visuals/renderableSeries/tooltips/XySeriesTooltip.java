/*
 * Tooltip for a single x-y series: it shows the series name on its own line when one is set,
 * followed by the formatted Y value, tinted with the series color.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.XySeriesInfo;

public class XySeriesTooltip extends SeriesTooltipBase<XySeriesInfo<?>> {

    public XySeriesTooltip(final Context context, final XySeriesInfo<?> seriesInfo) {
        super(context, seriesInfo);
    }

    @Override
    protected void internalUpdate(XySeriesInfo<?> seriesInfo) {
        // For the name "Price" and the Y text "12.5", the text becomes "Price\n12.5"; with a null
        // name it is just "12.5".
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (seriesInfo.seriesName != null) {
            builder.append(seriesInfo.seriesName);
            builder.append("\n");
        }
        builder.append(seriesInfo.getFormattedYValue());

        setText(builder);

        setSeriesColor(seriesInfo.seriesColor);
    }
}
