/*
 * Strokes a connected line strip from a point array, casting the path color to a pen.
 */
package com.ixvevio.drawing.common;

/* package-private */
final class PenLinesStripDrawingContext implements IDrawingContext {
    @Override
    public void draw(IRenderContext2D renderContext, IPathColor pathColor, float[] points, int offset, int count) {
        renderContext.drawLinesStrip(points, offset, count, (IPen2D) pathColor);
    }
}
