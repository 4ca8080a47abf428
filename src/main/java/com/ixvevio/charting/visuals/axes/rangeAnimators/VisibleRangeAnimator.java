/*
 * Moves an axis's visible range from its current bounds to a target over a duration, using one
 * ValueAnimator that runs from 0 to 1. This object is registered as both its update listener and
 * its lifecycle listener. animate captures the start and end bounds, and each update writes a
 * linear interpolation into the axis's visible range. A natural finish then forces the exact end
 * bounds. attachTo must come before animate, because the axis comes from the service container.
 */
package com.ixvevio.charting.visuals.axes.rangeAnimators;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.data.model.IRange;

public class VisibleRangeAnimator implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, IVisibleRangeAnimator
{
    private boolean animating;
    private boolean attached;

    private double startMin;
    private double startMax;
    protected double endMin;
    protected double endMax;

    /**
     * Runs from 0 to 1 only as a fraction source; the actual bounds come from the stored start and
     * end values.
     */
    protected final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    protected IAxisCore axis;

    public VisibleRangeAnimator()
    {
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    @Override
    public final boolean isAnimating()
    {
        return animating;
    }

    @Override
    public void onAnimationStart(final Animator animation)
    {
        animating = true;
    }

    @Override
    public void onAnimationRepeat(final Animator animation)
    {
    }

    @Override
    public void onAnimationEnd(final Animator animation)
    {
        // A cancel has already cleared the flag, so only a natural completion forces the target.
        final boolean completed = animating;
        animating = false;

        if (completed)
            axis.getVisibleRange().setMinMaxDoubleForced(endMin, endMax);
    }

    @Override
    public void onAnimationCancel(final Animator animation)
    {
        animating = false;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation)
    {
        final float fraction = animation.getAnimatedFraction();
        // For a start of 0..10 and an end of 20..40 at fraction 0.25, min = 0 + 20 * 0.25 = 5 and
        // max = 10 + 30 * 0.25 = 17.5.
        final double min = startMin + (endMin - startMin) * fraction;
        final double max = startMax + (endMax - startMax) * fraction;

        axis.getVisibleRange().setMinMaxDouble(min, max);
    }

    @Override
    public void animate(final IRange endRange, final long animationDuration)
    {
        final IRange currentRange =  axis.getVisibleRange();

        // The start values are read from the axis's current visible range, so a new animation
        // begins from wherever the range sits now.
        startMin = currentRange.getMinAsDouble();
        startMax = currentRange.getMaxAsDouble();

        endMin = endRange.getMinAsDouble();
        endMax = endRange.getMaxAsDouble();

        animator.setDuration(animationDuration);
        animator.start();
    }

    @Override
    public void cancelAnimation()
    {
        animator.cancel();
    }

    @Override
    public void attachTo(final IServiceContainer services)
    {
        axis = services.getService(IAxisCore.class);
        attached = true;
    }

    @Override
    public void detach()
    {
        // Cancelling while the axis is still set lets the cancel callback clear the flag first, so
        // the end callback skips its forced write and never reads the nulled axis.
        animator.cancel();
        axis = null;
        attached = false;
    }

    @Override
    public final boolean isAttached()
    {
        return attached;
    }
}
