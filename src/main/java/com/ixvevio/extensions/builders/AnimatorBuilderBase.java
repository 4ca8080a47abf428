/*
 * Fluent builders that configure and launch an Android Animator for one renderable chart series.
 * The base class holds timing settings: values, duration, start delay, interpolator and evaluator.
 * The self-referencing TBuilder parameter and getThis() let every setter return the concrete
 * builder type for chaining. RenderPassDataAnimatorBuilder subclasses pick a transformation
 * matching their series' render pass data type, and build() hands everything to
 * AnimationsHelper.createAnimator. OpacityAnimatorBuilder uses
 * AnimationsHelper.createOpacityAnimator instead. Call order is: configure, then build() or
 * start(). start() suspends series updates, builds, and posts the animator start to the UI thread.
 */
package com.ixvevio.extensions.builders;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.TimeInterpolator;
import android.animation.TypeEvaluator;
import android.view.animation.LinearInterpolator;

import com.ixvevio.charting.visuals.animations.AnimationsHelper;
import com.ixvevio.charting.visuals.animations.IRenderPassDataTransformation;
import com.ixvevio.charting.visuals.animations.ScaleHlTransformation;
import com.ixvevio.charting.visuals.animations.ScaleOhlcTransformation;
import com.ixvevio.charting.visuals.animations.ScaleStackedXyTransformation;
import com.ixvevio.charting.visuals.animations.ScaleXyTransformation;
import com.ixvevio.charting.visuals.animations.ScaleXyyTransformation;
import com.ixvevio.charting.visuals.animations.ScaleXyzTransformation;
import com.ixvevio.charting.visuals.animations.SweepXyTransformation;
import com.ixvevio.charting.visuals.animations.SweepXyyTransformation;
import com.ixvevio.charting.visuals.animations.TranslateHlTransformation;
import com.ixvevio.charting.visuals.animations.TranslateOhlcTransformation;
import com.ixvevio.charting.visuals.animations.TranslateStackedXyTransformation;
import com.ixvevio.charting.visuals.animations.TranslateXTransformation;
import com.ixvevio.charting.visuals.animations.TranslateXyTransformation;
import com.ixvevio.charting.visuals.animations.TranslateXyyTransformation;
import com.ixvevio.charting.visuals.animations.WaveHlTransformation;
import com.ixvevio.charting.visuals.animations.WaveOhlcTransformation;
import com.ixvevio.charting.visuals.animations.WaveStackedXyTransformation;
import com.ixvevio.charting.visuals.animations.WaveXyTransformation;
import com.ixvevio.charting.visuals.animations.WaveXyyTransformation;
import com.ixvevio.charting.visuals.renderableSeries.FastFixedErrorBarsRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.HlRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.OhlcRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.XyRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.XyyRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.XyzRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.data.HlRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.OhlcRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.StackedSeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyzRenderPassData;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.utility.Dispatcher;

public abstract class AnimatorBuilderBase<TBuilder extends AnimatorBuilderBase<TBuilder>> {
    final IRenderableSeries series;
    /**
     * By default the animator runs from 0 to 1. These values go unchanged to AnimationsHelper
     * along with the evaluator.
     */
    float[] values = new float[]{0.0f, 1.0f};
    /**
     * Defaults passed unchanged to the Animator factory. Start delay defaults to none.
     */
    long duration = 1000;
    long startDelay = 0;
    /**
     * Linear timing and a FloatEvaluator are the defaults when no other interpolator or evaluator
     * is given.
     */
    TimeInterpolator interpolator = new LinearInterpolator();
    TypeEvaluator<Number> evaluator = new FloatEvaluator();

    public AnimatorBuilderBase(IRenderableSeries series) {
        this.series = series;
    }

    /**
     * Each setter only stores its argument and returns getThis(), so calls can be chained in any
     * order before build() or start().
     */
    public final TBuilder withDuration(long duration) {
        this.duration = duration;
        return getThis();
    }

    public final TBuilder withStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return getThis();
    }

    public final TBuilder withInterpolator(TimeInterpolator timeInterpolator) {
        this.interpolator = timeInterpolator;
        return getThis();
    }

    public final TBuilder withTypeEvaluator(TypeEvaluator<Number> typeEvaluator) {
        this.evaluator = typeEvaluator;
        return getThis();
    }

    /**
     * The varargs array is stored by reference, not copied. A caller-owned array changed before
     * build() affects the result.
     */
    public final TBuilder withValues(float... values) {
        this.values = values;
        return getThis();
    }

    public void start() {
        // Series updates are suspended before the animator is built. The suspender is released
        // only from onAnimationStart, so updates stay held from this call until the animation
        // actually begins on the UI thread.
        final IUpdateSuspender suspender = series.suspendUpdates();
        final Animator animator = build();
        // Only the start callback does work: disposing the suspender. End, cancel and repeat are
        // ignored.
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) { suspender.dispose(); }
            @Override public void onAnimationEnd(Animator animation) { }
            @Override public void onAnimationCancel(Animator animation) { }
            @Override public void onAnimationRepeat(Animator animation) { }
        });
        // Building happens on the calling thread, but cancel() and start() run on the UI thread
        // via Dispatcher, in that order on the same animator instance.
        Dispatcher.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                animator.cancel();
                animator.start();
            }
        });
    }

    /**
     * Each concrete builder returns itself here, giving the base class's final setters their typed
     * return value.
     */
    protected abstract TBuilder getThis();

    public abstract Animator build();

    /**
     * Adds a render pass data transformation to the base settings. Each subclass maps scale, wave,
     * sweep and translate-Y requests to transformation classes parameterised by its own render
     * pass data class.
     */
    public abstract static class RenderPassDataAnimatorBuilder<TBuilder extends AnimatorBuilderBase<TBuilder>> extends AnimatorBuilderBase<TBuilder> {

        /**
         * Stays null until one of the with*Transformation methods is called. build() passes it on
         * as-is, and each call replaces the previous choice.
         */
        IRenderPassDataTransformation transformation;

        RenderPassDataAnimatorBuilder(IRenderableSeries series) {
            super(series);
        }

        /**
         * A zero line value of 0.0 is used when none is given.
         */
        public final TBuilder withScaleTransformation() {
            return withScaleTransformation(0.0);
        }

        public abstract TBuilder withScaleTransformation(double zeroLineValue);

        public abstract TBuilder withWaveTransformation(double zeroLineValue, float offset);

        /**
         * The convenience overloads fill in a zero line of 0.0 and an offset of 0.5f, whichever is
         * missing.
         */
        public final TBuilder withWaveTransformation() {
            return withWaveTransformation(0.0, 0.5f);
        }

        public final TBuilder withWaveTransformation(double zeroLineValue) {
            return withWaveTransformation(zeroLineValue, 0.5f);
        }

        public final TBuilder withWaveTransformation(float offset) {
            return withWaveTransformation(0.0, offset);
        }

        public abstract TBuilder withSweepTransformation();

        public abstract TBuilder withTranslateYTransformation(float sizeMultiplier);

        /**
         * Shared by all subclasses: it works on XSeriesRenderPassData rather than a
         * subclass-specific data class.
         */
        public TBuilder withTranslateXTransformation(float sizeMultiplier) {
            this.transformation = new TranslateXTransformation<>(XSeriesRenderPassData.class, sizeMultiplier);
            return getThis();
        }

        @Override
        public Animator build() {
            // Combines the chosen transformation with the inherited timing settings.
            return AnimationsHelper.createAnimator(series, transformation, duration, startDelay, interpolator, evaluator, values);
        }
    }

    /**
     * Uses the Xy transformation family with XyRenderPassData. All four transformation kinds are
     * supported.
     */
    public static class XyAnimatorBuilder extends RenderPassDataAnimatorBuilder<XyAnimatorBuilder> {
        XyAnimatorBuilder(XyRenderableSeriesBase series) {
            super(series);
        }

        @Override
        public XyAnimatorBuilder withScaleTransformation(double zeroLineValue) {
            this.transformation = new ScaleXyTransformation<>(XyRenderPassData.class, zeroLineValue);
            return this;
        }

        @Override
        public XyAnimatorBuilder withWaveTransformation(double zeroLineValue, float offset) {
            this.transformation = new WaveXyTransformation<>(XyRenderPassData.class, zeroLineValue, offset);
            return this;
        }

        @Override
        public XyAnimatorBuilder withSweepTransformation() {
            this.transformation = new SweepXyTransformation<>(XyRenderPassData.class);
            return this;
        }

        @Override
        public XyAnimatorBuilder withTranslateYTransformation(float sizeMultiplier) {
            this.transformation = new TranslateXyTransformation<>(XyRenderPassData.class, sizeMultiplier);
            return this;
        }

        @Override
        protected XyAnimatorBuilder getThis() {
            return this;
        }
    }

    /**
     * Scale uses an Xyz-specific class. Wave, sweep and translate-Y reuse the Xy transformation
     * classes, applied to XyzRenderPassData.
     */
    public static class XyzAnimatorBuilder extends RenderPassDataAnimatorBuilder<XyzAnimatorBuilder> {
        XyzAnimatorBuilder(XyzRenderableSeriesBase series) {
            super(series);
        }

        @Override
        public XyzAnimatorBuilder withScaleTransformation(double zeroLineValue) {
            this.transformation = new ScaleXyzTransformation<>(XyzRenderPassData.class, zeroLineValue);
            return this;
        }

        @Override
        public XyzAnimatorBuilder withWaveTransformation(double zeroLineValue, float offset) {
            this.transformation = new WaveXyTransformation<>(XyzRenderPassData.class, zeroLineValue, offset);
            return this;
        }

        @Override
        public XyzAnimatorBuilder withSweepTransformation() {
            this.transformation = new SweepXyTransformation<>(XyzRenderPassData.class);
            return this;
        }

        @Override
        public XyzAnimatorBuilder withTranslateYTransformation(float sizeMultiplier) {
            this.transformation = new TranslateXyTransformation<>(XyzRenderPassData.class, sizeMultiplier);
            return this;
        }

        @Override
        protected XyzAnimatorBuilder getThis() {
            return this;
        }
    }

    /**
     * Maps every transformation kind to its Xyy-specific class over XyyRenderPassData.
     */
    public static class XyyAnimatorBuilder extends RenderPassDataAnimatorBuilder<XyyAnimatorBuilder> {
        XyyAnimatorBuilder(XyyRenderableSeriesBase series) {
            super(series);
        }

        @Override
        public XyyAnimatorBuilder withScaleTransformation(double zeroLineValue) {
            this.transformation = new ScaleXyyTransformation<>(XyyRenderPassData.class, zeroLineValue);
            return this;
        }

        @Override
        public XyyAnimatorBuilder withWaveTransformation(double zeroLineValue, float offset) {
            this.transformation = new WaveXyyTransformation<>(XyyRenderPassData.class, zeroLineValue, offset);
            return this;
        }

        @Override
        public XyyAnimatorBuilder withSweepTransformation() {
            this.transformation = new SweepXyyTransformation<>(XyyRenderPassData.class);
            return this;
        }

        @Override
        public XyyAnimatorBuilder withTranslateYTransformation(float sizeMultiplier) {
            this.transformation = new TranslateXyyTransformation<>(XyyRenderPassData.class, sizeMultiplier);
            return this;
        }

        @Override
        protected XyyAnimatorBuilder getThis() {
            return this;
        }
    }

    /**
     * Scale, wave and translate-Y use Hl transformations over HlRenderPassData. Sweep is rejected.
     */
    public static class HlAnimatorBuilder extends RenderPassDataAnimatorBuilder<HlAnimatorBuilder> {
        HlAnimatorBuilder(HlRenderableSeriesBase series) {
            super(series);
        }

        @Override
        public HlAnimatorBuilder withScaleTransformation(double zeroLineValue) {
            this.transformation = new ScaleHlTransformation<>(HlRenderPassData.class, zeroLineValue);
            return this;
        }

        @Override
        public HlAnimatorBuilder withWaveTransformation(double zeroLineValue, float offset) {
            this.transformation = new WaveHlTransformation<>(HlRenderPassData.class, zeroLineValue, offset);
            return this;
        }

        @Override
        public HlAnimatorBuilder withSweepTransformation() {
            // Throws at configuration time, so no transformation is stored and the builder is left
            // unchanged.
            throw new UnsupportedOperationException("Sweep transformation isn't supported with HlRenderableSeriesBase and inheritors");
        }

        @Override
        public HlAnimatorBuilder withTranslateYTransformation(float sizeMultiplier) {
            this.transformation = new TranslateHlTransformation<>(HlRenderPassData.class, sizeMultiplier);
            return this;
        }

        @Override
        protected HlAnimatorBuilder getThis() {
            return this;
        }
    }

    /**
     * Reuses the Hl transformations and HlRenderPassData for error bar series. Unlike
     * HlAnimatorBuilder, it also accepts sweep.
     */
    public static class FixedErrorBarsAnimatorBuilder extends RenderPassDataAnimatorBuilder<FixedErrorBarsAnimatorBuilder> {
        FixedErrorBarsAnimatorBuilder(FastFixedErrorBarsRenderableSeries series) {
            super(series);
        }

        @Override
        public FixedErrorBarsAnimatorBuilder withScaleTransformation(double zeroLineValue) {
            this.transformation = new ScaleHlTransformation<>(HlRenderPassData.class, zeroLineValue);
            return this;
        }

        @Override
        public FixedErrorBarsAnimatorBuilder withWaveTransformation(double zeroLineValue, float offset) {
            this.transformation = new WaveHlTransformation<>(HlRenderPassData.class, zeroLineValue, offset);
            return this;
        }

        @Override
        public FixedErrorBarsAnimatorBuilder withSweepTransformation() {
            // Sweep here applies the Xy sweep transformation to HlRenderPassData.
            this.transformation = new SweepXyTransformation<>(HlRenderPassData.class);
            return this;
        }

        @Override
        public FixedErrorBarsAnimatorBuilder withTranslateYTransformation(float sizeMultiplier) {
            this.transformation = new TranslateHlTransformation<>(HlRenderPassData.class, sizeMultiplier);
            return this;
        }

        @Override
        protected FixedErrorBarsAnimatorBuilder getThis() {
            return this;
        }
    }

    /**
     * Uses Ohlc transformations over OhlcRenderPassData. Sweep throws, as it does for Hl and
     * stacked series.
     */
    public static class OhlcAnimatorBuilder extends RenderPassDataAnimatorBuilder<OhlcAnimatorBuilder> {
        OhlcAnimatorBuilder(OhlcRenderableSeriesBase series) {
            super(series);
        }

        @Override
        public OhlcAnimatorBuilder withScaleTransformation(double zeroLineValue) {
            this.transformation = new ScaleOhlcTransformation<>(OhlcRenderPassData.class, zeroLineValue);
            return this;
        }

        @Override
        public OhlcAnimatorBuilder withWaveTransformation(double zeroLineValue, float offset) {
            this.transformation = new WaveOhlcTransformation<>(OhlcRenderPassData.class, zeroLineValue, offset);
            return this;
        }

        @Override
        public OhlcAnimatorBuilder withSweepTransformation() {
            throw new UnsupportedOperationException("Sweep transformation isn't supported with OhlcRenderableSeriesBase and inheritors");
        }

        @Override
        public OhlcAnimatorBuilder withTranslateYTransformation(float sizeMultiplier) {
            this.transformation = new TranslateOhlcTransformation<>(OhlcRenderPassData.class, sizeMultiplier);
            return this;
        }

        @Override
        protected OhlcAnimatorBuilder getThis() {
            return this;
        }
    }

    /**
     * Accepts any IRenderableSeries, but its transformations work on StackedSeriesRenderPassData.
     */
    public static class StackedXyAnimatorBuilder extends RenderPassDataAnimatorBuilder<StackedXyAnimatorBuilder> {
        StackedXyAnimatorBuilder(IRenderableSeries series) {
            super(series);
        }

        @Override
        public StackedXyAnimatorBuilder withScaleTransformation(double zeroLineValue) {
            this.transformation = new ScaleStackedXyTransformation<>(StackedSeriesRenderPassData.class, zeroLineValue);
            return this;
        }

        @Override
        public StackedXyAnimatorBuilder withWaveTransformation(double zeroLineValue, float offset) {
            this.transformation = new WaveStackedXyTransformation<>(StackedSeriesRenderPassData.class, zeroLineValue, offset);
            return this;
        }

        @Override
        public StackedXyAnimatorBuilder withSweepTransformation() {
            // Throws, so stacked series can use only scale, wave and the two translate
            // transformations.
            throw new UnsupportedOperationException("Sweep transformation isn't supported with Stacked Series and inheritors");
        }

        @Override
        public StackedXyAnimatorBuilder withTranslateYTransformation(float sizeMultiplier) {
            this.transformation = new TranslateStackedXyTransformation<>(StackedSeriesRenderPassData.class, sizeMultiplier);
            return this;
        }

        @Override
        protected StackedXyAnimatorBuilder getThis() {
            return this;
        }
    }

    /**
     * Extends the base directly, so it has no transformation methods. Only the timing settings and
     * values apply.
     */
    public static class OpacityAnimatorBuilder extends AnimatorBuilderBase<OpacityAnimatorBuilder> {
        OpacityAnimatorBuilder(IRenderableSeries series) {
            super(series);
        }

        @Override
        public Animator build() {
            // The values and evaluator drive series opacity rather than render pass data.
            return AnimationsHelper.createOpacityAnimator(series, duration, startDelay, interpolator, evaluator, values);
        }

        @Override
        protected OpacityAnimatorBuilder getThis() {
            return this;
        }
    }
}
