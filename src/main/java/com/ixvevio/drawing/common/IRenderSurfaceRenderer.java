package com.ixvevio.drawing.common;

/**
 * Draws the content of an IRenderSurface and follows its attachment and size.
 */
public interface IRenderSurfaceRenderer {
    void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager);

    void onSurfaceAttached(IRenderSurface renderSurface);

    void onSurfaceDetached(IRenderSurface renderSurface);

    /**
     * The new size comes first, then the size it replaces.
     */
    void onSurfaceSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight);
}
