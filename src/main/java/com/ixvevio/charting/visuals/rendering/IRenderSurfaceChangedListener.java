package com.ixvevio.charting.visuals.rendering;

/**
 * Listener for changes of the render surface; the call carries no details.
 */
public interface IRenderSurfaceChangedListener {
    void onRenderSurfaceChanged();
}
