package com.ixvevio.charting.strategyManager;

/**
 * Tells chart elements which coordinate system the chart uses.
 */
public interface IStrategyManager {
    /**
     * The coordinate system chart elements should use for layout and drawing.
     */
    CoordinateSystem getCurrentCoordinateSystem();
}
