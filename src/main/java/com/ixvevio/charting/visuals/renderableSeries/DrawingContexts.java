package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.visuals.pointmarkers.IPointMarker;
import com.ixvevio.drawing.common.DrawingContextFactory;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.IRenderContext2D;

/**
 * The drawing contexts series draw with: strips join consecutive points, lists draw each pair of
 * points as a separate segment, rects take two corners per rectangle. The drawing manager draws
 * separate segments correctly with either kind of line context.
 */
public final class DrawingContexts {
    private DrawingContexts() {
    }

    /**
     * The getters below alias five shared factory contexts, so several names return the same
     * instance.
     */
    public static IDrawingContext lineStripContext() {
        return DrawingContextFactory.LINES_STRIP_DRAWING_CONTEXT;
    }

    public static IDrawingContext getLinesContext() {
        return DrawingContextFactory.LINES_STRIP_DRAWING_CONTEXT;
    }

    public static IDrawingContext lineListContext() {
        return DrawingContextFactory.LINES_DRAWING_CONTEXT;
    }

    public static IDrawingContext getLineDrawingContext() {
        return DrawingContextFactory.LINES_STRIP_DRAWING_CONTEXT;
    }

    public static IDrawingContext getLinesDrawingContext() {
        return DrawingContextFactory.LINES_DRAWING_CONTEXT;
    }

    public static IDrawingContext getOhlcDrawingContext() {
        return DrawingContextFactory.LINES_DRAWING_CONTEXT;
    }

    public static IDrawingContext getStrokeDrawingContext() {
        return DrawingContextFactory.RECTS_DRAWING_CONTEXT;
    }

    public static IDrawingContext getColumnStrokeDrawingContext() {
        return DrawingContextFactory.RECTS_DRAWING_CONTEXT;
    }

    public static IDrawingContext getFillDrawingContext() {
        return DrawingContextFactory.FILL_RECTS_DRAWING_CONTEXT;
    }

    public static IDrawingContext getColumnFillDrawingContext() {
        return DrawingContextFactory.FILL_RECTS_DRAWING_CONTEXT;
    }

    public static IDrawingContext mountainAreaContext() {
        return DrawingContextFactory.TRIANGLES_STRIP_DRAWING_CONTEXT;
    }

    public static IDrawingContext getAreaDrawingContext() {
        return DrawingContextFactory.TRIANGLES_STRIP_DRAWING_CONTEXT;
    }

    public static IDrawingContext getAreaContext() {
        return DrawingContextFactory.TRIANGLES_STRIP_DRAWING_CONTEXT;
    }

    /**
     * Stretches the texture of a BubbleTextureColorProvider over each rectangle of two corners.
     */
    public static IDrawingContext getSpriteContext(final float opacity) {
        return new IDrawingContext() {
            @Override
            public void draw(IRenderContext2D renderContext, IPathColor pathColor, float[] points, int offset, int count) {
                // pathColor must be a BubbleTextureColorProvider, otherwise the cast throws
                // ClassCastException; opacity is fixed when the context is made.
                renderContext.drawTexture(((BubbleTextureColorProvider) pathColor).texture, points, offset, count, opacity);
            }
        };
    }

    /**
     * Draws the point marker at each x,y pair, with the MarkerStyles passed as the path colour.
     */
    public static IDrawingContext createDrawingContext(final IAssetManager2D assetManager, final IPointMarker pointMarker, final float opacity) {
        return new IDrawingContext() {
            @Override
            public void draw(IRenderContext2D renderContext, IPathColor pathColor, float[] points, int offset, int count) {
                // pathColor must be a MarkerStyles; offset and count go to onDraw as start and
                // length, counting floats, so count 6 draws three markers.
                final MarkerStyles styles = (MarkerStyles) pathColor;
                pointMarker.onDraw(renderContext, assetManager, styles.strokeStyle, styles.fillStyle, opacity, points, offset, count);
            }
        };
    }
}
