/*
 * Base for behaviors that paint on a full-size overlay view, which is added to the modifier
 * surface on attach and removed on detach. Begin and update set needsRedraw and post an
 * invalidate. End and clear unset it and invalidate, so the next draw leaves the overlay empty.
 * Subclasses supply onDrawOverlay, which runs only while the behavior is enabled and an update is
 * in progress.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

import com.ixvevio.charting.modifiers.IChartModifierCore;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.core.IServiceContainer;

public abstract class DrawableBehavior<T extends IChartModifierCore> extends ModifierBehavior<T> {
    private OverlayView overlayView;

    private boolean needsRedraw;

    protected DrawableBehavior(Class<T> modifierType) {
        super(modifierType);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // super.attachTo sets parentSurface, so it must run before the overlay is created and
        // added.
        this.parentSurface.getModifierSurface().safeAdd(
                overlayView = new OverlayView(parentSurface.getContext()));
    }

    @Override
    public void detach() {
        // Removal happens before super.detach because that call nulls modifier.
        modifier.getModifierSurface().safeRemove(overlayView);
        super.detach();
    }

    @Override
    public void onBeginUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        super.onBeginUpdate(xyPoint, areAllAxisVisible);

        needsRedraw = true;
        invalidateOverlay();
    }

    private void invalidateOverlay() {
        // The attached check keeps invalidation off an overlay that is not on a surface.
        // postInvalidate lets the callbacks come from off the UI thread.
        if (isAttached()) overlayView.postInvalidate();
    }

    @Override
    public void onUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        super.onUpdate(xyPoint, areAllAxisVisible);

        needsRedraw = true;
        invalidateOverlay();
    }

    @Override
    public void onEndUpdate(PointF xyPoint, boolean areAllAxisVisible) {
        super.onEndUpdate(xyPoint, areAllAxisVisible);

        needsRedraw = false;
        invalidateOverlay();
    }

    @Override
    public void clear() {
        super.clear();

        needsRedraw = false;
        invalidateOverlay();
    }

    protected abstract void onDrawOverlay(Canvas canvas);

    private class OverlayView extends View {
        private final CanvasLayout.LayoutParams layoutParams =
                new CanvasLayout.LayoutParams(CanvasLayout.LayoutParams.MATCH_PARENT, CanvasLayout.LayoutParams.MATCH_PARENT);

        public OverlayView(Context context) {
            super(context);

            setLayoutParams(layoutParams);
            // Lets onDraw run for this view, which has no content of its own.
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A disabled behavior draws nothing even if an update set needsRedraw.
            if (getIsEnabled() && needsRedraw) {
                onDrawOverlay(canvas);
            }
        }
    }
}
