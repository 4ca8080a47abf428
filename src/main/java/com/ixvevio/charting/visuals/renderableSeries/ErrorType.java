package com.ixvevio.charting.visuals.renderableSeries;

/**
 * Relative errors are fractions of the data value; absolute errors are data units.
 */
public enum ErrorType {
    /**
     * A relative error of 0.1 on a value of 50 gives an error of 5.
     */
    Absolute,
    Relative
}
