/*
 * Adds a second behavior that draws labels on the axes to the tooltip modifier. Each touch handler
 * lets the base forward the event to the tooltip behavior first, then sends the same point and
 * master flag to the axis behavior; clearAll, theme changes, attach and detach are chained the
 * same way. The showAxisLabels flag gates the axis behavior: when false it receives no X or Y axis
 * collections, and a change while attached enables or disables it and reloads its axes. Drastic
 * changes to either axis collection hand the axis behavior the current axes again.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.behaviors.AxisTooltipsBehaviorBase;
import com.ixvevio.charting.modifiers.behaviors.ModifierBehavior;
import com.ixvevio.charting.modifiers.behaviors.TooltipBehaviorBase;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.ObservableCollection;

public abstract class TooltipModifierWithAxisLabelsBase extends TooltipModifierBase
{
    /**
     * A plain field rather than a smart property; the setter applies changes itself and touches
     * the behavior only while attached, and attachTo reads the stored value later.
     */
    private boolean showAxisLabels = true;
    
    private final AxisTooltipsBehaviorBase<?> axisTooltipsBehavior;

    protected TooltipModifierWithAxisLabelsBase(TooltipBehaviorBase<?> tooltipBehavior,
            AxisTooltipsBehaviorBase<?> axisTooltipsBehavior)
    {
        super(tooltipBehavior);
        this.axisTooltipsBehavior = axisTooltipsBehavior;
    }

    public final boolean getShowAxisLabels()
    {
        return showAxisLabels;
    }

    public final void setShowAxisLabels(boolean showAxisLabels)
    {
        // An unchanged value returns early, so the axis collections are not cleared and set again
        // for nothing.
        if (this.showAxisLabels == showAxisLabels)
        {
            return;
        }

        this.showAxisLabels = showAxisLabels;

        if (isAttached())
        {
            axisTooltipsBehavior.setIsEnabled(showAxisLabels);
            updateAxes();
        }
    }

    @Override
    public void onXAxesDrasticallyChanged()
    {
        super.onXAxesDrasticallyChanged();

        updateObservableSeries();
    }

    /**
     * Private, so it does not override the base method with the same name; it refreshes only the X
     * axes.
     */
    private void updateObservableSeries()
    {
        // Nulling first drops the old collection, so with labels off the behavior observes no X
        // axes.
        axisTooltipsBehavior.setObservableXAxes(null);
        if(showAxisLabels)
        {
            axisTooltipsBehavior.setObservableXAxes(getXAxesWithOverlays());
        }
    }

    /**
     * Subclasses can override this to return another collection; the default reads the parent
     * surface's X axes.
     */
    protected ObservableCollection<IAxis> getXAxesWithOverlays()
    {
        return getParentSurface().getXAxes();
    }

    @Override
    public void onYAxesDrasticallyChanged()
    {
        super.onYAxesDrasticallyChanged();

        updateYAxes();
    }

    private void updateYAxes()
    {
        // Same pattern as for X: clear, then hand over the Y axes only while labels are shown.
        axisTooltipsBehavior.setObservableYAxes(null);
        if(showAxisLabels)
        {
            axisTooltipsBehavior.setObservableYAxes(getYAxesWithOverlays());
        }
    }

    protected ObservableCollection<IAxis> getYAxesWithOverlays()
    {
        return getParentSurface().getYAxes();
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider)
    {
        super.applyThemeProvider(themeProvider);
        axisTooltipsBehavior.applyThemeProvider(themeProvider);
    }

    @Override
    public void attachTo(IServiceContainer services)
    {
        super.attachTo(services);
        
        // Runs after the base attach, so the tooltip behavior is attached and given its series
        // before the axis behavior starts.
        ModifierBehavior.attachTo(axisTooltipsBehavior, this, showAxisLabels);

        updateAxes();
    }
    
    private void updateAxes()
    {
        updateObservableSeries();
        updateYAxes();
    }

    @Override
    public void detach()
    {
        // Reverse of attachTo: the axis behavior is emptied and detached before the base detaches
        // the tooltip behavior.
        axisTooltipsBehavior.setObservableXAxes(null);
        axisTooltipsBehavior.setObservableYAxes(null);
        axisTooltipsBehavior.detach();
        
        super.detach();
    }

    @Override
    protected void handleMasterTouchDownEvent(PointF currentPoint)
    {
        // The tooltip behavior gets each event first and the axis labels second; every master and
        // slave handler below keeps this order.
        super.handleMasterTouchDownEvent(currentPoint);
        
        axisTooltipsBehavior.onBeginUpdate(currentPoint, true);
    }

    @Override
    protected void handleMasterTouchMoveEvent(PointF currentPoint)
    {
        super.handleMasterTouchMoveEvent(currentPoint);
        
        axisTooltipsBehavior.onUpdate(currentPoint, true);
    }

    @Override
    protected void handleMasterTouchUpEvent(PointF currentPoint)
    {
        super.handleMasterTouchUpEvent(currentPoint);
        
        axisTooltipsBehavior.onEndUpdate(currentPoint, true);
    }

    @Override
    protected void handleSlaveTouchUpEvent(PointF currentPoint)
    {
        super.handleSlaveTouchUpEvent(currentPoint);
        
        axisTooltipsBehavior.onEndUpdate(currentPoint, false);
    }

    @Override
    protected void handleSlaveTouchMoveEvent(PointF currentPoint)
    {
        super.handleSlaveTouchMoveEvent(currentPoint);
        
        axisTooltipsBehavior.onUpdate(currentPoint, false);
    }

    @Override
    protected void handleSlaveTouchDownEvent(PointF currentPoint)
    {
        super.handleSlaveTouchDownEvent(currentPoint);
        
        axisTooltipsBehavior.onBeginUpdate(currentPoint, false);
    }

    @Override
    protected void clearAll()
    {
        super.clearAll();
        
        axisTooltipsBehavior.clear();
    }
}
