package com.ixvevio.charting3d.modifiers;

import android.graphics.PointF;

import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

/**
 * Sends down, move and up touches to the master or slave handlers according to args.isMaster. A
 * rejected touch calls clearAll, so no stale tooltip stays visible.
 */
public abstract class MasterSlaveTouchModifierBase3D extends TouchModifierBase3D {
    /**
     * Reused for every event; handlers must not keep it after the call.
     */
    private final PointF currentPoint = new PointF(Float.NaN, Float.NaN);

    @Override
    protected boolean onTouchDown(ModifierTouchEventArgs args) {
        final boolean handled = canHandleTouch(args);
        if (handled) {
            if (args.isMaster) handleMasterTouchDownEvent(currentPoint);
            else handleSlaveTouchDownEvent(currentPoint);
        }
        return handled;
    }

    @Override
    protected boolean onTouchMove(ModifierTouchEventArgs args) {
        final boolean handled = canHandleTouch(args);
        if (handled) {
            if (args.isMaster) handleMasterTouchMoveEvent(currentPoint);
            else handleSlaveTouchMoveEvent(currentPoint);
        }
        return handled;
    }

    @Override
    protected boolean onTouchUp(ModifierTouchEventArgs args) {
        final boolean handled = canHandleTouch(args);
        if (handled) {
            if (args.isMaster) handleMasterTouchUpEvent(currentPoint);
            else handleSlaveTouchUpEvent(currentPoint);
        }
        return handled;
    }

    /**
     * Updates the current point and checks it lies on the modifier surface; slave points are
     * checked on x only.
     */
    private boolean canHandleTouch(ModifierTouchEventArgs args) {
        final IChartModifierSurface surface = getModifierSurface();
        boolean canHandle = surface != null && getIsEnabled() && (args.isMaster || args.isInSourceBounds);
        if (canHandle) {
            updateCurrentPoint(currentPoint, args);
            final PointF p = currentPoint;
            canHandle = p.x >= 0 && p.x <= surface.getLayoutWidth()
                    && (!args.isMaster || p.y >= 0 && p.y <= surface.getLayoutHeight());
        }
        if (!canHandle) {
            clearAll();
        }
        return canHandle;
    }

    /**
     * Calculates the cursor point, relative to the modifier surface, from the motion event.
     */
    protected void updateCurrentPoint(PointF point, ModifierTouchEventArgs args) {
        point.set(args.e.getX(), args.e.getY());
        getPointRelativeTo(point, getModifierSurface());
    }

    protected abstract void clearAll();

    protected abstract void handleMasterTouchDownEvent(PointF currentPoint);

    protected abstract void handleMasterTouchMoveEvent(PointF currentPoint);

    protected abstract void handleMasterTouchUpEvent(PointF currentPoint);

    protected abstract void handleSlaveTouchDownEvent(PointF currentPoint);

    protected abstract void handleSlaveTouchMoveEvent(PointF currentPoint);

    protected abstract void handleSlaveTouchUpEvent(PointF currentPoint);
}
