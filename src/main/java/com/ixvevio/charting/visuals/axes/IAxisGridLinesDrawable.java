package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.visuals.rendering.RenderOperationLayers;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;

/**
 * An element that queues grid line drawing into the layers drawn under the series.
 */
public interface IAxisGridLinesDrawable {
    /**
     * Queues drawing into the given layers instead of drawing at once.
     */
    void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, RenderOperationLayers renderOperationLayers);
}
