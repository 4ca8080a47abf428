package com.ixvevio.drawing.common;

/**
 * How a brush's gradient or texture is laid out: PerPrimitive stretches it over each shape.
 */
public enum TextureMappingMode {
    /**
     * The only mode, and the one createBrush(BrushStyle) uses.
     */
    PerPrimitive
}
