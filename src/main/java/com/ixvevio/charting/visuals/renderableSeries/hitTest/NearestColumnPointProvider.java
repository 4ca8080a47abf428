package com.ixvevio.charting.visuals.renderableSeries.hitTest;

/**
 * The nearest column is the one nearest in X, as it spans its whole width.
 */
public class NearestColumnPointProvider extends NearestHorizontalPointProvider {
}
