/*
 * Routes a pie chart's master and slave touch events to a shared tooltip behavior, and keeps that
 * behavior's observed series in step with the parent surface. Two smart properties hold the source
 * mode and the show-tooltip flag, and changing either one pushes the new value into the behavior.
 * attachTo attaches the behavior, enabled according to the flag, and then hands it the series.
 * detach reverses this: it releases the series, detaches the behavior and then detaches the base.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.behaviors.ModifierBehavior;
import com.ixvevio.charting.modifiers.behaviors.PieChartTooltipBehaviorBase;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.observable.ObservableCollection;

public abstract class PieChartTooltipModifierBase extends PieChartMasterSlaveTouchModifierBase
{
	/**
	 * Defaults to AllSeries; a change is forwarded to the behavior whether or not the modifier is
	 * attached.
	 */
	protected final SmartProperty<SourceMode> sourceModeProperty = new SmartProperty<SourceMode>(new SmartProperty.IPropertyChangeListener()
    {
        @Override
        public void onPropertyChanged(Object oldValue, Object newValue)
        {
            tooltipBehavior.setSourceMode((SourceMode) newValue);
        }
    }, SourceMode.AllSeries);

	/**
	 * Defaults to true. A change made while detached is only stored; attachTo later reads the
	 * stored value to decide whether the behavior starts enabled.
	 */
	protected final SmartPropertyBoolean showTooltipProperty = new SmartPropertyBoolean(new SmartPropertyBoolean.IPropertyChangeListener()
    {
        @Override
        public void onPropertyChanged(boolean oldValue, boolean newValue)
        {
            if (isAttached())
            {
            	tooltipBehavior.setIsEnabled(newValue);
            	refreshObservableSeries();
            }
        }
    }, true);

	protected final PieChartTooltipBehaviorBase<?> tooltipBehavior;


	protected PieChartTooltipModifierBase(PieChartTooltipBehaviorBase<?> tooltipBehavior)
	{
		this.tooltipBehavior = tooltipBehavior;
	}

	public final SourceMode getSourceMode()
	{
		return sourceModeProperty.getValue();
	}

	public final void setSourceMode(final SourceMode sourceMode)
	{
		sourceModeProperty.setStrongValue(sourceMode);
	}

	public final boolean getShowTooltip()
	{
		return showTooltipProperty.getValue();
	}

	public final void setShowTooltip(final boolean showTooltip)
	{
		showTooltipProperty.setStrongValue(showTooltip);
	}
	
	@Override
	public void onRenderableSeriesDrasticallyChanged()
	{
		super.onRenderableSeriesDrasticallyChanged();

		refreshObservableSeries();
	}

	/**
	 * The series are always cleared first, so a false flag leaves the behavior with none and a
	 * true flag gives it the current collection afresh after a drastic change.
	 */
	private void refreshObservableSeries()
	{
		tooltipBehavior.setObservableSeries(null);
		
		if (showTooltipProperty.getValue())
		{
			tooltipBehavior.setObservableSeries(getObservableSeries());
		}
	}

	/**
	 * Protected so a subclass can narrow what the tooltip observes. By default it is the parent
	 * surface's whole renderable series collection, so a surface must be attached.
	 */
	protected ObservableCollection<IPieRenderableSeries> getObservableSeries()
	{
		return getParentSurface().getRenderableSeries();
	}

	@Override
	public void attachTo(IServiceContainer services)
	{
		super.attachTo(services);
		
		ModifierBehavior.attachTo(tooltipBehavior, this, showTooltipProperty.getValue());

		refreshObservableSeries();
	}

	@Override
	public void detach()
	{
		// Releases the series before the behavior is detached, mirroring attachTo in reverse
		// order.
		tooltipBehavior.setObservableSeries(null);
		
		tooltipBehavior.detach();
		
		super.detach();
	}

	@Override
	protected void handleMasterTouchDownEvent(final PointF pt)
	{
		// The boolean is true for this modifier's own (master) touches and false for slave ones;
		// the five handlers below follow the same pattern.
		tooltipBehavior.onBeginUpdate(pt, true);
	}

	@Override
	protected void handleMasterTouchMoveEvent(final PointF pt)
	{
		tooltipBehavior.onUpdate(pt, true);
	}

	@Override
	protected void handleMasterTouchUpEvent(final PointF pt)
	{
		tooltipBehavior.onEndUpdate(pt, true);
	}

	@Override
	protected void handleSlaveTouchUpEvent(final PointF pt)
	{
		tooltipBehavior.onEndUpdate(pt, false);
	}

	@Override
	protected void handleSlaveTouchMoveEvent(final PointF pt)
	{
		tooltipBehavior.onUpdate(pt, false);
	}

	@Override
	protected void handleSlaveTouchDownEvent(final PointF pt)
	{
		tooltipBehavior.onBeginUpdate(pt, false);
	}

	@Override
	protected void clearAll()
	{
		tooltipBehavior.clear();
	}
}
