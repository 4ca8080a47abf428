package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Action2;
import com.ixvevio.core.framework.IViewContainer;

/**
 * Shows a series tooltip for the cursor modifier, which draws its own crosshair, so the point
 * overlay of the wrapped tooltip is left out.
 */
public class CursorTooltipWrapper implements ISeriesTooltip {
    /**
     * Every member except the overlay forwards to this tooltip, so its view, series info and
     * attachment state are the ones used.
     */
    private final ISeriesTooltip tooltip;

    public CursorTooltipWrapper(ISeriesTooltip tooltip) {
        this.tooltip = tooltip;
    }

    /**
     * Left empty so the wrapped tooltip's point overlay is not drawn over the cursor's own
     * crosshair.
     */
    @Override
    public void onDrawTooltipOverlay(Canvas canvas) {
    }

    @Override
    public SeriesInfo getSeriesInfo() {
        return tooltip.getSeriesInfo();
    }

    @Override
    public IRenderableSeries getRenderableSeries() {
        return tooltip.getRenderableSeries();
    }

    @Override
    public boolean containsHitRenderableSeries(IRenderableSeries renderableSeries) {
        return tooltip.containsHitRenderableSeries(renderableSeries);
    }

    @Override
    public void updateTooltip(Action2<View, PointF> positionUpdateFunc, PointF xyCoordinate) {
        // Placement is left to the wrapped tooltip; only its overlay is dropped.
        tooltip.updateTooltip(positionUpdateFunc, xyCoordinate);
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean isHit) {
        tooltip.update(hitTestInfo, isHit);
    }

    @Override
    public void placeInto(IViewContainer viewContainer) {
        tooltip.placeInto(viewContainer);
    }

    @Override
    public void removeFrom(IViewContainer viewContainer) {
        tooltip.removeFrom(viewContainer);
    }

    @Override
    public void invalidate() {
        tooltip.invalidate();
    }

    @Override
    public void requestLayout() {
        tooltip.requestLayout();
    }

    @Override
    public void setTooltipBackgroundColor(int color) {
        tooltip.setTooltipBackgroundColor(color);
    }

    @Override
    public void setTooltipStroke(int color) {
        tooltip.setTooltipStroke(color);
    }

    @Override
    public void setTooltipTextColor(int color) {
        tooltip.setTooltipTextColor(color);
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        tooltip.applyThemeProvider(themeProvider);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        // Attach and detach go straight to the wrapped tooltip, since the wrapper keeps no state
        // besides it.
        tooltip.attachTo(services);
    }

    @Override
    public void detach() {
        tooltip.detach();
    }

    @Override
    public boolean isAttached() {
        return tooltip.isAttached();
    }

    @Override
    public void clear() {
        tooltip.clear();
    }
}
