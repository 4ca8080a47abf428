/*
 * Animates the camera back to a reset position when the configured gesture occurs. Double tap,
 * single tap, long press and fling each check executeOn, and only the matching one calls
 * performZoomExtents. That method either animates a zoom-to-fit at the reset position or animates
 * to both the reset position and the reset target. The default gesture is a double tap with a
 * 500-unit animation duration and auto-fit enabled.
 */
package com.ixvevio.charting3d.modifiers;

import android.view.MotionEvent;

import com.ixvevio.charting.modifiers.ExecuteOn;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.visuals.camera.ICameraController;

public class ZoomExtentsModifier3D extends GestureModifierBase3D {

    private Vector3 resetTarget;
    private Vector3 resetPosition;
    private ExecuteOn executeOn;
    private boolean autoFitRadius;
    private long animationDuration;

    public ZoomExtentsModifier3D() {
        resetTarget = new Vector3(0, 0, 0);
        resetPosition = new Vector3(-300, 100, -300);

        executeOn = ExecuteOn.DoubleTap;
        autoFitRadius = true;
        animationDuration = 500;

        // Turns on receiving handled events, so gestures already handled by other modifiers can
        // still trigger the reset.
        setReceiveHandledEvents(true);
    }

    public final Vector3 getResetTarget() {
        return resetTarget;
    }

    public final void setResetTarget(Vector3 resetTarget) {
        this.resetTarget = resetTarget;
    }

    public final Vector3 getResetPosition() {
        return resetPosition;
    }

    public final void setResetPosition(Vector3 resetPosition) {
        this.resetPosition = resetPosition;
    }

    public final boolean getAutoFitRadius() {
        return autoFitRadius;
    }

    public final void setAutoFitRadius(boolean autoFitRadius) {
        this.autoFitRadius = autoFitRadius;
    }

    public final long getAnimationDuration() {
        return animationDuration;
    }

    public final void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public final ExecuteOn getExecuteOn() {
        return this.executeOn;
    }

    public final void setExecuteOn(ExecuteOn value) {
        this.executeOn = value;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // The base result is kept, and becomes true only when this gesture is the configured
        // trigger.
        boolean handled = super.onDoubleTap(e);

        if (executeOn == ExecuteOn.DoubleTap) {
            performZoomExtents();

            handled = true;
        }

        return handled;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        boolean handled = super.onSingleTapConfirmed(e);

        if (executeOn == ExecuteOn.SingleTap) {
            performZoomExtents();

            handled = true;
        }

        return handled;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // A long press returns nothing, so only the camera animation reflects the match.
        if (executeOn == ExecuteOn.LongPress) {
            performZoomExtents();
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean handled = super.onFling(e1, e2, velocityX, velocityY);
        if (executeOn == ExecuteOn.Fling) {
            performZoomExtents();
            handled = true;
        }
        return handled;
    }

    protected void performZoomExtents() {
        final ICameraController camera = getCamera();

        if(camera == null){
            return;
        }

        Vector3 position = resetPosition;

        // With a null reset position, the camera's current position is used, and the camera
        // animates without moving to a new place.
        if(position == null)
        {
            position = camera.getPosition();
        }

        // With auto-fit on, resetTarget is not passed; the camera call gets only the position and
        // duration. With auto-fit off, the camera animates to the position looking at resetTarget.
        if (autoFitRadius) {
            camera.animateZoomToFit(position, animationDuration);
        } else {
            camera.animate(position, resetTarget, animationDuration);
        }
    }

}
