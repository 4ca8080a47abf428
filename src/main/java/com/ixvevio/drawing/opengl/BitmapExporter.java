package com.ixvevio.drawing.opengl;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ixvevio.drawing.canvas.CanvasAssetManager;
import com.ixvevio.drawing.canvas.CanvasRenderContext;
import com.ixvevio.drawing.common.IDrawable;

/**
 * Draws a drawable into a bitmap through a Canvas, with its own context and assets.
 */
final class BitmapExporter {
    private BitmapExporter() {
    }

    static void export(Bitmap bitmap, IDrawable drawable) {
        // A fresh context and fresh assets keep the export apart from any on-screen renderer.
        final CanvasRenderContext renderContext = new CanvasRenderContext();
        final CanvasAssetManager assetManager = new CanvasAssetManager();
        renderContext.attachCanvas(new Canvas(bitmap));
        try {
            drawable.onDraw(renderContext, assetManager);
        } finally {
            renderContext.detachCanvas();
            assetManager.dispose();
        }
    }
}
