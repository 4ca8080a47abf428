package com.ixvevio.charting.visuals.rendering;

import com.ixvevio.drawing.common.IAssetManager2D;

/**
 * An element that prepares its drawing resources once per render pass.
 */
public interface IUpdatable {
    /**
     * Called once per render pass, with that pass's state, before drawing.
     */
    void update(IAssetManager2D assetManager, RenderPassState state);
}
