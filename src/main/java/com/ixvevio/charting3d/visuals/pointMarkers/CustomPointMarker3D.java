/*
 * Textured-quad point marker whose texture is built from the constructor's bitmap, passed through
 * Bitmap.createBitmap, each time the texture cache is rebuilt.
 */
package com.ixvevio.charting3d.visuals.pointMarkers;

import android.graphics.Bitmap;

import com.ixvevio.charting3d.visuals.rendering.Texture2D;

public class CustomPointMarker3D extends BaseTexturePointMarker3D {

    private final Bitmap bitmap;

    public CustomPointMarker3D(Bitmap bitmap) {
        this.bitmap = Bitmap.createBitmap(bitmap);
    }

    @Override
    protected Texture2D getPointTextureInternal() {
        return Texture2D.fromBitmap(bitmap);
    }
}
