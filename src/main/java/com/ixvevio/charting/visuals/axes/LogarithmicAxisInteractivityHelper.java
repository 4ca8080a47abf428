package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.numerics.coordinateCalculators.ILogarithmicCoordinateCalculator;

/**
 * Scrolls and zooms in the exponents of the values.
 */
public class LogarithmicAxisInteractivityHelper extends AxisInteractivityHelper<Double> {
    public LogarithmicAxisInteractivityHelper(ILogarithmicCoordinateCalculator coordinateCalculator) {
        super(coordinateCalculator);
    }

    /**
     * Scroll and zoom work on these exponents, so equal pixel moves change the range by equal
     * factors rather than equal amounts.
     */
    @Override
    protected double toLinear(double value) {
        return ((ILogarithmicCoordinateCalculator) coordinateCalculator).toExponent(value);
    }

    @Override
    protected double fromLinear(double value) {
        return ((ILogarithmicCoordinateCalculator) coordinateCalculator).fromExponent(value);
    }
}
