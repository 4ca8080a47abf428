package com.ixvevio.charting.visuals.renderableSeries.paletteProviders;

import com.ixvevio.core.framework.IAttachable;

/**
 * Supplies per-point colours to the series it is attached to.
 */
public interface IPaletteProvider extends IAttachable {
    /**
     * Called before each draw, after the render pass data is updated, to recompute the colours.
     */
    void update();
}
