/*
 * Routes pie chart touch down, move and up events to separate master and slave handlers that
 * subclasses implement. Each event is first checked for a modifier surface, an enabled modifier
 * and, for non-master touches, the source-bounds flag. Its coordinates are then translated into
 * the modifier surface and range-checked, and only then is the matching handler run. Any failed
 * check calls clearAll instead of a handler, and one mutable point is reused for every event.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.core.common.Action2;
import com.ixvevio.core.utility.ComparableUtil;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

public abstract class PieChartMasterSlaveTouchModifierBase extends PieChartTouchModifierBase {
    /**
     * Reused for every event and overwritten by updateCurrentPoint, so a handler that keeps a
     * position must copy it.
     */
    private final PointF currentPoint = new PointF(Float.NaN, Float.NaN);

    /**
     * Each of the three actions is built once and picks the master or slave handler from the
     * unboxed isMaster flag.
     */
    private final Action2<PointF, Boolean> moveAction = new Action2<PointF, Boolean>() {
        @Override
        public void execute(PointF point, Boolean isMaster) {

            if (isMaster) {
                handleMasterTouchMoveEvent(point);
            } else {
                handleSlaveTouchMoveEvent(point);
            }
        }
    };

    private final Action2<PointF, Boolean> downAction = new Action2<PointF, Boolean>() {
        @Override
        public void execute(PointF point, Boolean isMaster) {
            if (isMaster) {
                handleMasterTouchDownEvent(point);
            } else {
                handleSlaveTouchDownEvent(point);
            }
        }
    };

    private final Action2<PointF, Boolean> upAction = new Action2<PointF, Boolean>() {
        @Override
        public void execute(PointF point, Boolean isMaster) {
            if (isMaster) {
                handleMasterTouchUpEvent(point);
            } else {
                handleSlaveTouchUpEvent(point);
            }
        }
    };

    @Override
    protected boolean onTouchDown(@NonNull ModifierTouchEventArgs args) {
        return processTouch(args, this.downAction);
    }

    @Override
    protected boolean onTouchUp(@NonNull ModifierTouchEventArgs args) {

        return processTouch(args, this.upAction);
    }

    @Override
    protected boolean onTouchMove(@NonNull ModifierTouchEventArgs args) {
        return processTouch(args, this.moveAction);
    }

    /**
     * Returns false and calls clearAll when the touch is invalid or its translated point falls
     * outside the enabled area, so a touch that strays off the surface ends the interaction.
     */
    private boolean processTouch(@NonNull ModifierTouchEventArgs args, @NonNull Action2<PointF, Boolean> action) {
        boolean isHandled;

        final boolean isMasterTouch = args.isMaster;

        isHandled = isTouchValid(args);

        if (isHandled) {
            updateCurrentPoint(currentPoint, args);

            isHandled &= isEnabledAt(currentPoint, isMasterTouch);

            if (isHandled) {
                action.execute(currentPoint, isMasterTouch);
            }
        }

        if (!isHandled) {
            clearAll();
        }

        return isHandled;
    }

    private boolean isTouchValid(@NonNull ModifierTouchEventArgs args) {
        // A non-master touch is accepted only when its isInSourceBounds flag is set; a master
        // touch needs no such flag.
        return getModifierSurface() != null
                && getIsEnabled()
                && (args.isMaster || args.isInSourceBounds);
    }

    protected boolean isEnabledAt(@NonNull PointF point, final boolean isMasterTouch) {
        final IChartModifierSurface surface = getModifierSurface();


        // Every touch needs both coordinates to pass ComparableUtil.isDefined and x within 0 to
        // width inclusive, but y is range-checked only for master touches. On a 400 by 300
        // surface, (120, -40) passes as a slave touch and fails as a master one.
        boolean isHandled = ComparableUtil.isDefined(point.x)
                && ComparableUtil.isDefined(point.y)
                && point.x >= 0
                && point.x <= surface.getWidth();

        if (isMasterTouch) {
            isHandled &= point.y >= 0
                    && point.y <= surface.getHeight();
        }

        return isHandled;
    }

    protected void updateCurrentPoint(@NonNull PointF currentPoint, @NonNull ModifierTouchEventArgs args) {
        // Starts from the raw event position and converts it in place into modifier-surface
        // coordinates through the parent pie surface.
        currentPoint.set(args.e.getX(), args.e.getY());
        getPointRelativeTo(currentPoint, getModifierSurface());
    }

    @MainThread
    protected abstract void handleSlaveTouchMoveEvent(PointF point);

    @MainThread
    protected abstract void handleSlaveTouchDownEvent(PointF point);

    @MainThread
    protected abstract void handleSlaveTouchUpEvent(PointF point);

    @MainThread
    protected abstract void handleMasterTouchMoveEvent(PointF point);

    @MainThread
    protected abstract void handleMasterTouchDownEvent(PointF point);

    @MainThread
    protected abstract void handleMasterTouchUpEvent(PointF point);

    protected abstract void clearAll();
}
