package com.ixvevio.drawing.opengl;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

/**
 * Draws the renderer's frames onto a TextureView's surface through a Canvas, on the main thread.
 * Invalidations that come before the next frame is drawn are merged into it.
 */
final class TextureSurfaceListener implements TextureView.SurfaceTextureListener, Runnable {
    private final MyGLRenderer renderer;
    /**
     * Frames are drawn on the main thread, whichever thread calls invalidate.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Surface surface;

    TextureSurfaceListener(MyGLRenderer renderer) {
        this.renderer = renderer;
    }

    void invalidate() {
        // Removing the pending post first merges repeated invalidations into one frame.
        handler.removeCallbacks(this);
        handler.post(this);
    }

    @Override
    public void run() {
        // The surface may have been destroyed after the frame was posted.
        if (surface == null) return;

        // A null dirty rect locks the whole surface, which suits a frame that redraws all of it.
        final Canvas canvas = surface.lockCanvas(null);
        try {
            renderer.drawFrame(canvas);
        } finally {
            surface.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        invalidate();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        invalidate();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Removing the pending frame keeps it from running after the surface is released.
        handler.removeCallbacks(this);
        surface.release();
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
