/*
 * Draws point markers by rendering the marker shape once into a bitmap, turning it into a texture
 * and stamping that texture at each coordinate. onDraw fetches this marker's SpriteCache from the
 * asset manager, keyed by its ResourceId and rebuilt whenever the marker size changes. The cache
 * keeps one texture per pen and brush style pair, produced by the supplied drawer on a fresh
 * ARGB_8888 canvas of the marker size. The render context is saved, shifted and restored around
 * the sprite draw so the offset does not carry over to later drawing.
 */
package com.ixvevio.charting.visuals.pointmarkers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;

import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.ITexture2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.ResourceId;
import com.ixvevio.drawing.utility.AssetManagerUtil;

public class SpritePointMarker extends BasePointMarker {
    private final ISpritePointMarkerDrawer drawer;
    /**
     * Created per instance and used as the key for storing and looking up this marker's
     * SpriteCache.
     */
    private final ResourceId resourceId;

    public SpritePointMarker(ISpritePointMarkerDrawer callback) {
        this.resourceId = new ResourceId();
        Guard.notNull(callback, "callback");
        this.drawer = callback;
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, PenStyle penStyle, BrushStyle brushStyle,
                       float dpiScaleFactor, float[] xyCoordinates, int start, int length) {
        int width = getWidth(), height = getHeight();
        SpriteCache cache = getOrCreateCache(assetManager, resourceId, width, height);
        ITexture2D texture = cache.getTexture(assetManager, penStyle, brushStyle);
        // The save and restore bound the centering shift, half the marker size (-5,-3 for a 10x6
        // marker), to these sprites only.
        renderContext.save();

        // anchor point of the marker is located at its center
        renderContext.translate(-width / 2f, -height / 2f);
        renderContext.drawSprites(texture, xyCoordinates, start, length, dpiScaleFactor);
        renderContext.restore();
    }

    private SpriteCache getOrCreateCache(IAssetManager2D assetManager, ResourceId resourceId, int width, int height) {
        SpriteCache cache = AssetManagerUtil.tryGetResource(assetManager, resourceId, SpriteCache.class);
        if (cache == null || cache.width != width || cache.height != height) {
            // a) do not try to reuse/resize caches, just re-create them
            // b) re-create cache if actual width/height was changed during rendering process
            assetManager.disposeResource(resourceId);
            // The old entry is disposed before the new one is stored under the same id, and the
            // new cache starts with no textures.
            assetManager.storeResource(resourceId, cache = new SpriteCache(width, height, drawer));
        }
        return cache;
    }

    /**
     * Owns the textures rendered for one marker size; the two Paint objects are reinitialised and
     * reused for every texture it creates.
     */
    private static class SpriteCache extends DisposableBase {
        private final Paint penPaint = new Paint();
        private final Paint brushPaint = new Paint();
        /**
         * Keyed only by the combined int hash, so style pairs whose hashes combine to the same
         * value map to the same texture.
         */
        private final SparseArray<ITexture2D> textures = new SparseArray<>();

        private final int width, height;
        private final ISpritePointMarkerDrawer drawer;

        SpriteCache(int width, int height, ISpritePointMarkerDrawer drawer) {
            this.width = width;
            this.height = height;
            this.drawer = drawer;
        }

        /**
         * A texture is created on the first request for a style pair and reused for as long as
         * this cache lives.
         */
        ITexture2D getTexture(IAssetManager2D assetManager, PenStyle penStyle, BrushStyle brushStyle) {
            final int hash = combineHash(penStyle, brushStyle);
            ITexture2D texture = textures.get(hash);
            if (texture == null) {
                texture = createTexture(assetManager, penStyle, brushStyle);
                textures.put(hash, texture);
            }
            return texture;
        }

        private static int combineHash(PenStyle penStyle, BrushStyle brushStyle) {
            // Int overflow in the multiply-and-add simply wraps, which is harmless for a hash key.
            return penStyle.hashCode() * 31 + brushStyle.hashCode();
        }

        private ITexture2D createTexture(IAssetManager2D assetManager, PenStyle penStyle, BrushStyle brushStyle) {
            // The bitmap takes the cache's width and height, so the drawer's canvas matches the
            // marker size.
            Bitmap spriteBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            try {
                penStyle.initPaint(penPaint);
                // The brush is initialised over the full sprite area from (0,0) to (width,height).
                brushStyle.initPaint(brushPaint, 0, 0, width, height);

                Canvas canvas = new Canvas(spriteBitmap);
                // draw marker primitives
                drawer.onDraw(canvas, penPaint, brushPaint);
                // create a texture from the rendered bitmap
                return assetManager.createTexture(spriteBitmap);
            } finally {
                // Runs after createTexture returns or throws, so the bitmap is freed in both
                // cases.
                spriteBitmap.recycle();
            }
        }

        @Override
        public void dispose() {
            // Disposing the cache hands its texture map to tryDispose.
            tryDispose(textures);
        }
    }

    /**
     * Draws one marker shape onto a canvas sized to the marker, using pen and brush paints already
     * initialised from the current styles.
     */
    public interface ISpritePointMarkerDrawer {
        void onDraw(Canvas spriteCanvas, Paint penPaint, Paint brushPaint);
    }
}
