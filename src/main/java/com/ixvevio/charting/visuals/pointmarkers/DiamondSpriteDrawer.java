/*
 * Renders a marker sprite as two pen strokes that cross at the centre of the canvas, one spanning
 * its full width and one its full height, reusing one coordinate array across calls.
 */
package com.ixvevio.charting.visuals.pointmarkers;

import android.graphics.Canvas;
import android.graphics.Paint;

final class DiamondSpriteDrawer implements SpritePointMarker.ISpritePointMarkerDrawer {
    /**
     * Holds two line segments as four x,y pairs, since drawLines reads four floats per segment.
     */
    private final float[] points = new float[8];

    @Override
    public void onDraw(Canvas spriteCanvas, Paint penPaint, Paint brushPaint) {
        int width = spriteCanvas.getWidth(), height = spriteCanvas.getHeight();
        float halfWidth = width * 0.5f, halfHeight = height * 0.5f;

        final float[] points = this.points;
        // For a 10x8 canvas this yields segments (0,4)-(10,4) and (5,0)-(5,8).
        points[0] = 0;
        points[1] = halfHeight;
        points[2] = width;
        points[3] = halfHeight;
        points[4] = halfWidth;
        points[5] = 0;
        points[6] = halfWidth;
        points[7] = height;

        spriteCanvas.drawLines(points, penPaint);
    }
}
