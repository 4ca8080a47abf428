/*
 * Base for textured-quad markers that gets its texture from a subclass on demand and caches it
 * until invalidated.
 */
package com.ixvevio.charting3d.visuals.pointMarkers;

import com.ixvevio.charting3d.visuals.rendering.Texture2D;

public abstract class BaseTexturePointMarker3D extends BasePointMarker3D {

    /**
     * Starts true so that the first getPointTexture call builds the texture.
     */
    private volatile boolean pointTextureInvalid = true;
    private Texture2D pointTextureCache;

    protected BaseTexturePointMarker3D() {
        super(MarkerType.TexturedQuad);
    }

    public final Texture2D getPointTexture() {
        if (pointTextureInvalid) {
            pointTextureCache = getPointTextureInternal();
            pointTextureInvalid = false;
        }
        return pointTextureCache;
    }

    /**
     * Also invalidates the owning series so the next render picks up the rebuilt texture.
     */
    public final void invalidatePointTextureCache() {
        pointTextureInvalid = true;
        invalidateElement();
    }

    protected abstract Texture2D getPointTextureInternal();
}
