package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.core.IServiceContainer;

/**
 * Asks each provider in turn and stops at the first hit.
 */
public class CompositeHitProvider implements IHitProvider {
    /**
     * Order matters: earlier providers take priority.
     */
    private final IHitProvider[] hitProviders;
    private boolean attached;

    public CompositeHitProvider(IHitProvider... hitProviders) {
        this.hitProviders = hitProviders;
    }

    @Override
    public void update2D(HitTestInfo hitTestInfo) {
        // If no provider hits, hitTestInfo holds the last provider's result. With no providers it
        // is left unchanged.
        for (IHitProvider hitProvider : hitProviders) {
            hitProvider.update2D(hitTestInfo);
            if (hitTestInfo.isHit) {
                return;
            }
        }
    }

    @Override
    public void updateVertical(HitTestInfo hitTestInfo) {
        for (IHitProvider hitProvider : hitProviders) {
            hitProvider.updateVertical(hitTestInfo);
            if (hitTestInfo.isHit) {
                return;
            }
        }
    }

    @Override
    public void attachTo(IServiceContainer services) {
        // The flag is set only after every provider has attached.
        for (IHitProvider hitProvider : hitProviders) {
            hitProvider.attachTo(services);
        }
        attached = true;
    }

    @Override
    public void detach() {
        // Each provider is detached even if it was never attached through this composite.
        for (IHitProvider hitProvider : hitProviders) {
            hitProvider.detach();
        }
        attached = false;
    }

    @Override
    public boolean isAttached() {
        return attached;
    }
}
