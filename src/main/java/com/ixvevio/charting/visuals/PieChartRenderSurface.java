package com.ixvevio.charting.visuals;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.ixvevio.charting.model.PieRenderableSeriesCollection;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;

/**
 * The view a pie chart surface draws its visible series into, in order, and then reports the
 * finished render.
 */
public class PieChartRenderSurface extends View {
    private final SciPieChartSurface surface;

    public PieChartRenderSurface(Context context, SciPieChartSurface surface) {
        super(context);
        this.surface = surface;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawn in collection order, so later series paint over earlier ones. Hidden series are
        // skipped.
        final PieRenderableSeriesCollection series = surface.getRenderableSeries();
        for (int i = 0, size = series.size(); i < size; i++) {
            final IPieRenderableSeries renderableSeries = series.get(i);
            if (renderableSeries.getIsVisible()) {
                renderableSeries.onDraw(canvas);
            }
        }

        // Reported on every draw, even when no series is visible, with a new message each time.
        surface.onIxveVioRendered(new PieChartRenderedMessage(surface));
    }
}
