/*
 * Shows an XYZ point hit as a name line followed by formatted X, Y and Z values, tinted with the
 * series colour.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.XyzSeriesInfo3D;

public class XyzSeriesTooltip3D extends SeriesTooltip3DBase<XyzSeriesInfo3D<?>> {
    public XyzSeriesTooltip3D(Context context, XyzSeriesInfo3D<?> seriesInfo) {
        super(context,seriesInfo);
    }

    @Override
    protected void internalUpdate(XyzSeriesInfo3D<?> seriesInfo) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // A series without a name gets a generic point title.
        String seriesName = seriesInfo.seriesName != null ? seriesInfo.seriesName : "Xyz 3D Point";
        stringBuilder.append(seriesName).append("\n");
        stringBuilder.append("X: ").append(seriesInfo.getFormattedXValue()).append("\n");
        stringBuilder.append("Y: ").append(seriesInfo.getFormattedYValue()).append("\n");
        stringBuilder.append("Z: ").append(seriesInfo.getFormattedZValue());

        setText(stringBuilder);
        setSeriesColor(seriesInfo.seriesColor);
    }
}
