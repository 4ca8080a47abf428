package com.ixvevio.charting.model;

import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.core.observable.ObservableCollection;

/**
 * Observable list of the pie renderable series of a chart.
 */
public class PieRenderableSeriesCollection extends ObservableCollection<IPieRenderableSeries> {
}
