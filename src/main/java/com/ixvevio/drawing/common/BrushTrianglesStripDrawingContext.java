/*
 * Draws a point array as a filled triangle strip, casting the given path color to a brush.
 */
package com.ixvevio.drawing.common;

/* package-private */
final class BrushTrianglesStripDrawingContext implements IDrawingContext {
    @Override
    public void draw(IRenderContext2D renderContext, IPathColor pathColor, float[] points, int offset, int count) {
        renderContext.drawTrianglesStrip(points, offset, count, (IBrush2D) pathColor);
    }
}
