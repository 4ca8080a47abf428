/*
 * Holds a list of colours with matching gradient stop positions, and can paint them as a
 * left-to-right linear gradient into a new bitmap.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.ixvevio.core.utility.Guard;

public class ColorMap {
    public final int[] colors;

    public final float[] stops;

    public ColorMap(int[] colors, float[] stops){
        // Colours and stops must have the same length.
        Guard.isTrue(colors.length == stops.length, "Colors and Stops should have same length");
        this.colors = colors;
        this.stops = stops;
    }

    public ColorMap(int startColor, int endColor) {
        // A two-colour map places the start colour at stop 0 and the end colour at stop 1.
        this(new int[] {startColor, endColor}, new float[] {0f, 1f});
    }

    public static Bitmap createColorMapBitmap(ColorMap colorMap, int w, int h) {
        final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bitmap);

        final Paint paint = new Paint();

        // The gradient runs horizontally across the full width, so every row of the bitmap is the
        // same; for example, a red-to-blue map with `w` = 100 is red at x = 0 and blue at x = 100.
        final LinearGradient linearGradient = new LinearGradient(0, 0, w, 0, colorMap.colors, colorMap.stops, Shader.TileMode.CLAMP);

        paint.setShader(linearGradient);

        canvas.drawRect(0, 0, w, h, paint);
        return bitmap;
    }
}
