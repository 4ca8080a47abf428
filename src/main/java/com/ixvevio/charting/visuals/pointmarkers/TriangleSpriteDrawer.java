/*
 * Renders a downward-pointing triangle sprite whose top edge runs along the top, inset by half the
 * pen width, with its apex at the bottom centre, filled with the brush and then stroked with the
 * pen. The path is a field that is reset on each call.
 */
package com.ixvevio.charting.visuals.pointmarkers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

final class TriangleSpriteDrawer implements SpritePointMarker.ISpritePointMarkerDrawer {
    private final Path path = new Path();

    @Override
    public void onDraw(Canvas spriteCanvas, Paint penPaint, Paint brushPaint) {
        path.reset();

        float halfPenThickness = penPaint.getStrokeWidth() * 0.5f;
        int width = spriteCanvas.getWidth();
        float bottom = spriteCanvas.getHeight() - halfPenThickness;

        path.moveTo(halfPenThickness, halfPenThickness);
        path.lineTo(width - halfPenThickness, halfPenThickness);
        // width / 2 is integer division, so an odd width of 11 puts the apex at x 5.
        path.lineTo(width / 2, bottom);
        path.close();
        spriteCanvas.drawPath(path, brushPaint);
        spriteCanvas.drawPath(path, penPaint);
    }
}
