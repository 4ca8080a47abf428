/*
 * Shared base for canvas brushes that fill rectangles, ovals and paths. It keeps the brush style,
 * opacity and texture mapping mode, and writes the opacity into the inherited paint's alpha once
 * at construction. Subclasses call applyPaint before each fill so the style sets up the paint for
 * either the shape's bounds or the whole canvas. Equality and hashing cover exactly the style,
 * opacity and mapping mode.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.TextureMappingMode;
import com.ixvevio.drawing.utility.ColorUtil;

abstract class BrushBase<T extends BrushStyle> extends PaintResource implements IBrush2D {
    protected final T style;
    protected final TextureMappingMode mappingMode;
    protected final float opacity;
    private final boolean transparent;

    protected BrushBase(T style, float opacity, TextureMappingMode mappingMode) {
        this.style = style;
        this.opacity = opacity;
        this.mappingMode = mappingMode;

        // Exactly zero opacity or an invisible style marks the brush transparent; any positive
        // opacity, however small, does not.
        this.transparent = (0f == opacity) || !style.isVisible();

        this.paint.setAlpha(ColorUtil.getAlphaFromOpacity(opacity));
    }

    protected final void applyPaint(Canvas canvas, RectF bounds) {
        // PerPrimitive maps the style to the shape's bounds truncated to ints, e.g. bounds (10.7,
        // 20.2, 50.9, 60.0) give origin (10, 20) and size 40 x 39; any other mode maps it to the
        // full canvas.
        if (mappingMode == TextureMappingMode.PerPrimitive) {
            style.initPaint(this.paint, (int) bounds.left, (int) bounds.top, (int) bounds.width(), (int) bounds.height());
        } else {
            style.initPaint(this.paint, 0, 0, canvas.getWidth(), canvas.getHeight());
        }
    }

    @Override
    public final boolean isTransparent() {
        return transparent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrushBase<?> that = (BrushBase<?>) o;

        return Float.compare(that.opacity, opacity) == 0
                && this.style.equals(that.style)
                && mappingMode == that.mappingMode;
    }

    @Override
    public int hashCode() {
        int result = style.hashCode();
        result = 31 * result + (opacity != +0.0f ? Float.floatToIntBits(opacity) : 0);
        result = 31 * result + mappingMode.hashCode();
        return result;
    }

    @Override
    public void dispose() {
    }

    public abstract void drawPath(Canvas canvas, Path path);

    public abstract void drawRect(Canvas canvas, RectF bounds);

    public abstract void drawOval(Canvas canvas, RectF bounds);
}
