/*
 * Per-frame callback that the render surface invokes, handing it the viewport to draw into.
 */
package com.ixvevio.charting3d.visuals.rendering;

public interface IRenderSurface3DRenderer {
    void drawFrame(IViewport3D viewport);
}
