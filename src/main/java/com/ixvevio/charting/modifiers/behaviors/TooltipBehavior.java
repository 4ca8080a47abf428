/*
 * Shows one tooltip per chart series in a single container near the touch point while a gesture
 * runs, using the series' own hit test. The behavior owns a TooltipLayoutHelper and gives it a
 * projection collection built from this behavior, plus itself as the update callback. Begin and
 * update events pass the point to the helper only while enabled, and end and clear remove the
 * tooltip. For each tooltip the helper calls back tryUpdateTooltip, which hit-tests that series
 * while holding its data and render-pass read locks.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.modifiers.TooltipPosition;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.ProjectionCollection;

/**
 * A behavior to update tooltips associated with a certain {@link IChartModifier} type.
 * 
 * @param <T>
 *            The ChartModifier type
 */
public class TooltipBehavior<T extends IChartModifier> extends TooltipBehaviorBase<T> implements TooltipLayoutHelper.SeriesTooltipCallback<ISeriesTooltip> {

    /**
     * Reused by every call to tryUpdateTooltip, so its contents are valid only until the next hit
     * test.
     */
    private final HitTestInfo hitTestInfo = new HitTestInfo();
    private final TooltipLayoutHelper<IRenderableSeries, ISeriesTooltip> layoutHelper;

    /**
     * Creates a {@link TooltipBehavior} associated with a {@link IChartModifier}
     * 
     * @param clazz
     *            The runtime type of the ChartModifier
     * @param layoutResId
     *            the id (resource id) of a layout to use to configure the tooltip
     */
    public TooltipBehavior(Class<T> clazz, int layoutResId) {
        super(clazz);
        // The helper's constructor puts an observer on this collection that attaches each new
        // tooltip and places it into the container.
        layoutHelper = new TooltipLayoutHelper<IRenderableSeries, ISeriesTooltip>(layoutResId, new ProjectionCollection<ISeriesTooltip, IRenderableSeries>(this), this);
    }

    /**
     * Gets the tooltip position relative to the last touch
     */
    public TooltipPosition getTooltipPosition() {
        return layoutHelper.getTooltipPosition();
    }

    /**
     * Sets the tooltip position relative to the last touch
     */
    public void setTooltipPosition(TooltipPosition tooltipPosition) {
        layoutHelper.setTooltipPosition(tooltipPosition);
    }

    @Override
    protected void onObservableSeriesDrasticallyChanged() {
        // Re-sourcing the projection raises collection changes, so the helper swaps tooltips to
        // match the new series.
        layoutHelper.setObservableSeries(getObservableSeries());
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // The helper looks up the surface and modifier core in the same container and adds its
        // layout to the modifier surface.
        layoutHelper.attachTo(services);
    }

    @Override
    public void detach() {
        // Reverse of attachTo: the helper removes its layout before the base behavior detaches.
        layoutHelper.detach();
        super.detach();
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        layoutHelper.applyThemeProvider(themeProvider);
    }

    @Override
    public void onBeginUpdate(PointF point, boolean isTouch) {
        super.onBeginUpdate(point, isTouch);
        // While disabled, the gesture still reaches the base class but no tooltip is computed.
        if (getIsEnabled()) {
            layoutHelper.tryUpdateTooltip(point);
        }
    }

    @Override
    public void onUpdate(PointF point, boolean isTouch) {
        super.onUpdate(point, isTouch);
        if (getIsEnabled()) {
            layoutHelper.tryUpdateTooltip(point);
        }
    }

    @Override
    public void onEndUpdate(PointF point, boolean isTouch) {
        super.onEndUpdate(point, isTouch);
        // Not gated on getIsEnabled, so a tooltip shown before the behavior was disabled is still
        // removed when the gesture ends.
        layoutHelper.tryRemoveTooltip();
    }

    @Override
    public void clear() {
        layoutHelper.tryRemoveTooltip();
        super.clear();
    }

    @Override
    public boolean tryUpdateTooltip(ISeriesTooltip seriesTooltip, float x, float y) {

        final IRenderableSeries series = seriesTooltip.getRenderableSeries();

        // Returning false makes the helper take this tooltip out of the container and clear it.
        if (!isSeriesValid(series)) {
            return false;
        }

        final IReadWriteLock d = series.getDataSeriesLock();
        final IReadWriteLock r = series.getRenderPassDataLock();
        // Data lock first, then render-pass lock; the finally releases them in reverse order, even
        // when the hit test throws.
        d.readLock();
        r.readLock();

        try {
            updateHitTestInfo(hitTestInfo, series, x, y);

            if (isHitPointValid(hitTestInfo)) {
                seriesTooltip.update(hitTestInfo, getUseInterpolation());
                return true;
            }

            return false;

        } finally {
            r.readUnlock();
            d.readUnlock();
        }
    }

    /**
     * Hook for subclasses that need a different hit test; the result must be written into outInfo.
     */
    protected void updateHitTestInfo(HitTestInfo outInfo, IRenderableSeries series, float x, float y) {
        series.hitTest(outInfo, x, y);
    }
}
