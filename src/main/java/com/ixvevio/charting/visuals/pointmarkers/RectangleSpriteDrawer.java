/*
 * Renders a rectangle sprite inset by half the pen width on each side, filled with the brush and
 * then outlined with the pen.
 */
package com.ixvevio.charting.visuals.pointmarkers;

import android.graphics.Canvas;
import android.graphics.Paint;

final class RectangleSpriteDrawer implements SpritePointMarker.ISpritePointMarkerDrawer {
    @Override
    public void onDraw(Canvas spriteCanvas, Paint penPaint, Paint brushPaint) {
        // With width 12, height 8 and a 4px stroke the rectangle spans (2,2)-(10,6), keeping the
        // whole stroke inside the canvas.
        final float halfPenThickness = penPaint.getStrokeWidth() * 0.5f,
                right = spriteCanvas.getWidth() - halfPenThickness,
                bottom = spriteCanvas.getHeight() - halfPenThickness,
                top = halfPenThickness,
                left = top;

        spriteCanvas.drawRect(left, top, right, bottom, brushPaint);
        // The outline is drawn after the fill so the fill does not cover it.
        spriteCanvas.drawRect(left, top, right, bottom, penPaint);
    }
}
