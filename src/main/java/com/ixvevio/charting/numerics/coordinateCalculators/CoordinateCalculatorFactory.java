package com.ixvevio.charting.numerics.coordinateCalculators;

import com.ixvevio.charting.visuals.axes.AxisParams;

/**
 * Creates the coordinate calculator of an axis for its current parameters and visible range.
 */
public final class CoordinateCalculatorFactory {
    private CoordinateCalculatorFactory() {
    }

    public static ICoordinateCalculator create(AxisParams axisParams, double min, double max) {
        return new CoordinateCalculator(axisParams, min, max, false, 0);
    }

    /**
     * The range of a category axis is in data point indices.
     */
    public static ICoordinateCalculator createCategoryCalculator(AxisParams axisParams, double min, double max) {
        return new CoordinateCalculator(axisParams, min, max, true, 0);
    }

    public static ICoordinateCalculator createLogarithmicCalculator(AxisParams axisParams, double min, double max, double logarithmicBase) {
        return new CoordinateCalculator(axisParams, min, max, false, logarithmicBase);
    }
}
