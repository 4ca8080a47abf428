/*
 * Stroking pen whose paint is re-initialised, before each draw, from a linear gradient spanning
 * the whole canvas.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixvevio.drawing.common.LinearGradientPenStyle;

final class LinearGradientPen extends PenBase<LinearGradientPenStyle> {
    LinearGradientPen(LinearGradientPenStyle style, float opacity) {
        super(style, opacity);
    }

    @Override
    protected void preparePaint(Canvas canvas) {
        applyBrushStyle(this.paint, canvas, style.gradientStyle);
        // Set after the gradient is applied so the paint strokes outlines.
        this.paint.setStyle(Paint.Style.STROKE);
    }
}
