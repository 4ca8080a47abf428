package com.ixvevio.charting.numerics.coordinateCalculators;

import com.ixvevio.charting.visuals.axes.AxisParams;

/**
 * Maps the visible range linearly onto the axis pixels, or the exponents of the values when a
 * logarithmic base is given. X axes grow to the right or downwards, Y axes upwards or to the left,
 * as the gestures of the modifiers expect. Flipping reverses the direction.
 */
final class CoordinateCalculator implements ILogarithmicCoordinateCalculator {
    private final double min, max;
    private final double linearMin, linearDiff;
    private final int viewportDimension;
    private final int offset;
    private final boolean flipCoordinates;
    private final boolean isHorizontalAxis;
    private final boolean isCategoryAxis;
    private final boolean isInverted;
    private final double logarithmicBase;
    // negative ranges of a logarithmic axis are mapped by the exponents of their magnitudes
    private final double sign;

    CoordinateCalculator(AxisParams axisParams, double min, double max, boolean isCategoryAxis, double logarithmicBase) {
        this.min = min;
        this.max = max;
        this.viewportDimension = axisParams.viewportDimension;
        this.offset = axisParams.offset;
        this.flipCoordinates = axisParams.flipCoordinates;
        this.isHorizontalAxis = axisParams.isHorizontalAxis;
        this.isCategoryAxis = isCategoryAxis;
        this.isInverted = !axisParams.isXAxis != axisParams.flipCoordinates;
        this.logarithmicBase = logarithmicBase;
        this.sign = min < 0 ? -1d : 1d;

        this.linearMin = toLinear(min);
        this.linearDiff = toLinear(max) - linearMin;
    }

    private double toLinear(double value) {
        return logarithmicBase > 0 ? toExponent(value) : value;
    }

    private double fromLinear(double value) {
        return logarithmicBase > 0 ? fromExponent(value) : value;
    }

    @Override
    public double toExponent(double value) {
        return Math.log(value * sign) / Math.log(logarithmicBase);
    }

    @Override
    public double fromExponent(double exponent) {
        return sign * Math.pow(logarithmicBase, exponent);
    }

    @Override
    public float getCoordinate(double dataValue) {
        double fraction = (toLinear(dataValue) - linearMin) / linearDiff;
        if (isInverted) {
            fraction = 1d - fraction;
        }
        return (float) (offset + fraction * viewportDimension);
    }

    @Override
    public void getCoordinates(double[] values, float[] coords, int count) {
        for (int i = 0; i < count; i++) {
            coords[i] = getCoordinate(values[i]);
        }
    }

    @Override
    public double getDataValue(float pixelCoordinate) {
        double fraction = (pixelCoordinate - offset) / (double) viewportDimension;
        if (isInverted) {
            fraction = 1d - fraction;
        }
        return fromLinear(linearMin + fraction * linearDiff);
    }

    @Override
    public double getMinAsDouble() {
        return min;
    }

    @Override
    public double getMaxAsDouble() {
        return max;
    }

    @Override
    public int getViewportDimension() {
        return viewportDimension;
    }

    @Override
    public int getCoordinatesOffset() {
        return offset;
    }

    @Override
    public boolean hasFlippedCoordinates() {
        return flipCoordinates;
    }

    @Override
    public boolean isCategoryAxisCalculator() {
        return isCategoryAxis;
    }

    @Override
    public boolean isHorizontalAxisCalculator() {
        return isHorizontalAxis;
    }
}
