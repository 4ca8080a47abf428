/*
 * Gradient fill brush that draws rectangles, ovals and paths, re-initialising the shared paint
 * from the linear gradient style before every draw.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.ixvevio.drawing.common.LinearGradientBrushStyle;
import com.ixvevio.drawing.common.TextureMappingMode;

class LinearGradientBrush extends BrushBase<LinearGradientBrushStyle> {
    protected LinearGradientBrush(LinearGradientBrushStyle style, float opacity, TextureMappingMode mappingMode) {
        super(style, opacity, mappingMode);
    }

    @Override
    public int getColorCode() {
        // Reports the gradient's first color as its representative color.
        return style.colors[0];
    }

    @Override
    public void drawRect(Canvas canvas, RectF bounds) {
        applyPaint(canvas, bounds);
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void drawOval(Canvas canvas, RectF bounds) {
        applyPaint(canvas, bounds);
        canvas.drawOval(bounds, paint);
    }

    @Override
    public void drawPath(Canvas canvas, Path path) {
        // Paths ignore the mapping mode and always spread the gradient across the whole canvas,
        // unlike rectangles and ovals.
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        style.initPaint(this.paint, 0, 0, width, height);
        canvas.drawPath(path, paint);
    }
}
