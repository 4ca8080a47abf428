package com.ixvevio.drawing.canvas;

import android.graphics.Canvas;

import com.ixvevio.drawing.common.SolidPenStyle;
import com.ixvevio.drawing.utility.ColorUtil;

/**
 * Strokes with one colour whose alpha is the style's alpha scaled by the opacity.
 */
final class SolidPen extends PenBase<SolidPenStyle> {
    /**
     * With opacity 0.5, a style colour of alpha 200 strokes at about alpha 100.
     */
    SolidPen(SolidPenStyle style, float opacity) {
        super(style, opacity);
        // PenBase sets the alpha from the opacity alone; a translucent colour keeps its own alpha.
        paint.setColor(ColorUtil.argb(style.color, opacity));
    }

    @Override
    protected void preparePaint(Canvas canvas) {
        // The paint is fully set up at construction and has no shader to map to the canvas.
    }
}
