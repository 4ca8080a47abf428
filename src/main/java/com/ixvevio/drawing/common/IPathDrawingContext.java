package com.ixvevio.drawing.common;

/**
 * Draws a path point by point: begin, any number of moveTo, then end.
 */
public interface IPathDrawingContext {
    IPathDrawingContext begin(IPathColor pathColor, float startX, float startY);

    IPathDrawingContext moveTo(float x, float y);

    /**
     * count is in floats, 2 per point, read from points at offset.
     */
    IPathDrawingContext moveToPoints(float[] points, int offset, int count);

    void end();
}
