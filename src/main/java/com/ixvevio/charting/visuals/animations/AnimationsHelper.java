/*
 * Builds Android ValueAnimators that drive chart series animations. createAnimator animates a
 * float through the given values and pushes each frame's value into a render pass data
 * transformation as its progress, then invalidates the series so it redraws. On start it installs
 * the transformation on the series and seeds it with the first value; on end or cancel it lets the
 * transformation finish and removes it from the series. createOpacityAnimator instead animates
 * from 0 to 1 straight into the series opacity.
 */
package com.ixvevio.charting.visuals.animations;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;

public class AnimationsHelper {
    public static Animator createAnimator(final IRenderableSeries renderableSeries,
                                          final IRenderPassDataTransformation transformation,
                                          long duration, long startDelay, final TimeInterpolator interpolator,
                                          final TypeEvaluator<Number> evaluator,
                                          final float... values
    ) {
        // values[0] is read when the animation starts, so an empty array fails there with
        // ArrayIndexOutOfBoundsException.
        final ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object value = animation.getAnimatedValue();
                // The cast unboxes a Float, so the evaluator must return Float values; any other
                // Number type throws ClassCastException here.
                transformation.setCurrentProgress((float)value);
                // The transformation only stores the progress; the redraw requested here is what
                // applies it to the data.
                renderableSeries.invalidateElement();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The transformation is installed on the series before onAnimationStart is called;
                // onAnimationStart applies it only when it is already attached.
                renderableSeries.setRenderPassDataTransformation(transformation);
                transformation.onAnimationStart(values[0]);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                finish();
            }

            // Shared by end and cancel, so a cancelled animation also ends the transformation and
            // detaches it from the series. Android calls onAnimationEnd after onAnimationCancel,
            // so on cancel this runs twice.
            private void finish() {
                transformation.onAnimationEnd();
                renderableSeries.setRenderPassDataTransformation(null);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);
        animator.setEvaluator(evaluator);
        return animator;
    }

    public static Animator createOpacityAnimator(final IRenderableSeries renderableSeries, long duration, long startDelay,
                                          final TimeInterpolator interpolator,
                                          final TypeEvaluator<Number> evaluator,
                                          final float... values
    ) {
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);
        animator.setEvaluator(evaluator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object value = animation.getAnimatedValue();
                // Same Float unboxing as above; each frame sets the opacity directly to the
                // animated value, from 0 up to 1.
                renderableSeries.setOpacity((float)value);
            }
        });
        return animator;
    }
}
