/*
 * Fills rectangles from a point array, casting the path color to a brush for the render context.
 */
package com.ixvevio.drawing.common;

/* package-private */
final class FillRectsDrawingContext implements IDrawingContext {
    @Override
    public void draw(IRenderContext2D renderContext, IPathColor pathColor, float[] points, int offset, int count) {
        renderContext.fillRects(points, offset, count, (IBrush2D) pathColor);
    }
}
