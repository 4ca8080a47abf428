package com.ixvevio.drawing.common;

/**
 * Pen that strokes with a linear gradient brush style laid over the whole canvas.
 */
public class LinearGradientPenStyle extends PenStyle {
    public final LinearGradientBrushStyle gradientStyle;

    public LinearGradientPenStyle(LinearGradientBrushStyle gradientStyle, boolean antiAliasing, float thickness, float[] strokeDashArray) {
        super(antiAliasing, thickness, strokeDashArray);
        this.gradientStyle = gradientStyle;
    }

    @Override
    public int getColor() {
        return gradientStyle.getColor();
    }

    @Override
    public boolean equals(Object o) {
        // The cast relies on super.equals returning false for an object of another class.
        return super.equals(o) && gradientStyle.equals(((LinearGradientPenStyle) o).gradientStyle);
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields as equals, so equal styles hash alike.
        return 31 * super.hashCode() + gradientStyle.hashCode();
    }
}
