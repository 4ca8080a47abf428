package com.ixvevio.drawing.common;

import android.graphics.Canvas;

import com.ixvevio.core.common.Action1;

/**
 * Drawing surface of one render pass. Rectangles are given by two corners, and point arrays are read
 * from an offset with a count of floats: 2 per point, 4 per line or rectangle.
 */
public interface IRenderContext2D {
    int getViewportWidth();

    int getViewportHeight();

    void drawLine(float x1, float y1, float x2, float y2, IPen2D pen);

    void drawRect(float left, float top, float right, float bottom, IPen2D pen);

    void fillRect(float left, float top, float right, float bottom, IBrush2D brush);

    void drawEllipse(float x, float y, float width, float height, IPen2D pen, IBrush2D brush);

    void drawEllipse(float x, float y, float width, float height, IPen2D pen);

    void drawEllipse(float x, float y, float width, float height, IBrush2D brush);

    void drawSprite(ITexture2D texture, float x, float y);

    void drawSprite(ITexture2D texture, float x, float y, float opacity);

    IPathDrawingContext beginLine(IPen2D pen, float x, float y);

    IPathDrawingContext beginTrianglesStrip(IBrush2D fill, float x, float y);

    /**
     * 4 floats per line, so 8 floats draw two separate lines.
     */
    void drawLines(float[] points, int offset, int count, IPen2D pen);

    /**
     * 2 floats per point, and each point joins the one before it. For example, 6 floats draw two
     * connected segments.
     */
    void drawLinesStrip(float[] points, int offset, int count, IPen2D pen);

    /**
     * 2 floats per vertex, and each vertex after the second closes a triangle with the two before
     * it. For example, 8 floats give two triangles.
     */
    void drawTrianglesStrip(float[] points, int offset, int count, IBrush2D fill);

    void drawSprites(ITexture2D texture, float[] points, int offset, int count);

    void drawSprites(ITexture2D texture, float[] points, int offset, int count, float opacity);

    /**
     * 4 floats per rectangle, giving two opposite corners.
     */
    void drawRects(float[] points, int offset, int count, IPen2D pen);

    void fillRects(float[] points, int offset, int count, IBrush2D brush);

    /**
     * Every point in the array is drawn as an ellipse of the given width and height.
     */
    void drawEllipses(float[] points, int offset, int count, float width, float height, IPen2D pen, IBrush2D brush);

    void drawEllipses(float[] points, int offset, int count, float width, float height, IPen2D pen);

    void drawEllipses(float[] points, int offset, int count, float width, float height, IBrush2D brush);

    void drawTexture(ITexture2D texture, float left, float top, float right, float bottom);

    void drawTexture(ITexture2D texture, float left, float top, float right, float bottom, float opacity);

    void drawTexture(ITexture2D texture, float[] points, int offset, int count);

    void drawTexture(ITexture2D texture, float[] points, int offset, int count, float opacity);

    /**
     * Fills the whole texture from pixels, reading from offset onward.
     */
    void setTexturePixels(IPixelTexture2D texture, int[] pixels, int offset);

    /**
     * Writes only the width by height region whose corner is at x, y.
     */
    void setTexturePixels(IPixelTexture2D texture, int x, int y, int width, int height, int[] pixels, int offset);

    /**
     * canvasProcessor receives the Canvas that draws into the texture.
     */
    void drawCanvasTexture(ICanvasTexture2D texture, Action1<Canvas> canvasProcessor);

    void clear();

    void translate(float dx, float dy);

    void scale(float xScale, float yScale);

    void rotate(float angle);

    void setClipRect(float left, float top, float right, float bottom);

    /**
     * Pairs with restore, which undoes the translate, scale, rotate and clip calls made since.
     */
    void save();

    void restore();

    void drawText(IFont font, float x, float y, int color, String text);

    /**
     * Returns a context for drawing many strings in one font and colour.
     */
    ITextDrawingContext beginTextDrawing(IFont font, int color);
}
