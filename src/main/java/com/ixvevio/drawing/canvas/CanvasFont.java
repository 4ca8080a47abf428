/*
 * Text font backed by a single Paint that a FontStyle configures at construction. Size and
 * typeface are read back from that paint, measurement uses it, and equality and hashing compare
 * only text size and typeface.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IFont;

class CanvasFont implements IFont {

    final Paint paint = new Paint();

    public CanvasFont(FontStyle style) {
        style.initPaint(paint);
    }

    @Override
    public final float getTextSize() {
        return paint.getTextSize();
    }

    @Override
    public final Typeface getTypeFace() {
        return paint.getTypeface();
    }

    @Override
    public void measureText(String text, Rect outBounds) {
        // Bounds are approximate: width is the truncated advance width and height the truncated
        // text size, not glyph extents, e.g. an advance of 42.8 and a size of 14.5 give (0, 0, 42,
        // 14).
        final int width = (int) paint.measureText(text);
        final int height = (int) paint.getTextSize();
        outBounds.set(0, 0, width, height); // top should be 0
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CanvasFont that = (CanvasFont) o;

        return Float.compare(that.paint.getTextSize(), paint.getTextSize()) == 0
                && paint.getTypeface().equals(that.paint.getTypeface());

    }

    @Override
    public int hashCode() {
        int result = paint.getTypeface().hashCode();
        result = 31 * result + (paint.getTextSize() != +0.0f ? Float.floatToIntBits(paint.getTextSize()) : 0);
        return result;
    }

    @Override
    public void close() throws Exception {
        dispose();
    }

    @Override
    public void dispose() {
    }
}
