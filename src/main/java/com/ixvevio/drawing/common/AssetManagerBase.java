package com.ixvevio.drawing.common;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.core.framework.IDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates a new pen, brush or font for each call, and keeps the stored resources: one replaced or
 * removed under its id is disposed, and dispose releases them all.
 */
public abstract class AssetManagerBase extends DisposableBase implements IAssetManager2D {
    /**
     * Keys are ResourceId objects, which define no equals, so each key matches only itself.
     */
    private final Map<ResourceId, Object> resources = new HashMap<>();

    @Override
    public final IPen2D createPen(PenStyle style) {
        // Without an opacity, the pen is fully opaque.
        return createNewPenFrom(style, 1f);
    }

    @Override
    public final IPen2D createPen(PenStyle style, float opacity) {
        return createNewPenFrom(style, opacity);
    }

    @Override
    public final IBrush2D createBrush(BrushStyle style) {
        // The defaults are PerPrimitive mapping and full opacity.
        return createNewBrushFrom(style, TextureMappingMode.PerPrimitive, 1f);
    }

    @Override
    public final IBrush2D createBrush(BrushStyle style, TextureMappingMode mappingMode, float opacity) {
        return createNewBrushFrom(style, mappingMode, opacity);
    }

    @Override
    public final IFont createFont(FontStyle style) {
        return createNewFontFrom(style);
    }

    @Override
    public final ITexture2D createTexture(Bitmap bitmap) {
        // (0, 0, 1, 1) takes the whole bitmap.
        return createTexture(bitmap, new RectF(0, 0, 1, 1));
    }

    @Override
    public final void storeResource(ResourceId id, Object resource) {
        final Object old = resources.put(id, resource);
        // Storing the same object again must not dispose it, since it stays in the map. A null old
        // value is ignored.
        if (old != resource) {
            disposeObject(old);
        }
    }

    @Override
    public final Object getResource(ResourceId id) {
        return resources.get(id);
    }

    @Override
    public final void disposeResource(ResourceId id) {
        // Removing an unknown id gives null, which disposeObject skips.
        disposeObject(resources.remove(id));
    }

    @Override
    public void dispose() {
        // Every stored resource is disposed before the map is emptied.
        for (Object resource : resources.values()) {
            disposeObject(resource);
        }
        resources.clear();
    }

    private static void disposeObject(Object resource) {
        // Only IDisposable resources are released. Null and other objects are left as they are.
        if (resource instanceof IDisposable) {
            ((IDisposable) resource).dispose();
        }
    }

    protected abstract IPen2D createNewPenFrom(PenStyle style, float opacity);

    protected abstract IBrush2D createNewBrushFrom(BrushStyle style, TextureMappingMode mappingMode, float opacity);

    protected abstract IFont createNewFontFrom(FontStyle style);

    /**
     * source holds fractions of the bitmap's size; (0, 0, 1, 1) takes the whole bitmap.
     */
    public abstract IPixelTexture2D createTexture(Bitmap bitmap, RectF source);
}
