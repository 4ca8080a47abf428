/*
 * Links a tooltip behavior to master/slave touch events and to the parent surface's renderable
 * series. Source mode and show-tooltip properties push their changes into the behavior. The series
 * list is fed to the behavior on attach, when series change drastically, and when showTooltip
 * changes while attached. Detaching clears the series and detaches the behavior before the base
 * class detaches.
 */
package com.ixvevio.charting3d.modifiers;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.charting.modifiers.behaviors.ModifierBehavior;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting3d.modifiers.behaviors.TooltipBehaviorBase3D;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.observable.ObservableCollection;

public abstract class TooltipModifierBase3D extends MasterSlaveTouchModifierBase3D {
    protected final TooltipBehaviorBase3D<?> tooltipBehavior;

    /**
     * Every source-mode change is forwarded to the tooltip behavior at once, whether or not the
     * modifier is attached.
     */
    protected final SmartProperty<SourceMode> sourceModeProperty = new SmartProperty<SourceMode>(new SmartProperty.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(Object oldValue, Object newValue) {
            tooltipBehavior.setSourceMode((SourceMode) newValue);
        }
    }, SourceMode.AllSeries);

    /**
     * While detached, a change is only stored; attachTo reads the value later to set the
     * behavior's enabled state and series.
     */
    protected final SmartPropertyBoolean showTooltipProperty = new SmartPropertyBoolean(new SmartPropertyBoolean.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(boolean oldValue, boolean newValue) {
            if (isAttached()) {
                tooltipBehavior.setIsEnabled(newValue);
                updateObservableSeries();
            }
        }
    }, true);

    protected TooltipModifierBase3D(TooltipBehaviorBase3D<?> tooltipBehavior) {
        super();
        this.tooltipBehavior = tooltipBehavior;
    }

    public final SourceMode getSourceMode() {
        return sourceModeProperty.getValue();
    }

    public final void setSourceMode(SourceMode value) {
        sourceModeProperty.setStrongValue(value);
    }

    public final boolean getShowTooltip() {
        return showTooltipProperty.getValue();
    }

    public final void setShowTooltip(boolean value) {
        showTooltipProperty.setStrongValue(value);
    }

    @Override
    public void onRenderableSeriesDrasticallyChanged() {
        super.onRenderableSeriesDrasticallyChanged();
        updateObservableSeries();
    }

    private void updateObservableSeries() {
        // Series are cleared first, so hiding the tooltip leaves the behavior with none and
        // showing it resets the list.
        tooltipBehavior.setObservableSeries(null);
        if(showTooltipProperty.getValue()){
            tooltipBehavior.setObservableSeries(getObservableSeries());
        }
    }

    /**
     * Subclasses may override this to observe a different collection; by default it is the parent
     * surface's full series list.
     */
    protected ObservableCollection<IRenderableSeries3D> getObservableSeries() {
        return getParentSurface().getRenderableSeries();
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // The behavior attaches enabled or disabled according to the current showTooltip value.
        ModifierBehavior.attachTo(tooltipBehavior, this, showTooltipProperty.getValue());
        updateObservableSeries();
    }

    @Override
    public void detach() {
        // Series are detached from the behavior before the behavior itself is detached.
        tooltipBehavior.setObservableSeries(null);
        tooltipBehavior.detach();
        super.detach();
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        tooltipBehavior.applyThemeProvider(themeProvider);
    }

    /**
     * Master handlers pass true and slave handlers pass false, so the behavior can tell the
     * touched surface from linked ones.
     */
    @Override
    protected void handleMasterTouchDownEvent(PointF cursorPoint) {
        tooltipBehavior.onBeginUpdate(cursorPoint, true);
    }

    @Override
    protected void handleMasterTouchMoveEvent(PointF cursorPoint) {
        tooltipBehavior.onUpdate(cursorPoint, true);
    }

    @Override
    protected void handleMasterTouchUpEvent(PointF cursorPoint) {
        tooltipBehavior.onEndUpdate(cursorPoint, true);
    }

    @Override
    protected void handleSlaveTouchUpEvent(PointF cursorPoint) {
        tooltipBehavior.onEndUpdate(cursorPoint, false);
    }

    @Override
    protected void handleSlaveTouchMoveEvent(PointF cursorPoint) {
        tooltipBehavior.onUpdate(cursorPoint, false);
    }

    @Override
    protected void handleSlaveTouchDownEvent(PointF cursorPoint) {
        tooltipBehavior.onBeginUpdate(cursorPoint, false);
    }

    @Override
    protected void clearAll() {
        tooltipBehavior.clear();
    }
}
