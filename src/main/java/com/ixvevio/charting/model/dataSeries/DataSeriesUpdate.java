package com.ixvevio.charting.model.dataSeries;

/**
 * Change-type codes passed to IDataSeriesObserver.onDataSeriesChanged.
 */
public final class DataSeriesUpdate extends DataSeriesUpdateCore {
  /**
   * Indicates an event where the DataSeries data has been updated
   */
  public static final int DATA_SERIES_UPDATED = 1;

  /**
   * Indicates an event where the {@link DataSeries} data has been cleared
   */
  public static final int DATA_SERIES_CLEARED = 2;
}
