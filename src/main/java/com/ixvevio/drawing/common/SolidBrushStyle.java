package com.ixvevio.drawing.common;

import android.graphics.Paint;

import com.ixvevio.drawing.utility.ColorUtil;

/**
 * Fills with one ARGB colour; a colour with zero alpha is invisible.
 */
public class SolidBrushStyle extends BrushStyle {
    public final int color;

    public SolidBrushStyle(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public boolean isVisible() {
        // A colour with zero alpha hides the fill, whatever its RGB.
        return ColorUtil.alpha(color) > 0;
    }

    @Override
    public void initPaint(Paint paint, int left, int top, int width, int height) {
        // A solid fill has no region, so only the colour is set and any earlier shader removed.
        paint.setShader(null);
        paint.setColor(color);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a subclass never equals a SolidBrushStyle of the same
        // colour.
        if (o == null || getClass() != o.getClass()) return false;

        return color == ((SolidBrushStyle) o).color;
    }

    @Override
    public int hashCode() {
        // The colour is the only field equals compares, so it serves as the hash.
        return color;
    }
}
