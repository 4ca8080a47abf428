/*
 * Shows a waterfall hit as three lines of formatted X, Y and Z values, tinted with the series
 * colour.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.WaterfallSeriesInfo3D;

public class WaterfallSeriesTooltip3D extends SeriesTooltip3DBase<WaterfallSeriesInfo3D> {
    public WaterfallSeriesTooltip3D(Context context, WaterfallSeriesInfo3D seriesInfo) {
        super(context, seriesInfo);
    }

    @Override
    protected void internalUpdate(WaterfallSeriesInfo3D seriesInfo) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Unlike the mesh and XYZ tooltips, this one has no series name line and no default title.
        stringBuilder.append("X: ").append(seriesInfo.getFormattedXValue()).append("\n");
        stringBuilder.append("Y: ").append(seriesInfo.getFormattedYValue()).append("\n");
        stringBuilder.append("Z: ").append(seriesInfo.getFormattedZValue());

        setText(stringBuilder);
        setSeriesColor(seriesInfo.seriesColor);
    }
}
