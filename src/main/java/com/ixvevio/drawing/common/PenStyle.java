/*
 * Base for stroke styles: subclasses supply the color, and this class applies stroke mode, width,
 * anti-aliasing, butt caps and an optional dash pattern to a Paint. A pen with zero or negative
 * thickness counts as invisible. equals and hashCode here cover only the fields declared in this
 * class plus the exact runtime class.
 */
package com.ixvevio.drawing.common;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import java.util.Arrays;

public abstract class PenStyle extends Style {
    public final boolean antiAliasing;

    public final float thickness;

    public final float[] strokeDashArray;

    protected PenStyle(boolean antiAliasing, float thickness, float[] strokeDashArray) {
        this.antiAliasing = antiAliasing;
        this.thickness = thickness;
        this.strokeDashArray = strokeDashArray;
    }

    public abstract int getColor();

    public void initPaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(this.getColor());
        paint.setStrokeWidth(this.thickness);
        paint.setAntiAlias(this.antiAliasing);
        paint.setStrokeCap(Paint.Cap.BUTT);
        // A null array skips this step; otherwise the array's alternating on and off lengths start
        // at phase 0.
        if (this.strokeDashArray != null) {
            paint.setPathEffect(new DashPathEffect(this.strokeDashArray, 0));
        }
    }

    @Override
    public boolean isVisible() {
        return thickness > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PenStyle penStyle = (PenStyle) o;
        return antiAliasing == penStyle.antiAliasing &&
                Float.compare(penStyle.thickness, thickness) == 0 &&
                Arrays.equals(strokeDashArray, penStyle.strokeDashArray);
    }

    @Override
    public int hashCode() {
        // A null dash array contributes 0, which matches Arrays.equals treating two null arrays as
        // equal, and zero thickness also maps to 0.
        int result = (antiAliasing ? 1 : 0);
        result = 31 * result + (thickness != +0.0f ? Float.floatToIntBits(thickness) : 0);
        result = 31 * result + (strokeDashArray != null ? Arrays.hashCode(strokeDashArray) : 0);
        return result;
    }
}
