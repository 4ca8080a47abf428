package com.ixvevio.charting.model.dataSeries;

/**
 * The kind of values a data series holds.
 */
public enum DataSeriesType {
    Xy
}
