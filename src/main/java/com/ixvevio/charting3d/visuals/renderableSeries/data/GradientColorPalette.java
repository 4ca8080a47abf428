/*
 * Builds a horizontal linear gradient palette from 0 to 1 out of colors and matching offsets. With
 * the mirror flag set, each color is held until just before the next offset, giving stepped bands
 * instead of smooth blends.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.data;

import androidx.annotation.ColorInt;

import com.ixvevio.drawing.common.LinearGradientBrushStyle;

public class GradientColorPalette extends BrushColorPalette {
    public GradientColorPalette(@ColorInt int[] colors, float[] offsets) {
        this(colors, offsets, false);
    }

    public GradientColorPalette(@ColorInt int[] colors, float[] offsets, boolean mirror) {
        super(createGradientBrush(colors, offsets, mirror));
    }

    private static LinearGradientBrushStyle createGradientBrush(@ColorInt int[] colors, float[] offsets, boolean mirror) {
        if (mirror) {
            //insert a hard stop just before each offset so colors change in steps
            final int length = colors.length;
            // Each color after the first adds two stops, so 3 colors become 5: colors [A, B, C] at
            // [0, 0.5, 1] become [A, A, B, B, C] at [0, 0.49999, 0.5, 0.99999, 1].
            final int newLength = length * 2 - 1;

            final int[] newColors = new int[newLength];
            final float[] newOffsets = new float[newLength];

            // An empty colors array throws here, and offsets must be at least as long as colors.
            @ColorInt int currentColor = colors[0];
            newColors[0] = currentColor;
            newOffsets[0] = offsets[0];

            final float delta = 1e-5f;

            for (int i = 1, j = 1, count = length; i < count; ++i) {
                final @ColorInt int nextColor = colors[i];
                final float nextOffset = offsets[i];

                newColors[j] = currentColor;
                newOffsets[j] = nextOffset - delta;
                ++j;

                newColors[j] = nextColor;
                newOffsets[j] = nextOffset;
                ++j;

                currentColor = nextColor;
            }

            colors = newColors;
            offsets = newOffsets;
        }

        return new LinearGradientBrushStyle(0, 0, 1, 0, colors, offsets);
    }
}
