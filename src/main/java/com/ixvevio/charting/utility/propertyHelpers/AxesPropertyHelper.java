/*
 * Registers a surface's axes with its layout manager instead of attaching them to services. Each
 * change handler fetches the layout manager into a field, then runs the base handler, which calls
 * detach and attachTo once per axis, then clears the field. attachFlag is passed unchanged to
 * every attachAxis call.
 */
package com.ixvevio.charting.utility.propertyHelpers;

import com.ixvevio.charting.layoutManagers.ILayoutManager;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.IIxveVioSurfaceBase;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

public class AxesPropertyHelper extends AttachableCollectionPropertyHelper<IAxis> {
    private final boolean attachFlag;

    /**
     * Non-null only while one of the two change handlers is running. A call to detach or attachTo
     * at any other time would dereference null.
     */
    private ILayoutManager layoutManager;

    public AxesPropertyHelper(IIxveVioSurfaceBase propertyHolder, int propertyId, boolean attachFlag) {
        super(propertyHolder, propertyId);

        this.attachFlag = attachFlag;
    }

    @Override
    public void onCollectionDrasticallyChanged(ObservableCollection<IAxis> oldCollection, ObservableCollection<IAxis> newCollection) {
        // The holder must be an IIxveVioSurface, even though the constructor accepts the base
        // type. Otherwise this cast throws ClassCastException.
        layoutManager = ((IIxveVioSurface) propertyHolder).getLayoutManager();

        super.onCollectionDrasticallyChanged(oldCollection, newCollection);

        // Cleared after the base call, so no reference to the layout manager is kept between
        // completed changes.
        layoutManager = null;
    }

    @Override
    public void onCollectionChanged(ObservableCollection<IAxis> collection, CollectionChangedEventArgs<IAxis> args) throws Exception {
        layoutManager = ((IIxveVioSurface) propertyHolder).getLayoutManager();

        super.onCollectionChanged(collection, args);

        layoutManager = null;
    }

    @Override
    protected void detach(IAxis axis) {
        layoutManager.detachAxis(axis);
    }

    @Override
    protected void attachTo(IAxis axis, IServiceContainer services) {
        // The service container is ignored here. Axes are attached only through the layout
        // manager.
        layoutManager.attachAxis(axis, attachFlag);
    }
}
