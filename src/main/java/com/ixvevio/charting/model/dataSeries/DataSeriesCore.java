/*
 * Keeps a series name and a list of observers, and tells each observer about a change by passing
 * the series and an integer change code. Changes come from setSeriesName or from a subclass
 * calling onDataSeriesChanged. The observer list has its own monitor, separate from any data lock.
 * Counting and clearing are left to subclasses through getCount and clear(boolean).
 */
package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.core.utility.Guard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class DataSeriesCore implements IDataSeriesCore {
  public static final int DEFAULT_SIZE = 128;

  private String seriesName;

  private final List<IDataSeriesObserver> observers = new ArrayList<IDataSeriesObserver>();
  private final Object observersLock = new Object();

  /**
   * The name of this series
   */
  @Override
  public final String getSeriesName() {
    return seriesName;
  }

  @Override
  public final void setSeriesName(final String seriesName) {
    // Objects.equals accepts null names, and setting the same name again sends no notification.
    if (!Objects.equals(this.seriesName, seriesName)) {
      this.seriesName = seriesName;
      onDataSeriesChanged(DataSeriesUpdateCore.DATA_SERIES_PROPERTY_CHANGED);
    }
  }

  @Override
  public final void clear() {
    clear(true);
  }

  /**
   * Returns true if the count of the {@link IDataSeries} is greater than 0
   */
  @Override
  public boolean getHasValues() {
    return getCount() > 0;
  }

  @Override
  public final void addObserver(final IDataSeriesObserver observer) {
    Guard.notNull(observer, "observer");
    synchronized (observersLock) {
      // Duplicates are skipped by equals, so each observer is called at most once per change.
      if (!observers.contains(observer)) {
        observers.add(observer);
      }
    }
  }

  @Override
  public final void removeObserver(final IDataSeriesObserver observer) {
    synchronized (observersLock) {
      // Removing an observer that was never added leaves the list unchanged.
      observers.remove(observer);
    }
  }

  protected final void onDataSeriesChanged(final int changeType) {
    // Observers run while this monitor is held, so slow callbacks hold up add and remove calls on
    // other threads.
    synchronized (observersLock) {
      final List<IDataSeriesObserver> snapshot = new ArrayList<IDataSeriesObserver>(observers);
      final int size = snapshot.size();
      if (size > 0) {
        // The observers are copied once before the loop, so observers added during notification are not
        // called in this round.
        for (int index = 0; index < size; index++) {
          snapshot.get(index).onDataSeriesChanged(this, changeType);
        }
      }
    }
  }
}
