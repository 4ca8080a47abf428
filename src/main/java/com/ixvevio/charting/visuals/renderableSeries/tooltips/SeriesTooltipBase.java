/*
 * update passes the hit test to the series info and then to internalUpdate, which subclasses
 * implement to set text and colours. The series is taken from the info at construction and is used
 * for hit ownership. The info's hit point drives positioning and the overlay dot.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.View;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;
import com.ixvevio.core.common.Action2;

/**
 * Base class for tooltips which show the info of a single renderable series.
 *
 * @param <T> The type of <see cref="SeriesInfo"/> which holds the data series value at the hit point
 */
public abstract class SeriesTooltipBase<T extends SeriesInfo<?>> extends SeriesTooltipCore<T> implements ISeriesTooltip {
    private final IRenderableSeries renderableSeries;
    private final Paint paint = new Paint();
    /**
     * Radius in pixels of the overlay circle: 5 dp converted with the device's display metrics.
     */
    private final float cornerRadius;

    protected SeriesTooltipBase(Context context, T seriesInfo) {
        super(context, seriesInfo);
        renderableSeries = seriesInfo.renderableSeries;
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean isHit) {
        // The series info must be refreshed before internalUpdate reads it.
        seriesInfo.update(hitTestInfo, isHit);

        internalUpdate(seriesInfo);
    }

    @Override
    public final IRenderableSeries getRenderableSeries() {
        return renderableSeries;
    }

    @Override
    public final SeriesInfo getSeriesInfo() {
        return seriesInfo;
    }

    @Override
    public final void onDrawTooltipOverlay(Canvas canvas) {
        onDrawTooltipOverlay(canvas, seriesInfo.xyCoordinate, seriesInfo.seriesColor);
    }

    /**
     * Draws a circle in the series colour at the given point, reusing one Paint across draws.
     */
    public void onDrawTooltipOverlay(Canvas canvas, PointF xyCoordinate, int seriesColor) {
        paint.setColor(seriesColor);
        canvas.drawCircle(xyCoordinate.x, xyCoordinate.y, cornerRadius, paint);
    }

    @Override
    public boolean containsHitRenderableSeries(IRenderableSeries rs) {
        // Compares by identity with the series captured at construction.
        return getRenderableSeries() == rs;
    }

    @Override
    public void updateTooltip(Action2<View, PointF> positionUpdateFunc, PointF xyCoordinate) {
        // The callback receives this view and the hit point, and the point is then copied into
        // xyCoordinate so the caller learns where the tooltip was placed.
        positionUpdateFunc.execute(this, seriesInfo.xyCoordinate);
        xyCoordinate.set(seriesInfo.xyCoordinate);
    }

    protected abstract void internalUpdate(T seriesInfo);
}
