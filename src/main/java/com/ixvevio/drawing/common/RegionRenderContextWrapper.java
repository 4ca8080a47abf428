/*
 * Wraps another render context for one drawing pass, shifting, clipping or axis-swapping its
 * coordinates so callers can draw in a local space that starts at (0, 0). One of the
 * onBeginDrawing overloads must run first: it stores the target, saves its state and sets the
 * transform. onEndDrawing then restores that state and drops the target, so begin and end calls
 * must pair up. Between them, every other interface call except dispose is forwarded unchanged,
 * and only the viewport size is answered locally.
 */
package com.ixvevio.drawing.common;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.ixvevio.core.common.Action1;
import com.ixvevio.core.framework.DisposableBase;

public final class RegionRenderContextWrapper extends DisposableBase implements IRenderContext2D {
    /**
     * Set only between an onBeginDrawing call and onEndDrawing; the forwarding methods rely on it
     * being present.
     */
    private IRenderContext2D renderContext;

    /**
     * This is the size reported as the viewport while a pass is active; it is zero otherwise.
     */
    private int width;
    private int height;

    /**
     * Maps local (0, 0) to the rectangle's top-left corner; for example, rect (50, 30, 250, 130)
     * gives a 200 by 100 viewport and a translate of (50, 30).
     */
    public void onBeginDrawing(IRenderContext2D renderContext, Rect rect, boolean clipToBounds) {
        this.renderContext = renderContext;

        this.width = rect.width();
        this.height = rect.height();

        // Saving before the translate lets the single restore in onEndDrawing undo both the
        // translate and any clip.
        this.renderContext.save();
        this.renderContext.translate(rect.left, rect.top);
        if(clipToBounds) {
            // The clip is set after the translate, so its local (0, 0, width, height) covers
            // exactly the rectangle on the target.
            this.renderContext.setClipRect(0, 0, this.width, this.height);
        }
    }

    /**
     * Uses the whole target viewport; with switchXY the reported width and height are swapped, so
     * callers treat the target's vertical axis as X.
     */
    public void onBeginDrawing(IRenderContext2D renderContext, boolean switchXY) {
        this.renderContext = renderContext;
        if(switchXY) {
            this.width = renderContext.getViewportHeight();
            this.height = renderContext.getViewportWidth();

            // rotate and mirror so that X and Y axes are swapped
            this.renderContext.save();
            // Here this.height holds the target's width, so both translates use it; for example, a
            // 300 by 200 target gives a local 200 by 300 space and translates of 300.
            this.renderContext.translate(this.height, 0);
            this.renderContext.rotate(90);
            this.renderContext.translate(0, this.height);
            this.renderContext.scale(1, -1);
        } else {
            this.width = renderContext.getViewportWidth();
            this.height = renderContext.getViewportHeight();

            // The state is saved even without a transform, so the restore in onEndDrawing always
            // has a matching save.
            this.renderContext.save();
        }

    }

    /**
     * Must follow exactly one onBeginDrawing call. The restore pops the state saved there, and
     * clearing the fields leaves the viewport reported as 0 by 0.
     */
    public void onEndDrawing() {
        this.renderContext.restore();
        this.renderContext = null;

        this.width = this.height = 0;
    }

    @Override
    public int getViewportWidth() {
        return this.width;
    }

    @Override
    public int getViewportHeight() {
        return this.height;
    }

    @Override
    public void drawLine(float x1, float y1, float x2, float y2, IPen2D pen) {
        // Drawing calls pass coordinates through untouched; the offset, clip or axis swap comes
        // from the transform set on the target at begin.
        this.renderContext.drawLine(x1, y1, x2, y2, pen);
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, IPen2D pen) {
        this.renderContext.drawRect(left, top, right, bottom, pen);
    }

    @Override
    public void fillRect(float left, float top, float right, float bottom, IBrush2D brush) {
        this.renderContext.fillRect(left, top, right, bottom, brush);
    }

    @Override
    public void drawEllipse(float x, float y, float width, float height, IPen2D pen, IBrush2D brush) {
        this.renderContext.drawEllipse(x, y, width, height, pen, brush);
    }

    @Override
    public void drawEllipse(float x, float y, float width, float height, IPen2D pen) {
        this.renderContext.drawEllipse(x, y, width, height, pen);
    }

    @Override
    public void drawEllipse(float x, float y, float width, float height, IBrush2D brush) {
        this.renderContext.drawEllipse(x, y, width, height, brush);
    }

    @Override
    public void drawSprite(ITexture2D texture, float x, float y) {
        this.renderContext.drawSprite(texture, x, y);
    }

    @Override
    public void drawSprite(ITexture2D texture, float x, float y, float opacity) {
        this.renderContext.drawSprite(texture, x, y, opacity);
    }

    @Override
    public IPathDrawingContext beginLine(IPen2D pen, float x, float y) {
        // The returned path builders belong to the target context, not to this wrapper.
        return this.renderContext.beginLine(pen, x, y);
    }

    @Override
    public IPathDrawingContext beginTrianglesStrip(IBrush2D fill, float x, float y) {
        return this.renderContext.beginTrianglesStrip(fill, x, y);
    }

    @Override
    public void drawLines(float[] points, int offset, int count, IPen2D pen) {
        this.renderContext.drawLines(points, offset, count, pen);
    }

    @Override
    public void drawLinesStrip(float[] points, int offset, int count, IPen2D pen) {
        this.renderContext.drawLinesStrip(points, offset, count, pen);
    }

    @Override
    public void drawTrianglesStrip(float[] points, int offset, int count, IBrush2D fill) {
        this.renderContext.drawTrianglesStrip(points, offset, count, fill);
    }

    @Override
    public void drawSprites(ITexture2D texture, float[] points, int offset, int count) {
        this.renderContext.drawSprites(texture, points, offset, count);
    }

    @Override
    public void drawSprites(ITexture2D texture, float[] points, int offset, int count, float opacity) {
        this.renderContext.drawSprites(texture, points, offset, count, opacity);
    }

    @Override
    public void drawRects(float[] points, int offset, int count, IPen2D pen) {
        this.renderContext.drawRects(points, offset, count, pen);
    }

    @Override
    public void fillRects(float[] points, int offset, int count, IBrush2D brush) {
        this.renderContext.fillRects(points, offset, count, brush);
    }

    @Override
    public void drawEllipses(float[] points, int offset, int count, float width, float height, IPen2D pen, IBrush2D brush) {
        this.renderContext.drawEllipses(points, offset, count, width, height, pen, brush);
    }

    @Override
    public void drawEllipses(float[] points, int offset, int count, float width, float height, IPen2D pen) {
        this.renderContext.drawEllipses(points, offset, count, width, height, pen);
    }

    @Override
    public void drawEllipses(float[] points, int offset, int count, float width, float height, IBrush2D brush) {
        this.renderContext.drawEllipses(points, offset, count, width, height, brush);
    }

    @Override
    public void drawTexture(ITexture2D texture, float left, float top, float right, float bottom) {
        this.renderContext.drawTexture(texture, left, top, right, bottom);
    }

    @Override
    public void drawTexture(ITexture2D texture, float left, float top, float right, float bottom, float opacity) {
        this.renderContext.drawTexture(texture, left, top, right, bottom, opacity);
    }

    @Override
    public void drawTexture(ITexture2D texture, float[] points, int offset, int count) {
        this.renderContext.drawTexture(texture, points, offset, count);
    }

    @Override
    public void drawTexture(ITexture2D texture, float[] points, int offset, int count, float opacity) {
        this.renderContext.drawTexture(texture, points, offset, count, opacity);
    }

    @Override
    public void setTexturePixels(IPixelTexture2D texture, int[] pixels, int offset) {
        this.renderContext.setTexturePixels(texture, pixels, offset);
    }

    @Override
    public void setTexturePixels(IPixelTexture2D texture, int x, int y, int w, int h, int[] pixels, int offset) {
        this.renderContext.setTexturePixels(texture, x, y, w, h, pixels, offset);
    }

    @Override
    public void drawCanvasTexture(ICanvasTexture2D canvasTexture2D, Action1<Canvas> canvasProcessor) {
        this.renderContext.drawCanvasTexture(canvasTexture2D, canvasProcessor);
    }

    @Override
    public void clear() {
        this.renderContext.clear();
    }

    /**
     * Changes made through translate, scale, rotate or setClipRect stack on top of the begin
     * transform and last until restored. Callers should pair save and restore within a pass, or
     * the single restore in onEndDrawing pops their save instead of the one from begin.
     */
    @Override
    public void translate(float dx, float dy) {
        this.renderContext.translate(dx, dy);
    }

    @Override
    public void scale(float xScale, float yScale) {
        this.renderContext.scale(xScale, yScale);
    }

    @Override
    public void rotate(float angle) {
        this.renderContext.rotate(angle);
    }

    @Override
    public void setClipRect(float left, float top, float right, float bottom) {
        this.renderContext.setClipRect(left, top, right, bottom);
    }

    @Override
    public void save() {
        this.renderContext.save();
    }

    @Override
    public void restore() {
        this.renderContext.restore();
    }

    @Override
    public void drawText(IFont font, float x, float y, int color, String text) {
        this.renderContext.drawText(font, x, y, color, text);
    }

    @Override
    public ITextDrawingContext beginTextDrawing(IFont font, int color) {
        return this.renderContext.beginTextDrawing(font, color);
    }

    /**
     * Holds no resources of its own, and disposing the wrapper leaves the wrapped context
     * untouched.
     */
    @Override
    public void dispose() {}
}
