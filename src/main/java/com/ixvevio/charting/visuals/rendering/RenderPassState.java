/*
 * Per-pass render state that adds a viewport size, starting as Size.Empty, and a fixed
 * transparency-support flag that the no-argument constructor sets to true.
 */
package com.ixvevio.charting.visuals.rendering;

import com.ixvevio.core.common.Size;

public final class RenderPassState extends RenderPassStateCore {

    private Size viewportSize = Size.Empty;

    public final boolean supportsTransparency;

    public RenderPassState(final boolean supportsTransparency) {
        this.supportsTransparency = supportsTransparency;
    }

    public RenderPassState() {
        this(true);
    }

    public final Size getViewportSize() {
        return viewportSize;
    }

    public final void setViewportSize(Size viewportSize) {
        this.viewportSize = viewportSize;
    }
}
