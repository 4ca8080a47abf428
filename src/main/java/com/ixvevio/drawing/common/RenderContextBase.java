package com.ixvevio.drawing.common;

import com.ixvevio.core.framework.DisposableBase;

/**
 * Gives the overloads without an opacity to every context: they draw fully opaque.
 */
public abstract class RenderContextBase extends DisposableBase implements IRenderContext2D {
    /**
     * These overloads are final. A context implements only the opacity forms, and the short forms
     * always draw at opacity 1.
     */
    @Override
    public final void drawSprite(ITexture2D texture, float x, float y) {
        drawSprite(texture, x, y, 1f);
    }

    @Override
    public final void drawSprites(ITexture2D texture, float[] points, int offset, int count) {
        drawSprites(texture, points, offset, count, 1f);
    }

    @Override
    public final void drawTexture(ITexture2D texture, float left, float top, float right, float bottom) {
        drawTexture(texture, left, top, right, bottom, 1f);
    }

    @Override
    public final void drawTexture(ITexture2D texture, float[] points, int offset, int count) {
        drawTexture(texture, points, offset, count, 1f);
    }
}
