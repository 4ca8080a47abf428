/*
 * Core modifier contract for pie chart surfaces, which listens to their changes and exposes pie
 * renderable series.
 */
package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.visuals.ISciPieChartSurfaceChangeListener;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;

import java.util.List;

public interface IPieChartModifier extends IChartModifierCore, ISciPieChartSurfaceChangeListener {
    List<IPieRenderableSeries> getRenderableSeries();
}
