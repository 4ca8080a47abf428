package com.ixvevio.charting.strategyManager;

/**
 * Coordinate systems a chart can use; only Cartesian is defined.
 */
public enum CoordinateSystem {
    Cartesian
}
