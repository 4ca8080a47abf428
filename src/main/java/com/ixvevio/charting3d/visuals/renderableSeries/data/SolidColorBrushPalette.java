/*
 * Fills a bitmap of the requested size with one ARGB color and uploads it as a texture.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.data;

import android.graphics.Bitmap;

import androidx.annotation.ColorInt;

import com.ixvevio.charting3d.visuals.rendering.Texture2D;

public class SolidColorBrushPalette extends MeshColorPalette {
    private final @ColorInt
    int color;

    public SolidColorBrushPalette(@ColorInt int color) {
        this.color = color;
    }

    @Override
    public Texture2D getTexture(int width, int height) {
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        try {
            bitmap.eraseColor(this.color);
            return Texture2D.fromBitmap(bitmap);
        } finally {
            // Recycled whether or not fromBitmap succeeds, so the bitmap's pixel memory is freed
            // once the texture is made.
            bitmap.recycle();
        }
    }
}
