package com.ixvevio.drawing.common;

/**
 * Pen that strokes with a texture brush style laid over the whole canvas.
 */
public class TexturePenStyle extends PenStyle {
    public final TextureBrushStyle textureBrushStyle;

    public TexturePenStyle(TextureBrushStyle textureBrushStyle, boolean antiAliasing, float thickness, float[] strokeDashArray) {
        super(antiAliasing, thickness, strokeDashArray);
        this.textureBrushStyle = textureBrushStyle;
    }

    @Override
    public int getColor() {
        return textureBrushStyle.getColor();
    }

    @Override
    public boolean equals(Object o) {
        // The cast relies on super.equals returning false for an object of another class.
        return super.equals(o) && textureBrushStyle.equals(((TexturePenStyle) o).textureBrushStyle);
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields as equals, so equal styles hash alike.
        return 31 * super.hashCode() + textureBrushStyle.hashCode();
    }
}
