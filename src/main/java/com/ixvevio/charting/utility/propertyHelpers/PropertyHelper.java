/*
 * The single-value counterpart of the collection helper. When a property moves from oldItem to
 * newItem, it detaches the old item, attaches the new one and invalidates the holder, all with
 * updates suspended. It then reports the property id to the chart listener service, if one is
 * registered. The change method is final, so subclasses customise only detach, attach and
 * invalidatePropertyHolder.
 */
package com.ixvevio.charting.utility.propertyHelpers;

import com.ixvevio.charting.visuals.changeListener.IChartListenerService;
import com.ixvevio.core.framework.IUpdateSuspender;

public abstract class PropertyHelper<E> {
    protected final IPropertyHolder propertyHolder;

    private final int propertyId;

    public PropertyHelper(IPropertyHolder propertyHolder, int propertyId) {
        this.propertyHolder = propertyHolder;
        this.propertyId = propertyId;
    }

    public final void onPropertyChanged(E oldItem, E newItem) {
        final IChartListenerService chartListenerService = propertyHolder.getServices().getService(IChartListenerService.class);

        final IUpdateSuspender suspender = propertyHolder.suspendUpdates();
        try {
            // Either item may be null: a null old item only attaches, and a null new item only
            // detaches. Passing the same item as both detaches it and then attaches it again.
            if (oldItem != null) {
                detach(oldItem);
            }

            if (newItem != null) {
                attach(newItem);
            }

            invalidatePropertyHolder();
        } finally {
            // The suspension ends and the notification is sent even if detach or attach throws.
            suspender.dispose();
            if (chartListenerService != null) {
                chartListenerService.onPropertyChanged(propertyId);
            }
        }
    }

    protected abstract void detach(E item);

    protected abstract void attach(E item);

    protected void invalidatePropertyHolder() {
        propertyHolder.invalidateElement();
    }
}
