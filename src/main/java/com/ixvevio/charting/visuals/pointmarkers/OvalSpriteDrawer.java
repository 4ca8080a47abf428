/*
 * Renders an oval marker sprite by filling it with the brush paint and then outlining it with the
 * pen paint, both within the same inset bounds.
 */
package com.ixvevio.charting.visuals.pointmarkers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

final class OvalSpriteDrawer implements SpritePointMarker.ISpritePointMarkerDrawer {
    private final RectF bounds = new RectF();

    @Override
    public void onDraw(Canvas spriteCanvas, Paint penPaint, Paint brushPaint) {
        int width = spriteCanvas.getWidth(), height = spriteCanvas.getHeight();
        // Bounds are inset by half the stroke width so the stroke, centred on the edge, stays
        // inside the bitmap: a 2px pen on a 10x10 canvas gives bounds 1..9.
        float halfPenThickness = penPaint.getStrokeWidth() * 0.5f;
        bounds.top = halfPenThickness;
        bounds.left = halfPenThickness;
        bounds.bottom = height - halfPenThickness;
        bounds.right = width - halfPenThickness;
        spriteCanvas.drawOval(bounds, brushPaint);
        spriteCanvas.drawOval(bounds, penPaint);
    }
}
