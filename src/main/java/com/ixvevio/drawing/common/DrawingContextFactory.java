package com.ixvevio.drawing.common;

/**
 * Hands out the shared, stateless drawing contexts of this package.
 */
public final class DrawingContextFactory {
    /**
     * These instances are shared by every caller, so one draw must not leave state for the next.
     */
    public static final IDrawingContext LINES_STRIP_DRAWING_CONTEXT = new PenLinesStripDrawingContext();
    public static final IDrawingContext LINES_DRAWING_CONTEXT = new PenLinesDrawingContext();
    public static final IDrawingContext RECTS_DRAWING_CONTEXT = new PenRectsDrawingContext();
    public static final IDrawingContext FILL_RECTS_DRAWING_CONTEXT = new FillRectsDrawingContext();
    public static final IDrawingContext TRIANGLES_STRIP_DRAWING_CONTEXT = new BrushTrianglesStripDrawingContext();

    /**
     * The class holds only constants and has no instances.
     */
    private DrawingContextFactory() {
    }
}
