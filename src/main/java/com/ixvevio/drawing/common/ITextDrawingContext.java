package com.ixvevio.drawing.common;

public interface ITextDrawingContext {
    /**
     * Starts a run of drawText calls in one font and colour, closed by end.
     */
    ITextDrawingContext begin(IFont font, int colorCode);

    ITextDrawingContext drawText(float x, float y, String text);

    void end();
}
