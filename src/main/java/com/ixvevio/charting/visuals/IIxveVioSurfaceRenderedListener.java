/*
 * Callback for a finished chart render, given the surface together with the render context and
 * asset manager that were used.
 */
package com.ixvevio.charting.visuals;

import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;

public interface IIxveVioSurfaceRenderedListener {
    /**
     * renderPass is passed through unchanged from onIxveVioRendered.
     */
    void onRendered(IIxveVioSurfaceBase surface, IRenderContext2D renderContext, IAssetManager2D assetManager, int renderPass);
}
