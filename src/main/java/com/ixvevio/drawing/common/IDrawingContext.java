package com.ixvevio.drawing.common;

/**
 * Draws a batch of points with a pen or brush, as lines, a strip, rectangles or triangles.
 */
public interface IDrawingContext {
    /**
     * count is in floats read from points at offset, as in IRenderContext2D.
     */
    void draw(IRenderContext2D renderContext, IPathColor pathColor, float[] points, int offset, int count);
}
