/*
 * Describes a linear gradient brush whose endpoints are fractions of the target region, and turns
 * it into a clamped LinearGradient shader on a Paint once the region is known. The two-color
 * constructor spreads the colors from stop 0 to stop 1. One Matrix is kept per style and rewritten
 * by each initPaint call, so calls on the same style share it.
 */
package com.ixvevio.drawing.common;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Arrays;

public class LinearGradientBrushStyle extends BrushStyle {
    /**
     * x0, y0, x1 and y1 are fractions of the region's width and height; for example, x0=0 and x1=1
     * span the full width.
     */
    public final float x0;
    public final float y0;
    public final float x1;
    public final float y1;
    public final int[] colors;
    public final float[] stops;

    private final Matrix matrix = new Matrix();

    public LinearGradientBrushStyle(float x0,
                                    float y0,
                                    float x1,
                                    float y1,
                                    int[] colors,
                                    float[] stops) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
        this.colors = colors;
        this.stops = stops;
    }

    public LinearGradientBrushStyle(float x0,
                                    float y0,
                                    float x1,
                                    float y1,
                                    int fromColor,
                                    int toColor) {
        this(x0, y0, x1, y1, new int[]{fromColor, toColor }, new float[]{0f, 1f});
    }

    @Override
    public int getColor() {
        // The first gradient color stands in as the brush's single color.
        return colors[0];
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void initPaint(Paint paint, int left, int top, int width, int height) {
        // gradient is built relative to the region; the local matrix moves it to (left, top)
        LinearGradient shader = new LinearGradient(width * x0,
                height * y0,
                width * x1, height * y1,
                colors, stops, Shader.TileMode.CLAMP);

        // With region (10, 20, 200, 100), x0=0, x1=1 and y0=y1=0.5, the shader runs from (0, 50)
        // to (200, 50), and this translate moves it to (10, 70) to (210, 70).
        matrix.setTranslate(left, top);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LinearGradientBrushStyle that = (LinearGradientBrushStyle) o;

        return Float.compare(that.x0, x0) == 0 &&
                Float.compare(that.x1, x1) == 0 &&
                Float.compare(that.y0, y0) == 0 &&
                Float.compare(that.y1, y1) == 0 &&
                Arrays.equals(colors, that.colors) &&
                Arrays.equals(stops, that.stops);

    }

    @Override
    public int hashCode() {
        // Zero maps to 0 and -0.0f also fails the != test, so it hashes to 0 as well; equals still
        // tells the two apart through Float.compare, which only makes two unequal styles share a
        // hash.
        int result = (x0 != +0.0f ? Float.floatToIntBits(x0) : 0);
        result = 31 * result + (x1 != +0.0f ? Float.floatToIntBits(x1) : 0);
        result = 31 * result + (y0 != +0.0f ? Float.floatToIntBits(y0) : 0);
        result = 31 * result + (y1 != +0.0f ? Float.floatToIntBits(y1) : 0);
        result = 31 * result + Arrays.hashCode(colors);
        result = 31 * result + Arrays.hashCode(stops);
        return result;
    }
}
