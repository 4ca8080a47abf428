package com.ixvevio.drawing.utility;

import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.ITexture2D;
import com.ixvevio.drawing.common.ResourceId;

public final class AssetManagerUtil {
    private AssetManagerUtil() {
    }

    /**
     * Returns the resource stored under id, or null when there is none or it is not of that type.
     */
    public static <T> T tryGetResource(IAssetManager2D assetManager, ResourceId id, Class<T> type) {
        final Object resource = assetManager.getResource(id);
        // isInstance is false for null, so a missing resource also returns null.
        return type.isInstance(resource) ? type.cast(resource) : null;
    }

    /**
     * Like tryGetResource, but a texture of another size counts as missing, so the caller creates
     * and stores a new one.
     */
    public static <T extends ITexture2D> T tryGetTextureWithSize(IAssetManager2D assetManager, ResourceId id, int width, int height, Class<T> type) {
        final T texture = tryGetResource(assetManager, id, type);
        // For example, a stored texture of 100 by 50 returns null when asked for at 100 by 60.
        return texture != null && texture.getWidth() == width && texture.getHeight() == height ? texture : null;
    }
}
