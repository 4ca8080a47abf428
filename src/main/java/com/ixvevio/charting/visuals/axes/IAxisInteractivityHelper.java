package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.data.model.IRange;

/**
 * Changes a copy of a visible range for scroll and zoom gestures given in pixels.
 */
public interface IAxisInteractivityHelper {
    void scroll(IRange range, float pixels);

    void scrollInMinDirection(IRange range, float pixels);

    void scrollInMaxDirection(IRange range, float pixels);

    /**
     * Zooms to the part of the range between two pixel coordinates.
     */
    void zoom(IRange range, float minCoordinate, float maxCoordinate);

    /**
     * Grows the range by fractions of its size at each end.
     */
    void zoomBy(IRange range, double minFraction, double maxFraction);

    /**
     * Keeps the range within the maximum range in the way the clip mode says.
     */
    void clipRange(IRange range, IRange maximumRange, ClipMode clipMode);
}
