package com.ixvevio.charting.numerics.coordinateCalculators;

/**
 * Coordinate calculator of a logarithmic axis that converts data values to exponents and back.
 */
public interface ILogarithmicCoordinateCalculator extends ICoordinateCalculator<Double> {
    double toExponent(double value);

    double fromExponent(double exponent);
}
