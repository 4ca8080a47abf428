package com.ixvevio.drawing.common;

import android.graphics.Bitmap;

/**
 * Creates the pens, brushes, fonts and textures of a render surface, and keeps resources that
 * callers store under a ResourceId until they are replaced or disposed.
 */
public interface IAssetManager2D {
    IPen2D createPen(PenStyle style);

    IPen2D createPen(PenStyle style, float opacity);

    IBrush2D createBrush(BrushStyle style);

    IBrush2D createBrush(BrushStyle style, TextureMappingMode mappingMode, float opacity);

    IFont createFont(FontStyle style);

    ITexture2D createTexture(Bitmap bitmap);

    /**
     * Creates a blank texture of this size in pixels, written through
     * IRenderContext2D.setTexturePixels.
     */
    IPixelTexture2D createTexture(int width, int height);

    /**
     * Creates a blank texture of this size, drawn into through IRenderContext2D.drawCanvasTexture.
     */
    ICanvasTexture2D createCanvasTexture(int width, int height);

    void storeResource(ResourceId id, Object resource);

    Object getResource(ResourceId id);

    void disposeResource(ResourceId id);
}
