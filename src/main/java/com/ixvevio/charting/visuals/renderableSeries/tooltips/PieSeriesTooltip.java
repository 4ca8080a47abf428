package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.graphics.PointF;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieHitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieSeriesInfo;
import com.ixvevio.core.common.Action2;

/**
 * Shows the title and value of the touched pie or donut segment, in the segment's colour.
 */
public class PieSeriesTooltip extends SeriesTooltipCore<PieSeriesInfo<?>> implements IPieSeriesTooltip {
    public PieSeriesTooltip(Context context, PieSeriesInfo<?> seriesInfo) {
        super(context, seriesInfo);
    }

    @Override
    public void update(PieHitTestInfo hitTestInfo) {
        // Refresh the info first, because the text below reads its segment, name and colour.
        seriesInfo.update(hitTestInfo);

        final IPieSegment segment = seriesInfo.pieSegment;
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        if (seriesInfo.seriesName != null) {
            builder.append(seriesInfo.seriesName).append("\n");
        }
        // With no segment under the touch, the text holds only the name line, or nothing.
        if (segment != null) {
            if (segment.getTitle() != null) {
                builder.append(segment.getTitle()).append(": ");
            }
            // The raw value goes through String.valueOf, with no formatting applied.
            builder.append(String.valueOf(segment.getValue()));
        }
        setText(builder);
        setSeriesColor(seriesInfo.seriesColor);
    }

    @Override
    public PieSeriesInfo getSeriesInfo() {
        return seriesInfo;
    }

    @Override
    public IPieRenderableSeries getRenderableSeries() {
        return seriesInfo.renderableSeries;
    }

    @Override
    public void updateTooltip(Action2<View, PointF> positionUpdateFunc, PointF xyCoordinate) {
        // The tooltip goes to the segment's point rather than the touch point, and the caller's
        // xyCoordinate is set to match.
        positionUpdateFunc.execute(this, seriesInfo.xyCoordinate);
        xyCoordinate.set(seriesInfo.xyCoordinate);
    }
}
