/*
 * Describes an elliptical radial gradient whose center and radii are fractions of the target
 * region, and builds a clamped RadialGradient shader for a Paint once the region is known. The
 * Android RadialGradient is circular, so the shader is built with the horizontal radius and a
 * local scale matrix reshapes it to the requested vertical radius. The Matrix field is rewritten
 * by each initPaint call on the same style.
 */
package com.ixvevio.drawing.common;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.Arrays;

public class RadialGradientBrushStyle extends BrushStyle {
    public final float centerX;
    public final float centerY;
    public final float radiusX;
    public final float radiusY;
    public final int[] colors;
    public final float[] stops;

    private final Matrix matrix = new Matrix();

    public RadialGradientBrushStyle(float centerX,
                                    float centerY,
                                    float radiusX,
                                    float radiusY,
                                    int[] colors,
                                    float[] stops) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.colors = colors;
        this.stops = stops;
    }

    public RadialGradientBrushStyle(float centerX,
                                    float centerY,
                                    float radiusX,
                                    float radiusY,
                                    int fromColor,
                                    int toColor) {
        this(centerX, centerY, radiusX, radiusY, new int[]{fromColor, toColor}, new float[]{0f, 1f});
    }

    @Override
    public int getColor() {
        return colors[0];
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void initPaint(Paint paint, int left, int top, int width, int height) {
        // For example, region (0, 0, 200, 100) with center 0.5/0.5 and radii 0.5/0.5 gives center
        // (100, 50), radiusX 100 and radiusY 50.
        float cx = left + centerX * width;
        float cy = top + centerY * height;
        float radiusX = this.radiusX * width;
        float radiusY = this.radiusY * height;

        // The circle uses radiusX, so in that example it is 200 px across before any scaling.
        RadialGradient shader = new RadialGradient(cx, cy,
                radiusX, colors, stops, Shader.TileMode.CLAMP);

        // stretch the circular gradient vertically into an ellipse around the gradient's center
        matrix.setScale(1, radiusY / radiusX,
                cx, cy);
        // With the example numbers the scale is 1 by 0.5 about (100, 50), which turns the 100 px
        // radius circle into a 100 by 50 ellipse that keeps its center.
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RadialGradientBrushStyle that = (RadialGradientBrushStyle) o;

        return Float.compare(that.centerX, centerX) == 0 &&
                Float.compare(that.centerY, centerY) == 0 &&
                Float.compare(that.radiusX, radiusX) == 0 &&
                Float.compare(that.radiusY, radiusY) == 0 &&
                Arrays.equals(colors, that.colors) &&
                Arrays.equals(stops, that.stops);

    }

    @Override
    public int hashCode() {
        // All six fields are mixed in the same order equals compares them, with zero mapped to 0,
        // so styles equal under equals always share a hash.
        int result = (centerX != +0.0f ? Float.floatToIntBits(centerX) : 0);
        result = 31 * result + (centerY != +0.0f ? Float.floatToIntBits(centerY) : 0);
        result = 31 * result + (radiusX != +0.0f ? Float.floatToIntBits(radiusX) : 0);
        result = 31 * result + (radiusY != +0.0f ? Float.floatToIntBits(radiusY) : 0);
        result = 31 * result + Arrays.hashCode(colors);
        result = 31 * result + Arrays.hashCode(stops);
        return result;
    }
}
