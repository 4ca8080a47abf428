/*
 * Holds the change code sent when a series property changes.
 */
package com.ixvevio.charting.model.dataSeries;

public class DataSeriesUpdateCore {
  public static final int DATA_SERIES_PROPERTY_CHANGED = Integer.MIN_VALUE;
}
