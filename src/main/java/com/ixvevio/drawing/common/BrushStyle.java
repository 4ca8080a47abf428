package com.ixvevio.drawing.common;

import android.graphics.Paint;

/**
 * Base fill settings for brushes. initPaint lays the fill over the region (left, top, width,
 * height).
 */
public abstract class BrushStyle extends Style {
    public abstract int getColor();

    /**
     * The region lets a fill span the shape. SolidBrushStyle ignores it and sets only the colour.
     */
    public abstract void initPaint(Paint paint, int left, int top, int width, int height);
}
