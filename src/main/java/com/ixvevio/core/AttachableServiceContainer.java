/*
 * Service lookup that falls back to a parent container. Local services are checked first, and the
 * parent is consulted only while attached. attachTo sets the parent and rejects null, and detach
 * drops it.
 */
package com.ixvevio.core;

import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.utility.Guard;

public final class AttachableServiceContainer extends ServiceContainer implements IAttachable {

    private IServiceContainer parentContainer;
    private boolean attached;

    @Override
    public void attachTo(IServiceContainer serviceContainer) {
        Guard.notNull(serviceContainer, "IServiceContainer should be not null");
        parentContainer = serviceContainer;
        attached = true;
    }

    @Override
    public void detach() {
        parentContainer = null;
        attached = false;
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    @Override
    public <T> boolean hasService(Class<T> serviceClass) {
        // For example, a class missing locally but held by an attached parent gives true; after
        // detach the same query gives false.
        return super.hasService(serviceClass) || attached && parentContainer.hasService(serviceClass);
    }

    @Override
    public <T> T getService(Class<T> serviceClass) {
        T service = super.getService(serviceClass);
        // A null local result triggers the fallback, so a locally registered service shadows the
        // parent's.
        return service == null && attached ? parentContainer.getService(serviceClass) : service;
    }
}
