/*
 * Android view that hosts a pluggable renderer. On each frame, if a renderer is set and the
 * license check passed, onDraw attaches the system canvas to a canvas render context and hands it,
 * with a canvas asset manager, to a drawable that forwards to the renderer. In the layout editor
 * the drawable instead routes drawing through a region wrapper sized to the view's bounds. The
 * renderer is notified on attach, detach and resize, and the context and asset manager are
 * disposed when the view leaves its window.
 */
package com.ixvevio.drawing.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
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
import com.ixvevio.drawing.common.RegionRenderContextWrapper;

public class RenderSurface extends View implements IRenderSurface {
    private final CanvasRenderContext renderContext;
    private final CanvasAssetManager assetManager;
    private final IDrawable drawable;
    private IRenderSurfaceRenderer renderer;

    /**
     * Set during construction by the license validator; while it is false, onDraw draws nothing.
     */
    private boolean licensed;

    private void validateLicense() {
        new LicenseValidator().validate(this);
    }

    public RenderSurface(Context context) {
        super(context);
        renderContext = new CanvasRenderContext();

        assetManager = new CanvasAssetManager();

        // isInEditMode picks the region-wrapping drawable for the layout editor and the direct one
        // at runtime; the same setup repeats in every constructor.
        drawable = isInEditMode() ? new RegionSurfaceDrawable(this) : new SurfaceDrawable(this);

        // Runs last, after all fields are set, and records its result in licensed.
        validateLicense();
    }

    public RenderSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderContext = new CanvasRenderContext();

        assetManager = new CanvasAssetManager();

        drawable = isInEditMode() ? new RegionSurfaceDrawable(this) : new SurfaceDrawable(this);

        validateLicense();
    }

    public RenderSurface(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        renderContext = new CanvasRenderContext();

        assetManager = new CanvasAssetManager();

        drawable = isInEditMode() ? new RegionSurfaceDrawable(this) : new SurfaceDrawable(this);

        validateLicense();
    }

    public RenderSurface(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        renderContext = new CanvasRenderContext();

        assetManager = new CanvasAssetManager();

        drawable = isInEditMode() ? new RegionSurfaceDrawable(this) : new SurfaceDrawable(this);

        validateLicense();
    }

    @Override
    public void invalidateElement() {
        // postInvalidate schedules a redraw and, unlike invalidate, may be called from threads
        // other than the UI thread.
        postInvalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        if (null != renderer && licensed) {
            try {
                // The canvas is attached only for one draw, and the finally block detaches it even
                // when drawing throws, so the context never keeps a stale canvas.
                renderContext.attachCanvas(canvas);
                drawable.onDraw(renderContext, assetManager);
            } catch (Exception e) {
                // Exceptions from the renderer are logged and swallowed, so a failing frame does
                // not propagate out of the view's draw pass.
                IxveVioDebugLogger.instance().handleException(e);
            } finally {
                renderContext.detachCanvas();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        renderContext.dispose();
        assetManager.dispose();
        super.onDetachedFromWindow();
    }

    private static final class LicenseValidator extends Credentials implements ILicenseProvider {
        @Override
        public void validate(Object o) {
            // Only RenderSurface instances are updated, and the flag requires both a valid license
            // and the 2D feature.
            if(o instanceof RenderSurface) {
                ((RenderSurface)o).licensed = isLicenseValid() && hasFeature(FEATURE_2D);
            }
        }
    }

    @Override
    public void setRenderer(IRenderSurfaceRenderer renderer) {
        // Setting the same renderer again, including null twice, does nothing, so no spurious
        // detach and attach pair is sent.
        if(this.renderer == renderer){
            return;
        }

        if (this.renderer != null) {
            // The old renderer is notified before the field changes and the new one after, so each
            // callback sees that renderer as the surface's current one.
            this.renderer.onSurfaceDetached(this);
        }

        this.renderer = renderer;

        if (this.renderer != null) {
            this.renderer.onSurfaceAttached(this);
        }
    }

    @Override
    public void exportToBitmap(Bitmap bitmap) {
        Canvas backingCanvas = new Canvas(bitmap);
        // View.draw invokes onDraw, so the export contains renderer output only when a renderer is
        // set and the license check passed.
        draw(backingCanvas);
    }

    @Override
    public final boolean isPointWithinBounds(float x, float y) {
        return ViewUtil.isPointWithinBounds(this, x, y);
    }

    @Override
    public final boolean isPointWithinBounds(float x, float y, IHitTestable target) {
        return ViewUtil.isPointWithinBounds(this, x, y, target);
    }

    @Override
    public final boolean getBoundsRelativeTo(Rect outRect, IHitTestable target) {
        return ViewUtil.getBoundsRelativeTo(this, target, outRect);
    }

    @Override
    public final boolean getBoundsRelativeTo(RectF outRect, IHitTestable target) {
        return ViewUtil.getBoundsRelativeTo(this, target, outRect);
    }

    @Override
    public final boolean translatePoint(PointF outPoint, IHitTestable target) {
        return ViewUtil.translatePoint(this, outPoint, target);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reads the field once into a local so the null check and the call use the same renderer
        // even if it is replaced between them.
        IRenderSurfaceRenderer localRenderer = renderer;
        if(localRenderer != null){
            localRenderer.onSurfaceSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final boolean supportsTransparency() {
        return true;
    }

    private static class SurfaceDrawable implements IDrawable {
        private final RenderSurface surface;

        SurfaceDrawable(RenderSurface surface) {
            this.surface = surface;
        }

        @Override
        public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
            // Reads the surface's current renderer at draw time; onDraw has already checked that
            // it is non-null.
            surface.renderer.onDraw(renderContext, assetManager);
        }
    }

    private static class RegionSurfaceDrawable implements IDrawable {
        private final RenderSurface surface;

        private final RegionRenderContextWrapper regionWrapper = new RegionRenderContextWrapper();
        private final Rect bounds = new Rect();

        RegionSurfaceDrawable(RenderSurface surface) {
            this.surface = surface;
        }

        @Override
        public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
            // The bounds are the view's position within its parent, refreshed on every frame
            // before wrapping.
            bounds.set(surface.getLeft(), surface.getTop(), surface.getRight(), surface.getBottom());
            regionWrapper.onBeginDrawing(renderContext, bounds, false);
            surface.renderer.onDraw(regionWrapper, assetManager);
            regionWrapper.onEndDrawing();
        }
    }
}
