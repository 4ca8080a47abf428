package com.ixvevio.drawing.common;

/**
 * Base of pen, brush and font styles. An invisible style is skipped when drawing.
 */
public abstract class Style {
    /**
     * SolidBrushStyle returns false for a colour with zero alpha.
     */
    public abstract boolean isVisible();
}
