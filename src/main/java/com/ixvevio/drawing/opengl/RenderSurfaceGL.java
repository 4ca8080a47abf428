/*
 * A GLSurfaceView-based drawing surface that forwards each GL frame to a pluggable
 * IRenderSurfaceRenderer. It creates an OpenGL ES 2 context with 8-bit RGBA color and a 16-bit
 * depth buffer, and renders only on request. Construction runs a license check that sets the
 * licensed flag, and the drawable given to MyGLRenderer draws only while a renderer is set and
 * that flag is true. Window attach and detach drive GLSurfaceView resume and pause. When the
 * surface is destroyed, the GL renderer is released on the GL thread. Renderer swapping, size
 * forwarding, hit testing and export mirror the TextureView variant.
 */
package com.ixvevio.drawing.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.View;

import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.licensing.ILicenseProvider;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.core.utility.ViewUtil;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IDrawable;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.IRenderSurface;
import com.ixvevio.drawing.common.IRenderSurfaceRenderer;

/**
 * Class to be used for OpenGL rendering which is the extension of {@link GLSurfaceView}.
 */
@SuppressWarnings("unused")
public class RenderSurfaceGL extends GLSurfaceView implements IRenderSurface {
    /**
     * The current drawing client, which may be null; it is read by GLSurfaceDrawable on each
     * frame.
     */
    private IRenderSurfaceRenderer renderer;

    /**
     * Field initializers run in text order before the constructor body, so the drawable already
     * exists when glRenderer is built from it, and both exist when initialize hands glRenderer to
     * the view.
     */
    private final IDrawable drawable = new GLSurfaceDrawable(this);
    private final MyGLRenderer glRenderer = new MyGLRenderer(drawable);
    /**
     * Set only by GLSurfaceLicenseChecker; if the check fails it stays false and frames draw
     * nothing.
     */
    private boolean licensed;

    public RenderSurfaceGL(Context context) {
        super(context);

        initialize();
    }

    public RenderSurfaceGL(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    private void initialize() {
        // GLSurfaceView requires the context version and the config choice to be made before a
        // renderer is set, so these calls come first.
        setEGLContextClientVersion(2);
        // The arguments are 8 bits each for red, green, blue and alpha, 16 depth bits and no
        // stencil; the holder format set next matches this layout.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);

        getHolder().setFormat(PixelFormat.RGBA_8888);

        setRenderer(glRenderer);
        // The render mode is set after the renderer because GLSurfaceView needs its render thread
        // to exist. Frames then come only from requestRender or from surface changes.
        setRenderMode(RENDERMODE_WHEN_DIRTY);

        final GLSurfaceLicenseChecker licenseChecker = new GLSurfaceLicenseChecker();

        licenseChecker.validate(this);
    }

    @Override
    public void invalidateElement() {
        // Under RENDERMODE_WHEN_DIRTY this request is the only way callers trigger a new frame.
        requestRender();
    }

    @Override
    public final boolean isPointWithinBounds(final float x, final float y) {
        return ViewUtil.isPointWithinBounds(this, x, y);
    }

    @Override
    public final boolean isPointWithinBounds(float x, float y, IHitTestable relativeTo) {
        return ViewUtil.isPointWithinBounds(this, x, y, relativeTo);
    }

    @Override
    public final boolean getBoundsRelativeTo(final Rect rect, final IHitTestable relativeTo) {
        return ViewUtil.getBoundsRelativeTo(this, relativeTo, rect);
    }

    @Override
    public final boolean getBoundsRelativeTo(final RectF rect, final IHitTestable relativeTo) {
        return ViewUtil.getBoundsRelativeTo(this, relativeTo, rect);
    }

    @Override
    public final boolean translatePoint(final PointF point, final IHitTestable from) {
        return ViewUtil.translatePoint(this, point, from);
    }

    @Override
    public void setRenderer(IRenderSurfaceRenderer renderer) {
        final IRenderSurfaceRenderer rendererOld = this.renderer;

        // Same identity rules as the TextureView variant: setting the current instance again fires
        // nothing, and the old renderer is detached before the new one is stored and attached.
        if (rendererOld != renderer) {
            if (rendererOld != null) {
                rendererOld.onSurfaceDetached(this);
            }

            this.renderer = renderer;

            if (renderer != null) {
                renderer.onSurfaceAttached(this);
            }
        }
    }

    @Override
    public void exportToBitmap(Bitmap bitmap) {
        // Export uses the same gated drawable as on-screen frames.
        BitmapExporter.export(bitmap, drawable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        final IRenderSurfaceRenderer renderer = this.renderer;
        if (renderer != null) {
            renderer.onSurfaceSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The render thread is resumed only after super has attached the view, and it is paused in
        // onDetachedFromWindow before super detaches, so it runs only while the view is attached.
        onResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        onPause();

        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        // Release is posted to the GL thread, where the context that owns the GL resources is
        // current, and it is queued before super begins the surface teardown.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                glRenderer.release();
            }
        });

        super.surfaceDestroyed(holder);
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final boolean supportsTransparency() {
        // Returns false, unlike GLTextureView, which is set non-opaque.
        return false;
    }

// #region Classes
// ================================================================================================

    private static final class GLSurfaceDrawable implements IDrawable {
        private final RenderSurfaceGL glSurface;

        private GLSurfaceDrawable(final RenderSurfaceGL glSurface) {
            this.glSurface = glSurface;
        }

        @Override
        public final void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
            final IRenderSurfaceRenderer renderer = glSurface.renderer;

            // Both conditions must hold. Renderer exceptions are logged rather than allowed to
            // escape the GL frame.
            if (renderer != null && glSurface.licensed) {
                try {
                    renderer.onDraw(renderContext, assetManager);
                } catch (Exception ex) {
                    IxveVioDebugLogger.instance().handleException(ex);
                }
            }
        }
    }

    private static final class GLSurfaceLicenseChecker extends Credentials implements ILicenseProvider {
        @Override
        public void validate(final Object context) {
            if (context instanceof RenderSurfaceGL) {
                final RenderSurfaceGL surfaceGL = (RenderSurfaceGL) context;

                // Drawing is enabled only when the license is valid and the 2D feature is present.
                surfaceGL.licensed = isLicenseValid() && hasFeature(FEATURE_2D);
            }
        }
    }

// #endregion
}
