package com.ixvevio.charting.utility;

/**
 * Converts sizes in physical units to pixels.
 */
public interface IDisplayMetricsTransformer {
    /**
     * Results are whole pixels, so fractional sizes lose their fraction.
     */
    int transformFromDeviceIndependentPixels(float value);

    int transformFromScaledPixels(float value);

    int transformFromPoints(float value);

    int transformFromInches(float value);

    int transformFromMillimeters(float value);
}
