/*
 * Contract for tooltips of a single renderable series. On top of the core tooltip operations, it
 * adds access to the series info, a check whether a hit belongs to the tooltip's series,
 * positioning through a callback, and drawing an overlay on a canvas.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitTestInfoUpdatable;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;
import com.ixvevio.core.common.Action2;

public interface ISeriesTooltip extends ISeriesTooltipCore, IThemeable, IHitTestInfoUpdatable {
    SeriesInfo getSeriesInfo();

    /**
     * Lets a composite tooltip tell which of its children owns a hit series.
     */
    boolean containsHitRenderableSeries(IRenderableSeries renderableSeries);

    void updateTooltip(Action2<View, PointF> positionUpdateFunc, PointF xyCoordinate);

    void onDrawTooltipOverlay(Canvas canvas);
}
