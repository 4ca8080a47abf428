package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.ITexture2D;

/**
 * A bubble texture passed through the drawing manager as the colour of the bubbles.
 */
public class BubbleTextureColorProvider extends DisposableBase implements IPathColor {
    final ITexture2D texture;

    public BubbleTextureColorProvider(ITexture2D texture) {
        this.texture = texture;
    }

    @Override
    public int getColorCode() {
        // The colour lives in the texture; the sprite context draws only the texture, so this code
        // is not read there.
        return 0;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    /**
     * The texture belongs to the asset manager that stores it.
     */
    @Override
    public void dispose() {
    }
}
