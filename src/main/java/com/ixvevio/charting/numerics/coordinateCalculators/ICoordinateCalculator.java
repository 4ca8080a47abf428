package com.ixvevio.charting.numerics.coordinateCalculators;

/**
 * Converts data values of one axis to pixel coordinates within the series area and back.
 */
public interface ICoordinateCalculator<T extends Comparable<T>> {
    float getCoordinate(double dataValue);

    /**
     * Fills coords[i] with the coordinate of values[i] for the first count values.
     */
    void getCoordinates(double[] values, float[] coords, int count);

    double getDataValue(float pixelCoordinate);

    double getMinAsDouble();

    double getMaxAsDouble();

    /**
     * The size in pixels of the axis along its direction.
     */
    int getViewportDimension();

    /**
     * The position of the axis start relative to the series area.
     */
    int getCoordinatesOffset();

    boolean hasFlippedCoordinates();

    boolean isCategoryAxisCalculator();

    boolean isHorizontalAxisCalculator();
}
