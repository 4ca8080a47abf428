/*
 * Outlines rectangles from a point array, casting the path color to a pen for the render context.
 */
package com.ixvevio.drawing.common;

/* package-private */
final class PenRectsDrawingContext implements IDrawingContext {
    @Override
    public void draw(IRenderContext2D renderContext, IPathColor pathColor, float[] points, int offset, int count) {
        renderContext.drawRects(points, offset, count, (IPen2D) pathColor);
    }
}
