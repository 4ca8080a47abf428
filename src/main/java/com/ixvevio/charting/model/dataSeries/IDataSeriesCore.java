/*
 * Declares naming, observers, clearing and point counting shared by every data series.
 */
package com.ixvevio.charting.model.dataSeries;

public interface IDataSeriesCore {
  void addObserver(final IDataSeriesObserver observer);

  void removeObserver(final IDataSeriesObserver observer);

  String getSeriesName();

  void setSeriesName(final String seriesName);

  void clear();

  /**
   * In XDataSeries, true empties the columns and false recreates them.
   */
  void clear(final boolean clearColumns);

  int getCount();

  boolean getHasValues();
}
