/*
 * Per-frame state that IxveVio3DRenderer creates for each drawFrame, holding the viewport size,
 * vertex-texture support and per-side clipping flags, while errors and warnings are added through
 * RenderPassStateCore.
 */
package com.ixvevio.charting3d.visuals.rendering;

import com.ixvevio.charting.visuals.rendering.RenderPassStateCore;

public final class RenderPassState3D extends RenderPassStateCore {
    public final int viewportWidth;
    public final int viewportHeight;
    /**
     * Filled by IxveVio3DRenderer.updateAxes in pairs: X positive and negative, then Y, then Z.
     */
    final boolean[] sideClippings = new boolean[6];
    public final boolean isVertexTexturesSupported;

    RenderPassState3D(int viewportWidth, int viewportHeight, boolean isVertexTexturesSupported) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.isVertexTexturesSupported = isVertexTexturesSupported;
    }
}
