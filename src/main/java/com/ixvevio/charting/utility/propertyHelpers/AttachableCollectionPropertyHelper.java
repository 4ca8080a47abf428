/*
 * A collection property helper for items that attach themselves. Detaching forwards to the item's
 * own detach, and attaching forwards to its attachTo with the holder's service container.
 */
package com.ixvevio.charting.utility.propertyHelpers;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IAttachable;

public class AttachableCollectionPropertyHelper<E extends IAttachable> extends CollectionPropertyHelper<E> {
    public AttachableCollectionPropertyHelper(IPropertyHolder propertyHolder, int propertyId) {
        super(propertyHolder, propertyId);
    }

    @Override
    protected void detach(E attachable) {
        attachable.detach();
    }

    @Override
    protected void attachTo(E attachable, IServiceContainer services) {
        attachable.attachTo(services);
    }
}
