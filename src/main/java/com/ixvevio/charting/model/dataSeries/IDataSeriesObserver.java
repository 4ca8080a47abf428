/*
 * Receives the changed series and a code such as DATA_SERIES_CLEARED.
 */
package com.ixvevio.charting.model.dataSeries;

public interface IDataSeriesObserver {
  void onDataSeriesChanged(final IDataSeriesCore dataSeries, final int updateMode);
}
