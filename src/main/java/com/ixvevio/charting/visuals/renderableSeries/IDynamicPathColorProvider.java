package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.drawing.common.IPathColor;

/**
 * Gives the pen, brush or texture that draws primitives in a palette colour.
 */
public interface IDynamicPathColorProvider {
    /**
     * Called per point with that point's palette colour code; implementations return one cached
     * object per code.
     */
    IPathColor getPathColor(int color);
}
