/*
 * Configures a renderable series in place: opacity and visibility are written straight to the
 * wrapped series, and build returns that same object. getThis lets subclasses keep their own type
 * through chained calls. The display metrics are stored for subclasses; no method here reads them.
 */
package com.ixvevio.extensions.builders.base;

import android.util.DisplayMetrics;

import com.ixvevio.charting.visuals.renderableSeries.RenderableSeriesCore;

public abstract class RenderableSeriesCoreBuilder<TRenderableSeries extends RenderableSeriesCore, TBuilder extends RenderableSeriesCoreBuilder<TRenderableSeries, TBuilder>> {
    protected final TRenderableSeries renderableSeries;
    protected final DisplayMetrics displayMetrics;

    protected RenderableSeriesCoreBuilder(TRenderableSeries renderableSeries, DisplayMetrics displayMetrics) {
        this.renderableSeries = renderableSeries;
        this.displayMetrics = displayMetrics;
    }

    /**
     * Returns the wrapped series without copying, so later calls on this builder still change it.
     */
    public TRenderableSeries build() {
        return this.renderableSeries;
    }

    public TBuilder withOpacity(float opacity) {
        this.renderableSeries.setOpacity(opacity);
        return this.getThis();
    }

    public TBuilder withIsVisible(boolean isVisible) {
        this.renderableSeries.setIsVisible(isVisible);
        return this.getThis();
    }

    protected abstract TBuilder getThis();
}
