package com.ixvevio.charting.visuals.renderableSeries.hitTest;

/**
 * The nearest candle or bar is the one nearest in X, as it spans its whole width.
 */
public class NearestOhlcPointProvider extends NearestHorizontalPointProvider {
}
