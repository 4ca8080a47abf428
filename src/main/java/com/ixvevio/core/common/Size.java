package com.ixvevio.core.common;

/**
 * Immutable width and height in pixels.
 */
public final class Size {

    public static final Size Empty = new Size(0, 0);

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * True when the size covers no area.
     */
    public boolean isEmpty() {
        // Negative sizes count as empty too, so a 5 by 0 size is empty.
        return width <= 0 || height <= 0;
    }

    public boolean isOnePixelSize() {
        return width == 1 && height == 1;
    }
}
