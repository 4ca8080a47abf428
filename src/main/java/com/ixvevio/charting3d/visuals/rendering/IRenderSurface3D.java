/*
 * Contract for a surface that can be invalidated, exposes its IViewport3D and accepts the
 * IRenderSurface3DRenderer that draws into it.
 */
package com.ixvevio.charting3d.visuals.rendering;

import com.ixvevio.core.framework.IInvalidatableElement;

public interface IRenderSurface3D extends IInvalidatableElement {
    IViewport3D getViewport();
    void setRenderer(IRenderSurface3DRenderer renderer);
}
