package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.IAxisTooltip;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.observable.ProjectionCollection;

/**
 * Keeps one tooltip per observed X and Y axis, created by the axis info provider, and moves them
 * with the touch point; subclasses position each tooltip.
 */
public abstract class AxisTooltipsBehaviorBase<T extends IChartModifier> extends ModifierBehavior<T> implements Func1<IAxis, IAxisTooltip> {
    private final ProjectionCollection<IAxisTooltip, IAxis> xAxisTooltips = new ProjectionCollection<IAxisTooltip, IAxis>(this);
    private final ProjectionCollection<IAxisTooltip, IAxis> yAxisTooltips = new ProjectionCollection<IAxisTooltip, IAxis>(this);

    protected AxisTooltipsBehaviorBase(Class<T> modifierType) {
        super(modifierType);
    }

    public final void setObservableXAxes(ObservableCollection<IAxis> xAxes) {
        removeTooltips(xAxisTooltips);
        xAxisTooltips.setSourceCollection(xAxes);
    }

    public final void setObservableYAxes(ObservableCollection<IAxis> yAxes) {
        removeTooltips(yAxisTooltips);
        yAxisTooltips.setSourceCollection(yAxes);
    }

    @Override
    public IAxisTooltip func(IAxis axis) {
        return axis.getAxisInfoProvider().getAxisTooltip(modifierType);
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        for (IAxisTooltip tooltip : xAxisTooltips) {
            tooltip.applyThemeProvider(themeProvider);
        }
        for (IAxisTooltip tooltip : yAxisTooltips) {
            tooltip.applyThemeProvider(themeProvider);
        }
    }

    @Override
    public void onBeginUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        super.onBeginUpdate(xyPoint, areAllAxisVisible);
        updateTooltips(xyPoint);
    }

    @Override
    public void onUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        super.onUpdate(xyPoint, areAllAxisVisible);
        updateTooltips(xyPoint);
    }

    @Override
    public void onEndUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        super.onEndUpdate(xyPoint, areAllAxisVisible);
        removeTooltips();
    }

    @Override
    public void clear() {
        super.clear();
        removeTooltips();
    }

    private void updateTooltips(PointF xyPoint) {
        if (!isAttached() || !getIsEnabled()) return;

        for (IAxisTooltip tooltip : xAxisTooltips) {
            updateXAxisTooltip(tooltip, xyPoint);
        }
        for (IAxisTooltip tooltip : yAxisTooltips) {
            updateYAxisTooltip(tooltip, xyPoint);
        }
    }

    /**
     * Adds the tooltip to its axis' modifier surface; adding it again does nothing.
     */
    protected final void tryAddTooltip(IAxisTooltip tooltip) {
        tooltip.placeInto(tooltip.getAxis().getAxisModifierSurface());
    }

    private void removeTooltips() {
        removeTooltips(xAxisTooltips);
        removeTooltips(yAxisTooltips);
    }

    private static void removeTooltips(ProjectionCollection<IAxisTooltip, IAxis> tooltips) {
        for (IAxisTooltip tooltip : tooltips) {
            tooltip.removeFrom(tooltip.getAxis().getAxisModifierSurface());
        }
    }

    protected abstract void updateXAxisTooltip(IAxisTooltip tooltip, PointF xyPoint);

    protected abstract void updateYAxisTooltip(IAxisTooltip tooltip, PointF xyPoint);
}
