/*
 * Rasterises the surface's background drawable into a texture the size of the surface and draws it
 * at the origin. The drawable is rasterised again only when its hash or the surface size changes,
 * or when the asset manager no longer holds a texture of that size under this cache's id.
 */
package com.ixvevio.charting.visuals.rendering;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.ITexture2D;
import com.ixvevio.drawing.common.ResourceId;
import com.ixvevio.drawing.utility.AssetManagerUtil;

final class BackgroundCache extends DisposableBase {
    private final IIxveVioSurface surface;

    private final ResourceId textureId = new ResourceId();
    /**
     * Key of the last rasterised texture; it starts as the key of a null drawable at -1 by -1.
     */
    private int backgroundHash = computeKey(null, -1, -1);

    BackgroundCache(final IIxveVioSurface surface) {
        this.surface = surface;
    }

    final void draw(final IRenderContext2D context, final IAssetManager2D assetManager) {
        final Drawable background = surface.getBackground();
        final int surfaceWidth = surface.getWidth();
        final int surfaceHeight = surface.getHeight();
        final int backgroundKey = computeKey(background, surfaceWidth, surfaceHeight);

        ITexture2D backgroundTexture = AssetManagerUtil.tryGetTextureWithSize(assetManager, textureId, surfaceWidth, surfaceHeight, ITexture2D.class);
        // A new texture is built when the stored one is gone or has a different size, or when the
        // key changed; it replaces the old one under the same id.
        if (backgroundTexture == null || backgroundHash != backgroundKey) {
            backgroundTexture = createBackgroundTexture(assetManager, background, surfaceWidth, surfaceHeight);
            assetManager.storeResource(textureId, backgroundTexture);
            backgroundHash = backgroundKey;
        }

        context.drawSprite(backgroundTexture, 0, 0);
    }

    @Override
    public void dispose() {
        // do nothing, the cache is managed by AssetManager2D - no need to dispose resources explicitly here.
    }

    /**
     * Mixes hash, width and height; e.g. a null drawable at 100 by 50 gives (0*31+100)*31+50 =
     * 3150.
     */
    private static int computeKey(final Drawable drawable, final int width, final int height) {
        return ((((drawable != null ? drawable.hashCode() : 0) * 31) + width) * 31) + height;
    }

    private static ITexture2D createBackgroundTexture(final IAssetManager2D assetManager, final Drawable drawable, final int width, final int height) {
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            final Canvas canvas = new Canvas(bitmap);
            // A copy with its own state, so setting bounds here leaves the surface's own drawable
            // unchanged.
            final Drawable mutatedDrawable = drawable.getConstantState().newDrawable().mutate();
            mutatedDrawable.setBounds(0, 0, width, height);

            mutatedDrawable.draw(canvas);
            return assetManager.createTexture(bitmap);
        } finally {
            // Recycled whether or not texture creation succeeded.
            bitmap.recycle();
        }
    }
}
