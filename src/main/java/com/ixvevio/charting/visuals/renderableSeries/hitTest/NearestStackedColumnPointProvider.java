package com.ixvevio.charting.visuals.renderableSeries.hitTest;

/**
 * The nearest stacked column is the one nearest in X, as it spans its whole width.
 */
public class NearestStackedColumnPointProvider extends NearestHorizontalPointProvider {
}
