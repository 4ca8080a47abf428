/*
 * Moves a camera from its current position and target to new ones over a given duration. One
 * ValueAnimator runs from 0 to 1, and on each frame the saved start and end vectors are blended by
 * the animated fraction. The result goes to the ICameraController fetched in attachTo, so attachTo
 * must come before animate. A normal end sets the exact end values, while a cancel leaves the last
 * blended pose.
 */
package com.ixvevio.charting3d.visuals.camera;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.core.IServiceContainer;

public class CameraAnimator implements
        Animator.AnimatorListener,
        ValueAnimator.AnimatorUpdateListener,
        ICameraAnimator {

    /**
     * Reused for every animation, and its animated fraction is the blend weight passed to
     * interpolate.
     */
    protected final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);

    private ICameraController cameraController;

    /**
     * Scratch arrays reused on every frame, so updates create no new arrays.
     */
    private final float[] startPosition = new float[3];
    private final float[] startTarget = new float[3];

    private final Vector3 currentPosition = new Vector3();
    private final Vector3 currentTarget = new Vector3();

    private float[] fromPosition = new float[3];
    private float[] fromTarget = new float[3];
    private float[] toPosition = new float[3];
    private float[] toTarget = new float[3];

    private boolean attached;
    private boolean animating;
    /**
     * Android calls onAnimationEnd after onAnimationCancel, so this flag tells the end callback to
     * skip the final snap.
     */
    private boolean cancelled;

    public CameraAnimator() {
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    @Override
    public void attachTo(IServiceContainer parentService) {
        cameraController = parentService.getService(ICameraController.class);
        attached = true;
    }

    @Override
    public void detach() {
        attached = false;
        // Stopped before the controller is cleared, so no later frame update reaches a null
        // controller.
        animator.cancel();
        cameraController = null;
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    @Override
    public final boolean isAnimating() {
        return animating;
    }

    @Override
    public void animate(Vector3 position, Vector3 target, long animDuration) {
        // The start is the camera's pose at call time, not the end of any earlier animation.
        fromPosition = cameraController.getPosition().getV();
        fromTarget = cameraController.getTarget().getV();

        toPosition = position.getV();
        toTarget = target.getV();

        animator.setDuration(animDuration);
        animator.start();
    }

    @Override
    public void cancelAnimation() {
        animator.cancel();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = valueAnimator.getAnimatedFraction();

        interpolate(startPosition, fromPosition, toPosition, fraction);
        interpolate(startTarget, fromTarget, toTarget, fraction);

        currentPosition.setV(startPosition);
        currentTarget.setV(startTarget);

        cameraController.setPositionAndTarget(currentPosition, currentTarget);
    }


    /**
     * Per axis, to = a + (b - a) * fraction; for example a 2, b 10 and fraction 0.25 give 2 + 8 *
     * 0.25 = 4, fraction 0 gives a and fraction 1 gives b.
     */
    private static void interpolate(float[] to, float[] a, float[] b, float fraction) {
        float aX = a[0];
        float aY = a[1];
        float aZ = a[2];
        to[0] = aX + (b[0] - aX) * fraction;
        to[1] = aY + (b[1] - aY) * fraction;
        to[2] = aZ + (b[2] - aZ) * fraction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Cleared here so that a cancel of an earlier run cannot block this run's end snap.
        cancelled = false;
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animating = false;
        if (cancelled) {
            return;
        }
        // snap to the final values
        currentPosition.setV(toPosition);
        currentTarget.setV(toTarget);

        cameraController.setPositionAndTarget(currentPosition, currentTarget);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
        animating = false;
        // unlike animationEnd, we DO NOT snap the values when we cancel.
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
