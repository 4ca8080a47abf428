/*
 * Describes a pie or donut chart surface. The hole radius and the spacing between series are each
 * set by a value plus a SizingMode that says how that value is read. The surface also exposes
 * pie-specific series, selection and modifier collections and a rendered listener.
 */
package com.ixvevio.charting.visuals;

import com.ixvevio.charting.SizingMode;
import com.ixvevio.charting.model.PieChartModifierCollection;
import com.ixvevio.charting.model.PieRenderableSeriesCollection;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.core.framework.IViewContainer;
import com.ixvevio.core.utility.touch.IPublishMotionEvents;

/**
 * Defines a contract for pie chart surfaces
 */

public interface ISciPieChartSurface extends IThemeable, IIxveVioSurfaceBase, IViewContainer, IPublishMotionEvents {
    /**
     * Requests a new layout; property listeners such as InvalidateSciPieChartSurfaceLayoutListener
     * call it when sizing values change.
     */
    void invalidateLayout();

    // holeRadius
    SizingMode getHoleRadiusSizingMode();

    void setHoleRadiusSizingMode(SizingMode holeRadiusSizingMode);

    float getHoleRadius();

    void setHoleRadius(float holeRadius);

    // seriesSpacing
    SizingMode getSeriesSpacingMode();

    void setSeriesSpacingMode(SizingMode seriesSpacingMode);

    float getSeriesSpacing();

    void setSeriesSpacing(float seriesSpacing);

    void setRenderedListener(ISciPieChartSurfaceRenderedListener pieChartSurfaceRenderedListener);

    void onIxveVioRendered(PieChartRenderedMessage message);

    PieChartModifierCollection getChartModifiers();

    PieRenderableSeriesCollection getRenderableSeries();

    PieRenderableSeriesCollection getSelectedRenderableSeries();

    @Override
    int getTheme();
}
