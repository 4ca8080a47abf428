/*
 * Shows per-series tooltips on a pie chart through a TooltipLayoutHelper. The helper gets a
 * projection of the observable series mapped through this behavior's func, which gives each
 * series' tooltip. It calls back tryUpdateTooltip for each tooltip, which hit-tests the series and
 * updates the tooltip on a valid hit. Begin and update refresh tooltips only while enabled, and
 * end and clear remove them.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.IPieChartModifier;
import com.ixvevio.charting.modifiers.TooltipPosition;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieHitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.IPieSeriesTooltip;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.ProjectionCollection;

public class PieChartTooltipBehavior<T extends IPieChartModifier> extends PieChartTooltipBehaviorBase<T> implements TooltipLayoutHelper.SeriesTooltipCallback<IPieSeriesTooltip> {
    private final TooltipLayoutHelper<IPieRenderableSeries, IPieSeriesTooltip> tooltipHelper;
    private final PieHitTestInfo hitTestInfo = new PieHitTestInfo();

    public PieChartTooltipBehavior(Class<T> modifierType, int tooltipLayoutResId) {
        super(modifierType);
        // The helper receives the layout resource, the series-to-tooltip projection, and this
        // behavior as its update callback.
        tooltipHelper = new TooltipLayoutHelper<>(tooltipLayoutResId, new ProjectionCollection<>(this), this);
    }

    public TooltipPosition getTooltipPosition() {
        return tooltipHelper.getTooltipPosition();
    }

    public void setTooltipPosition(TooltipPosition tooltipPosition) {
        tooltipHelper.setTooltipPosition(tooltipPosition);
    }

    @Override
    protected void onObservableSeriesDrasticallyChanged() {
        // Runs whenever the base setter receives a different collection instance, including null.
        tooltipHelper.setObservableSeries(getObservableSeries());
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // The helper attaches after the base, so the modifier and surface are already resolved,
        // and detaches before the base releases them.
        tooltipHelper.attachTo(services);
    }

    @Override
    public void detach() {
        tooltipHelper.detach();
        super.detach();
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        tooltipHelper.applyThemeProvider(themeProvider);
    }

    @Override
    public void onBeginUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        super.onBeginUpdate(xyPoint, areAllAxisVisible);
        if (getIsEnabled()) {
            // The point is recorded by super even when disabled; only the tooltip refresh is
            // skipped.
            tooltipHelper.tryUpdateTooltip(xyPoint);
        }
    }

    @Override
    public void onUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        super.onUpdate(xyPoint, areAllAxisVisible);
        if (getIsEnabled()) {
            tooltipHelper.tryUpdateTooltip(xyPoint);
        }
    }

    @Override
    public void onEndUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        super.onEndUpdate(xyPoint, areAllAxisVisible);
        // Tooltips are removed at gesture end whether or not the behavior is enabled.
        tooltipHelper.tryRemoveTooltip();
    }

    @Override
    public void clear() {
        // Tooltips are removed before super.clear resets the recorded point.
        tooltipHelper.tryRemoveTooltip();
        super.clear();
    }

    @Override
    public boolean tryUpdateTooltip(IPieSeriesTooltip seriesTooltip, float xyPointX, float xyPointY) {
        final IPieRenderableSeries renderableSeries = seriesTooltip.getRenderableSeries();

        if (isSeriesValid(renderableSeries)) {
            renderableSeries.hitTest(hitTestInfo, xyPointX, xyPointY);

            if (isHitPointValid(hitTestInfo)) {
                seriesTooltip.update(hitTestInfo);
                return true;
            }
        }
        return false;
    }
}
