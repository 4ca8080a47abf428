/*
 * Wires one tooltip behavior into a master/slave touch modifier. Touch down, move and up events
 * are forwarded to the behavior's begin, update and end calls, with a flag that is true for master
 * events and false for slave events. Three smart properties hold interpolation, source mode and
 * tooltip visibility, and their listeners push new values into the behavior. attachTo registers
 * the behavior with this modifier and hands it the surface's renderable series; detach releases
 * the series before detaching the behavior and then the base. A drastic change to the series
 * collection hands the behavior the current collection again.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.behaviors.ModifierBehavior;
import com.ixvevio.charting.modifiers.behaviors.TooltipBehaviorBase;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.observable.ObservableCollection;

public abstract class TooltipModifierBase extends MasterSlaveTouchModifierBase
{
    protected final TooltipBehaviorBase<?> tooltipBehavior;

    {
        // Instance initializers run before the constructor body, so these final fields are
        // assigned even though they are declared further down; the listeners read tooltipBehavior,
        // which the constructor assigns afterwards.
        useInterpolationProperty = new SmartPropertyBoolean(new SmartPropertyBoolean.IPropertyChangeListener()
        {
            @Override
            public void onPropertyChanged(boolean oldValue, boolean newValue)
            {
                tooltipBehavior.setUseInterpolation(newValue);
            }
        }, false);

        sourceModeProperty = new SmartProperty<SourceMode>(new SmartProperty.IPropertyChangeListener()
        {
            @Override
            public void onPropertyChanged(Object oldValue, Object newValue)
            {
                tooltipBehavior.setSourceMode((SourceMode) newValue);
            }
        }, SourceMode.AllSeries);

        showTooltipProperty = new SmartPropertyBoolean(new SmartPropertyBoolean.IPropertyChangeListener()
        {
            @Override
            public void onPropertyChanged(boolean oldValue, boolean newValue)
            {
                // While detached the new value is only stored; attachTo later reads it to decide
                // whether the behavior starts enabled and whether it receives any series.
                if(isAttached())
                {
                    tooltipBehavior.setIsEnabled(newValue);
                    updateObservableSeries();
                }
            }
        }, true);
    }

    protected final SmartPropertyBoolean useInterpolationProperty;
    protected final SmartProperty<SourceMode> sourceModeProperty;
    protected final SmartPropertyBoolean showTooltipProperty;

    protected TooltipModifierBase(TooltipBehaviorBase<?> tooltipBehavior)
    {
        this.tooltipBehavior = tooltipBehavior;
    }

    public final boolean getUseInterpolation()
    {
        return useInterpolationProperty.getValue();
    }

    public final void setUseInterpolation(boolean useInterpolation)
    {
        useInterpolationProperty.setStrongValue(useInterpolation);
    }

    public final SourceMode getSourceMode()
    {
        return sourceModeProperty.getValue();
    }

    public final void setSourceMode(SourceMode sourceMode)
    {
        sourceModeProperty.setStrongValue(sourceMode);
    }

    public final boolean getShowTooltip()
    {
        return showTooltipProperty.getValue();
    }

    public final void setShowTooltip(boolean showTooltip)
    {
        showTooltipProperty.setStrongValue(showTooltip);
    }

    @Override
    public void onRenderableSeriesDrasticallyChanged()
    {
        super.onRenderableSeriesDrasticallyChanged();

        updateObservableSeries();
    }

    private void updateObservableSeries()
    {
        // Nulling first makes the behavior drop its old collection, so with tooltips hidden it
        // observes no series at all; the current collection is handed back only while showTooltip
        // is true.
        tooltipBehavior.setObservableSeries(null);
        if (showTooltipProperty.getValue())
        {
            tooltipBehavior.setObservableSeries(getObservableSeries());
        }
    }

    /**
     * Subclasses can override this to supply another collection; the default reads the parent
     * surface, so it needs the modifier to be attached.
     */
    protected ObservableCollection<IRenderableSeries> getObservableSeries()
    {
        return getParentSurface().getRenderableSeries();
    }

    @Override
    public void attachTo(IServiceContainer container)
    {
        super.attachTo(container);

        // Runs after the base attach so the parent surface is available; the current showTooltip
        // value decides whether the behavior starts enabled.
        ModifierBehavior.attachTo(tooltipBehavior, this, showTooltipProperty.getValue());

        updateObservableSeries();
    }

    @Override
    public void detach()
    {
        // Reverse of attachTo: the behavior lets go of the series, then detaches itself, and the
        // base detaches last.
        tooltipBehavior.setObservableSeries(null);
        tooltipBehavior.detach();
        
        super.detach();
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider)
    {
        super.applyThemeProvider(themeProvider);
        tooltipBehavior.applyThemeProvider(themeProvider);
    }

    @Override
    protected void handleMasterTouchDownEvent(PointF currentPoint)
    {
        // true marks the master path; the slave handlers below pass false for the same three
        // phases.
        tooltipBehavior.onBeginUpdate(currentPoint, true);
    }

    @Override
    protected void handleMasterTouchMoveEvent(PointF currentPoint)
    {
        tooltipBehavior.onUpdate(currentPoint, true);
    }

    @Override
    protected void handleMasterTouchUpEvent(PointF currentPoint)
    {
        tooltipBehavior.onEndUpdate(currentPoint, true);
    }

    @Override
    protected void handleSlaveTouchUpEvent(PointF currentPoint)
    {
        tooltipBehavior.onEndUpdate(currentPoint, false);
    }

    @Override
    protected void handleSlaveTouchMoveEvent(PointF currentPoint)
    {
        tooltipBehavior.onUpdate(currentPoint, false);
    }

    @Override
    protected void handleSlaveTouchDownEvent(PointF currentPoint)
    {
        tooltipBehavior.onBeginUpdate(currentPoint, false);
    }

    @Override
    protected void clearAll()
    {
        // Only the behavior's drawn output is cleared; property values and the observed series
        // stay as they are.
        tooltipBehavior.clear();
    }
}
