package com.ixvevio.charting.visuals.renderableSeries.seriesAnimators;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.RenderableSeriesProviderBase;

/**
 * Sweeps a pie or donut open by animating its scale from 0 to 1.
 */
public class PieDonutSeriesSweepAnimator extends RenderableSeriesProviderBase<IPieRenderableSeries> implements ISeriesAnimator, ValueAnimator.AnimatorUpdateListener {
    private ValueAnimator animator;

    public PieDonutSeriesSweepAnimator() {
        super(IPieRenderableSeries.class);
    }

    @Override
    public void animate(long durationMs, TimeInterpolator interpolator) {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final IPieRenderableSeries series = renderableSeries;
        // The series is null while not attached, and the frame is skipped then.
        if (series != null) {
            series.setScale((Float) animation.getAnimatedValue());
        }
    }

    @Override
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            // Nulled so that a second cancel or a later detach does nothing.
            animator = null;
        }
    }

    @Override
    public void detach() {
        // Stop the animation before detaching, so no further update tries to scale the series.
        cancelAnimation();
        super.detach();
    }
}
