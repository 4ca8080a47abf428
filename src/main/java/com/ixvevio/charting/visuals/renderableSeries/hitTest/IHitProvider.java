package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.core.framework.IAttachable;

/**
 * Decides whether the nearest point found by an INearestPointProvider is hit.
 */
public interface IHitProvider extends IAttachable {
    /**
     * Expects the nearest point to be already set in hitTestInfo; fills isHit and
     * isWithinDataBounds.
     */
    void update2D(HitTestInfo hitTestInfo);

    void updateVertical(HitTestInfo hitTestInfo);
}
