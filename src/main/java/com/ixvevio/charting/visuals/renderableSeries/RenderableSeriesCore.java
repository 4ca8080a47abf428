/*
 * Shared base for renderable series, holding opacity, visibility and selection as smart
 * properties. Opacity changes go straight to the invalidation callback; visibility changes notify
 * visibility listeners and then invalidate; selection changes apply or discard the selected-series
 * style, invalidate, and then notify selection listeners. Each series owns a service container in
 * which it registers itself, and attachTo links that container to an outer one. Listener list
 * changes and notifications all share the series' own monitor.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.framework.InvalidatableElementCallback;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.core.utility.Guard;

import java.util.ArrayList;

public abstract class RenderableSeriesCore implements IRenderableSeriesCore {
    protected final InvalidatableElementCallback invalidateElementCallback;
    private final ArrayList<RenderableSeriesChangeListener> isVisibleChangeListeners;
    private final ArrayList<RenderableSeriesChangeListener> isSelectedChangeListeners;
    protected final SmartPropertyFloat opacityProperty;
    protected final SmartPropertyBoolean isVisibleProperty;
    protected final SmartPropertyBoolean isSelectedProperty;
    private IStyle selectedSeriesStyle;
    protected final AttachableServiceContainer services;

    protected RenderableSeriesCore() {
        // Built around this series and handed to the opacity property as its change callback, so
        // opacity changes reach it rather than any listener list.
        invalidateElementCallback = new InvalidatableElementCallback(this);
        isVisibleChangeListeners = new ArrayList<RenderableSeriesChangeListener>();
        isSelectedChangeListeners = new ArrayList<RenderableSeriesChangeListener>();
        // Opacity starts at 1.
        opacityProperty = new SmartPropertyFloat(invalidateElementCallback, 1);

        // Visible by default; listeners hear of the change before the element is invalidated.
        isVisibleProperty = new SmartPropertyBoolean(new SmartPropertyBoolean.IPropertyChangeListener() {
            @Override
            public void onPropertyChanged(boolean oldValue, boolean newValue) {
                notifyListeners(isVisibleChangeListeners);
                invalidateElement();
            }
        },true);
        // Unselected by default; here the order is the opposite of visibility: invalidation comes
        // first, then the selection listeners.
        isSelectedProperty = new SmartPropertyBoolean(new SmartPropertyBoolean.IPropertyChangeListener() {
            @Override
            public void onPropertyChanged(boolean oldValue, boolean newValue) {
                // Looked up at change time, so with no style set the change only invalidates and
                // notifies.
                IStyle selectedSeriesStyle = getSelectedSeriesStyle();
                if(selectedSeriesStyle != null){
                    if (newValue) {
                        selectedSeriesStyle.tryApplyStyle(RenderableSeriesCore.this);
                    } else {
                        selectedSeriesStyle.tryDiscardStyle(RenderableSeriesCore.this);
                    }
                }
                invalidateElement();
                notifyListeners(isSelectedChangeListeners);
            }
        },false);
        services = new AttachableServiceContainer();
        // Registers this series in its own container under IRenderableSeriesCore, so code holding
        // getServices() can look it up by that key, as RenderableSeriesProviderBase.attachTo does.
        services.registerService(IRenderableSeriesCore.class, this);
    }

    @Override
    public final float getOpacity() {
        return opacityProperty.getValue();
    }

    @Override
    public final void setOpacity(final float value) {
        opacityProperty.setStrongValue(value);
    }

    @Override
    public final boolean getIsVisible() {
        return isVisibleProperty.getValue();
    }

    @Override
    public final void setIsVisible(final boolean value) {
        isVisibleProperty.setStrongValue(value);
    }

    @Override
    public final boolean getIsSelected() {
        return isSelectedProperty.getValue();
    }

    @Override
    public final void setIsSelected(final boolean value) {
        isSelectedProperty.setStrongValue(value);
    }

    @Override
    public final void setSelectedSeriesStyle(IStyle selectedSeriesStyle) {
        // Same instance again: no style calls and no invalidation.
        if(this.selectedSeriesStyle == selectedSeriesStyle) {
            return;
        }
        boolean isSelected = isSelectedProperty.getValue();
        final IStyle oldSelectedSeriesStyle = this.selectedSeriesStyle;
        // Old style discarded before the new one is applied, and only while selected; an
        // unselected series only swaps the field. Unlike the selection path, no listeners are
        // called, only invalidation.
        if (oldSelectedSeriesStyle != null && isSelected) {
            oldSelectedSeriesStyle.tryDiscardStyle(this);
        }
        this.selectedSeriesStyle = selectedSeriesStyle;
        if (selectedSeriesStyle != null && isSelected) {
            selectedSeriesStyle.tryApplyStyle(this);
        }
        invalidateElement();
    }

    @Override
    public final IStyle getSelectedSeriesStyle() {
        return selectedSeriesStyle;
    }

    @Override
    public final boolean getIsSuspended() {
        // Suspension state is kept by UpdateSuspender keyed on this series, not in a field here.
        return UpdateSuspender.getIsSuspended(this);
    }

    @Override
    public final IUpdateSuspender suspendUpdates() {
        return new UpdateSuspender(this);
    }

    @Override
    public void resumeUpdates(IUpdateSuspender suspender) {
        // The suspender argument is not used; this always invalidates once, whatever suspender is
        // passed.
        invalidateElement();
    }

    @Override
    public void decrementSuspend() {
    }

    @Override
    public void attachTo(IServiceContainer services) {
        // Links the series' own container to the given one; isAttached reads the state back from
        // that container.
        this.services.attachTo(services);
    }

    @Override
    public void detach() {
        services.detach();
    }

    @Override
    public final boolean isAttached() {
        return services.isAttached();
    }

    @Override
    public final IServiceContainer getServices() {
        return services;
    }

    @Override
    public final void addIsVisibleChangeListener(RenderableSeriesChangeListener listener){
        Guard.notNull(listener, "listener");
        // Locks on the series itself, the same monitor the remove methods and notifyListeners use,
        // so list changes and notifications are serialized; nulls are rejected and duplicates
        // ignored.
        synchronized (this) {
            if (!isVisibleChangeListeners.contains(listener)) {
                isVisibleChangeListeners.add(listener);
            }
        }
    }

    @Override
    public final synchronized void removeIsVisibleChangeListener(RenderableSeriesChangeListener listener){
        isVisibleChangeListeners.remove(listener);
    }

    @Override
    public final void addIsSelectedChangeListener(RenderableSeriesChangeListener listener){
        Guard.notNull(listener, "listener");
        synchronized (this) {
            if (!isSelectedChangeListeners.contains(listener)) {
                isSelectedChangeListeners.add(listener);
            }
        }
    }

    @Override
    public final synchronized void removeIsSelectedChangeListener(RenderableSeriesChangeListener listener){
        isSelectedChangeListeners.remove(listener);
    }

    /**
     * Listeners are called with the series monitor held; a listener on the same thread may add or
     * remove (the monitor is reentrant), and the copy keeps such changes out of the current pass.
     */
    private synchronized void notifyListeners(ArrayList<RenderableSeriesChangeListener> listeners){
        final ArrayList<RenderableSeriesChangeListener> snapshot = new ArrayList<RenderableSeriesChangeListener>(listeners);
        for(int i = 0, size = snapshot.size(); i < size; i++){
            snapshot.get(i).onRenderableSeriesChanged(this);
        }
    }
}
