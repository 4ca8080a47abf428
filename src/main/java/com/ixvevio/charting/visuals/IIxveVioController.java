package com.ixvevio.charting.visuals;

import com.ixvevio.core.framework.IInvalidatableElement;
import com.ixvevio.core.framework.ISuspendable;

/**
 * Fits the axes of a chart to its data.
 */
public interface IIxveVioController extends ISuspendable, IInvalidatableElement {
    void zoomExtents();

    /**
     * Each animated variant fits the axes like its plain counterpart, spread over the given
     * duration.
     */
    void animateZoomExtents(long duration);

    void zoomExtentsX();

    void animateZoomExtentsX(long duration);

    void zoomExtentsY();

    void animateZoomExtentsY(long duration);
}
