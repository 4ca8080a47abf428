/*
 * Shows a mesh hit as text with a name line, the cell's grid indices and formatted X, Y and Z
 * values, tinted with the series colour.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.MeshSeriesInfo3D;

public class MeshSeriesTooltip3D extends SeriesTooltip3DBase<MeshSeriesInfo3D<?>> {
    public MeshSeriesTooltip3D(Context context, MeshSeriesInfo3D<?> seriesInfo) {
        super(context,seriesInfo);
    }

    @Override
    protected void internalUpdate(MeshSeriesInfo3D<?> seriesInfo) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // A series without a name gets a generic title.
        String seriesName = seriesInfo.seriesName != null ? seriesInfo.seriesName : "Mesh Data Point";
        stringBuilder.append(seriesName).append("\n");
        // The Z index is written before the X index, so a hit at z=3, x=7 shows "Cell index: z=3,
        // x=7".
        stringBuilder.append("Cell index: z=").append(Integer.toString(seriesInfo.zIndex)).append(", x=").append(Integer.toString(seriesInfo.xIndex)).append("\n");
        stringBuilder.append("X: ").append(seriesInfo.getFormattedXValue()).append("\n");
        stringBuilder.append("Y: ").append(seriesInfo.getFormattedYValue()).append("\n");
        stringBuilder.append("Z: ").append(seriesInfo.getFormattedZValue());

        setText(stringBuilder);
        setSeriesColor(seriesInfo.seriesColor);
    }
}
