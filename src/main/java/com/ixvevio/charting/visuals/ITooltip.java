package com.ixvevio.charting.visuals;

import com.ixvevio.core.framework.IViewContainer;

/**
 * A tooltip view that can be put into and taken out of a view container.
 */
public interface ITooltip {
    /**
     * Adds this tooltip to the container; removeFrom takes it back out.
     */
    void placeInto(IViewContainer viewContainer);

    void removeFrom(IViewContainer viewContainer);
}
