package com.ixvevio.drawing.common;

import android.graphics.Bitmap;

import com.ixvevio.core.framework.IHitTestable;

/**
 * The view a chart draws on; its renderer draws each frame.
 */
public interface IRenderSurface extends IHitTestable {
    /**
     * Asks the surface to draw a new frame through its renderer.
     */
    void invalidateElement();

    void setRenderer(IRenderSurfaceRenderer renderer);

    void exportToBitmap(Bitmap bitmap);

    boolean supportsTransparency();
}
