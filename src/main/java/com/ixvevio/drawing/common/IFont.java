package com.ixvevio.drawing.common;

import android.graphics.Rect;
import android.graphics.Typeface;

import com.ixvevio.core.framework.IDisposable;

public interface IFont extends IDisposable {
    float getTextSize();

    Typeface getTypeFace();

    /**
     * Writes into outBounds the bounds of text drawn in this font.
     */
    void measureText(String text, Rect outBounds);
}
