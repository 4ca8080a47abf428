package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.layoutManagers.ILayoutable;
import com.ixvevio.charting.visuals.annotations.IAnnotationSurface;
import com.ixvevio.core.framework.IContextProvider;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.framework.IViewContainer;

/**
 * The view over an axis area that axis tooltips and annotations are placed into.
 */
public interface IAxisModifierSurface extends IAnnotationSurface, ILayoutable, IHitTestable, IContextProvider, IViewContainer {
    /**
     * Binds this surface to the axis whose area it covers and whose tooltips it hosts.
     */
    void init(IAxis axis);

    void setVisibility(int visibility);
}
