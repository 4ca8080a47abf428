/*
 * A TextureView-based drawing surface whose frames pass through a GL renderer and end in a
 * pluggable IRenderSurfaceRenderer. Each constructor builds a fixed chain: a drawable that calls
 * back into this view, a MyGLRenderer that wraps the drawable, and a TextureSurfaceListener that
 * wraps the renderer. The listener is then registered and a license check sets the licensed flag.
 * The drawable forwards a draw only while a renderer is set and the flag is true, and bitmap
 * export runs through that same drawable. setRenderer fires detach and attach callbacks, size
 * changes go to the current renderer, and hit testing is delegated to ViewUtil.
 */
package com.ixvevio.drawing.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.TextureView;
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
 * Class to be used for OpenGL rendering which is the extension of {@link TextureView}.
 */
public class GLTextureView extends TextureView implements IRenderSurface {
    /**
     * Wraps the drawable, so every GL frame reaches the renderer through
     * TextureViewDrawable.onDraw.
     */
    private final MyGLRenderer glRenderer;
    private final TextureSurfaceListener textureListener;
    /**
     * This one instance is shared by the GL renderer and by exportToBitmap, so screen frames and
     * exports pass the same renderer and license gate.
     */
    private final IDrawable drawable;

    /**
     * May be null, in which case drawing does nothing and size changes are not forwarded; it is
     * read by the nested drawable as well as by this class.
     */
    private IRenderSurfaceRenderer renderer;
    /**
     * Written only by TextureViewLicenseChecker during initialize; until then, or if the check
     * fails, it stays false and nothing is drawn.
     */
    private boolean licensed;

    public GLTextureView(Context context) {
        super(context);

        // The order is required: the drawable must exist before MyGLRenderer receives it, and
        // glRenderer before the listener. Because the fields are final, each constructor repeats
        // this chain.
        drawable = new TextureViewDrawable(this);
        glRenderer = new MyGLRenderer(drawable);
        textureListener = new TextureSurfaceListener(glRenderer);

        initialize();
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);

        drawable = new TextureViewDrawable(this);
        glRenderer = new MyGLRenderer(drawable);
        textureListener = new TextureSurfaceListener(glRenderer);

        initialize();
    }

    public GLTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        drawable = new TextureViewDrawable(this);
        glRenderer = new MyGLRenderer(drawable);
        textureListener = new TextureSurfaceListener(glRenderer);

        initialize();
    }

    public GLTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        drawable = new TextureViewDrawable(this);
        glRenderer = new MyGLRenderer(drawable);
        textureListener = new TextureSurfaceListener(glRenderer);

        initialize();
    }

    private void initialize() {
        // A non-opaque TextureView lets views behind it show through, which is why
        // supportsTransparency returns true.
        setOpaque(false);
        setSurfaceTextureListener(textureListener);

        final TextureViewLicenseChecker licenseChecker = new TextureViewLicenseChecker();

        // The checker writes the private licensed field of the view passed in, so this call is
        // what enables drawing.
        licenseChecker.validate(this);
    }

    @Override
    public void invalidateElement() {
        // Invalidation goes to the surface listener rather than to View.invalidate, because frames
        // come from the GL path and not from the normal view draw.
        textureListener.invalidate();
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
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The field is copied to a local so the null check and the call use the same reference
        // even if setRenderer replaces it in between.
        final IRenderSurfaceRenderer renderer = this.renderer;
        if (renderer != null) {
            renderer.onSurfaceSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public void setRenderer(IRenderSurfaceRenderer renderer) {
        final IRenderSurfaceRenderer rendererOld = this.renderer;

        // Setting the same instance again, or null when none is set, fires no callbacks. For
        // example, setting A and then A again is a no-op, and setting null after A only detaches
        // A.
        if (rendererOld != renderer) {
            if (rendererOld != null) {
                rendererOld.onSurfaceDetached(this);
            }

            // The field is stored before onSurfaceAttached, so the new renderer is already current
            // if it calls back into the surface.
            this.renderer = renderer;

            if (renderer != null) {
                renderer.onSurfaceAttached(this);
            }
        }
    }

    @Override
    public void exportToBitmap(Bitmap bitmap) {
        // Export reuses the gated drawable, so an unlicensed view or one without a renderer gets
        // no renderer drawing in the bitmap.
        BitmapExporter.export(bitmap, drawable);
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final boolean supportsTransparency() {
        return true;
    }

// #region Classes
// ================================================================================================

    private static final class TextureViewDrawable implements IDrawable {
        private final GLTextureView textureView;

        private TextureViewDrawable(GLTextureView textureView) {
            this.textureView = textureView;
        }

        @Override
        public final void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
            // Local copy for the same reason as in onSizeChanged: a concurrent setRenderer cannot
            // make the checked reference null.
            final IRenderSurfaceRenderer renderer = textureView.renderer;

            if (renderer != null && textureView.licensed) {
                // Exceptions from the renderer are logged and swallowed, so a failing renderer
                // does not escape the draw callback.
                try {
                    renderer.onDraw(renderContext, assetManager);
                } catch (Exception ex) {
                    IxveVioDebugLogger.instance().handleException(ex);
                }
            }
        }
    }

    private static final class TextureViewLicenseChecker extends Credentials implements ILicenseProvider {
        @Override
        public void validate(final Object context) {
            if (context instanceof GLTextureView) {
                final GLTextureView textureView = ((GLTextureView) context);

                // Drawing is enabled only when both inherited checks pass, a valid license and the
                // 2D feature.
                textureView.licensed = isLicenseValid() && hasFeature(FEATURE_2D);
            }
        }
    }

// #endregion
}
