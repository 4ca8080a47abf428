/*
 * Shows per-series tooltips for a 3D chart modifier by handing layout to a TooltipLayoutHelper.
 * The helper gets a collection that maps each observed series to its tooltip through func from the
 * base class. It then calls back into tryUpdateTooltip for each tooltip, which hit-tests that
 * series at the touch point. Touch begin and update refresh tooltips only while the behaviour is
 * enabled, while touch end and clear remove them. Attach, detach and theme calls are forwarded to
 * the helper, with detach undoing attach in reverse order.
 */
package com.ixvevio.charting3d.modifiers.behaviors;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.TooltipPosition;
import com.ixvevio.charting.modifiers.behaviors.TooltipLayoutHelper;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting3d.modifiers.IChartModifier3D;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.charting3d.visuals.renderableSeries.tooltips.ISeriesTooltip3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.ProjectionCollection;

public class TooltipBehavior3D<T extends IChartModifier3D> extends TooltipBehaviorBase3D<T>
        implements TooltipLayoutHelper.SeriesTooltipCallback<ISeriesTooltip3D> {

    private final TooltipLayoutHelper<IRenderableSeries3D, ISeriesTooltip3D> tooltipLayoutHelper;
    /**
     * Reused for every hit test, so each call overwrites the previous result.
     */
    private final HitTestInfo3D hitTestInfo = new HitTestInfo3D();

    public TooltipBehavior3D(Class<T> modifierType, int tooltipLayoutId) {
        super(modifierType);

        // this serves twice: as the series-to-tooltip mapping for the projection, and as the
        // callback that updates each tooltip.
        this.tooltipLayoutHelper = new TooltipLayoutHelper<>(
                tooltipLayoutId,
                new ProjectionCollection<>(this),
                this);
    }

    public TooltipPosition getTooltipPosition(){ return tooltipLayoutHelper.getTooltipPosition(); }

    public void setTooltipPosition(TooltipPosition value){ tooltipLayoutHelper.setTooltipPosition(value); }

    @Override
    protected void onObservableSeriesDrasticallyChanged() {
        // Invoked from setObservableSeries when the collection reference changes, so the helper
        // tracks the new series.
        tooltipLayoutHelper.setObservableSeries(getObservableSeries());
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        tooltipLayoutHelper.attachTo(services);
    }

    @Override
    public void detach() {
        tooltipLayoutHelper.detach();
        super.detach();
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        tooltipLayoutHelper.applyThemeProvider(themeProvider);
    }

    @Override
    public void onBeginUpdate(PointF eventPointF, boolean defaultHandler) {
        super.onBeginUpdate(eventPointF, defaultHandler);
        if(getIsEnabled())
            tooltipLayoutHelper.tryUpdateTooltip(eventPointF);
    }

    @Override
    public void onUpdate(PointF eventPointF, boolean defaultHandler) {
        super.onUpdate(eventPointF, defaultHandler);
        if(getIsEnabled())
            tooltipLayoutHelper.tryUpdateTooltip(eventPointF);
    }

    @Override
    public void onEndUpdate(PointF eventPointF, boolean defaultHandler) {
        super.onEndUpdate(eventPointF, defaultHandler);
        // Runs whether or not the behaviour is enabled, so a tooltip shown before disabling is
        // still removed.
        tooltipLayoutHelper.tryRemoveTooltip();
    }

    @Override
    public void clear() {
        tooltipLayoutHelper.tryRemoveTooltip();
        super.clear();
    }

    /**
     * Returns true only when the series passes isSeriesValid and the hit test lands on a point, in
     * which case the tooltip is filled from the hit result. Otherwise it returns false and leaves
     * the tooltip unchanged.
     */
    @Override
    public boolean tryUpdateTooltip(ISeriesTooltip3D tooltip, float eventPointX, float eventPointY) {
        final IRenderableSeries3D renderableSeries3D = tooltip.getRenderableSeries();

        if (isSeriesValid(renderableSeries3D)) {
            final IReadWriteLock dataSeriesLock = renderableSeries3D.getDataSeriesLock();
            final IReadWriteLock renderPassDataLock = renderableSeries3D.getRenderPassDataLock();

            // Both read locks are held across the hit test so that neither the data nor the render
            // pass data changes under it. They are released in reverse order in finally, even if
            // hitTest throws.
            dataSeriesLock.readLock();
            renderPassDataLock.readLock();

            try {
                renderableSeries3D.hitTest(hitTestInfo, eventPointX, eventPointY);

                boolean hitPointValid = isHitPointValid(hitTestInfo);

                if (hitPointValid) {
                    tooltip.update(hitTestInfo);
                    return true;
                }
            } finally {
                renderPassDataLock.readUnlock();
                dataSeriesLock.readUnlock();
            }
        }
        return false;
    }
}
