/*
 * Contract for pie chart tooltips: they expose their PieSeriesInfo, accept pie hit-test updates,
 * and position themselves through a callback that receives the view and a target point.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.graphics.PointF;
import android.view.View;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.IPieHitTestInfoUpdatable;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieSeriesInfo;
import com.ixvevio.core.common.Action2;

public interface IPieSeriesTooltip extends ISeriesTooltipCore, IPieHitTestInfoUpdatable
{
    PieSeriesInfo getSeriesInfo();

    void updateTooltip(Action2<View, PointF> positionUpdateFunc, PointF xyCoordinate);
}
