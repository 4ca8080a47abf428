package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.visuals.rendering.IRenderSurfaceChangedListener;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.drawing.common.IAssetManager2D;

/**
 * Draws the grid lines and bands of an axis over the series area.
 */
public interface IAxisGridLinesRenderer extends IAttachable, IAxisGridLinesDrawable, IRenderSurfaceChangedListener {
    /**
     * Computes the lines and bands for a series area of this size, which later draws use.
     */
    void onLayout(IAssetManager2D assetManager, float width, float height);
}
