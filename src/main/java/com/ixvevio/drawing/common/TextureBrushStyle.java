/*
 * Wraps a Bitmap as a brush that stretches the whole image across the target region through a
 * clamped BitmapShader. Its single color is the top-left pixel, and equality and hashing defer to
 * the Bitmap's equals and hashCode.
 */
package com.ixvevio.drawing.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

public class TextureBrushStyle extends BrushStyle {
    public final Bitmap texture;

    private final Matrix matrix = new Matrix();

    public TextureBrushStyle(Bitmap texture) {
        this.texture = texture;
    }

    @Override
    public int getColor() {
        return texture.getPixel(0, 0);
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void initPaint(Paint paint, int left, int top, int width, int height) {
        BitmapShader shader = new BitmapShader(texture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // These are read as floats so the scale divisions below keep fractions instead of
        // truncating.
        float textureWidth = texture.getWidth();
        float textureHeight = texture.getHeight();

        // stretch the texture over the region, then move it to (left, top)
        matrix.setScale(width / textureWidth, height / textureHeight);
        // postTranslate applies after the scale, so a 50 by 50 bitmap on region (10, 20, 100, 200)
        // is scaled 2 by 4 and then moved to (10, 20) without the offset itself being scaled.
        matrix.postTranslate(left, top);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TextureBrushStyle that = (TextureBrushStyle) o;

        return texture.equals(that.texture);
    }

    @Override
    public int hashCode() {
        return texture.hashCode();
    }
}
