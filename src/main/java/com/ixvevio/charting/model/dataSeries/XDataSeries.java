package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.charting.model.datadistributioncalculator.IDataDistributionCalculator;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.NumberUtil;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.data.model.FifoBufferFactory;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.ISmartList;
import com.ixvevio.data.model.IndexRange;
import com.ixvevio.data.model.RangeFactory;
import com.ixvevio.data.model.SciListFactory;
import com.ixvevio.data.numerics.SearchMode;

/**
 * Defines the base data series which holds a column of X-values, and has implementations of {@link #getCount()} and
 * {@link #getXRange()}
 * 
 * @param <TX>
 *          The data type of the X-values
 * @param <TY>
 *          The data type of the Y-values
 */
public abstract class XDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends
        DataSeries<TX, TY> implements IXDataSeriesValues<TX, TY> {
  /**
   * Null means the columns are plain growable lists rather than FIFO buffers.
   */
  private Integer fifoCapacity = null;

  /**
   * Calculates whether the data is sorted and evenly spaced
   */
  protected final IDataDistributionCalculator<TX> dataDistributionCalculator;

  /**
   * The X-values for the {@link DataSeries}
   */
  protected ISmartList<TX> xColumn;

  /**
   * @param xType
   *          The Type of the X-values on the {@link DataSeries}
   * @param yType
   *          The Type of the Y-values on the {@link DataSeries}
   * @param dataDistributionCalculator
   *          The {@link IDataDistributionCalculator} used to calculate whether the data is sorted, and if it is
   *          evenly spaced
   */
  protected XDataSeries(Class<TX> xType, Class<TY> yType, IDataDistributionCalculator<TX> dataDistributionCalculator) {
    super(xType, yType);
    this.dataDistributionCalculator = dataDistributionCalculator;
    xColumn = SciListFactory.createSmart(xType, DataSeriesCore.DEFAULT_SIZE);
  }

  /**
   * Indicates that data is evenly spaced along the X-axis
   */
  @Override
  public final boolean isDataEvenlySpaced() {
    return dataDistributionCalculator.isDataEvenlySpaced();
  }

  /**
   * Indicates that data is sorted ascending along the X-axis
   */
  @Override
  public final boolean isDataSortedAscending() {
    return dataDistributionCalculator.isDataSortedAscending();
  }

  /**
   * Sets the capacity of the FIFO buffer and recreates the columns; null means no FIFO buffer
   */
  @Override
  public final void setFifoCapacity(final Integer fifoCapacity) {
    // Recreating the columns discards all existing points, even when the capacity is unchanged.
    // This is done under the write lock.
    lock.writeLock();
    try {
      this.fifoCapacity = fifoCapacity;
      recreateColumns();
    } finally {
      lock.writeUnlock();
    }
  }

  @Override
  public final Integer getFifoCapacity() {
    return fifoCapacity;
  }

  /**
   * Returns whether this series is a FIFO buffer, i.e. whether a FIFO capacity has been set
   */
  @Override
  public final boolean isFifo() {
    return fifoCapacity != null;
  }

  @Override
  public ISmartList<TX> getXValues() {
    return xColumn;
  }

  /**
   * Gets the number of points in the series
   */
  @Override
  public int getCount() {
    return xColumn.size();
  }

  @Override
  protected void updateXRange(IRange<TX> xRange) {
    // On sorted data the first and last X-values are the bounds, which avoids a full scan.
    if (this.isDataSortedAscending()) {
      if (!xColumn.isEmpty()) {
        xRange.setMinMax(xColumn.get(0), xColumn.get(xColumn.size() - 1));
      } else {
        // An empty series gets an inverted range (max, min) so that any real value widens it.
        xRange.setMinMax(xMath.getMaxValue(), xMath.getMinValue());
      }
    } else {
      xColumn.getMinMax(xRange);
    }
  }

  /**
   * Overrides of clearColumns and the init methods run under the write lock here.
   */
  @Override
  public final void clear(final boolean clearColumns) {
    lock.writeLock();
    try {
      if (clearColumns) {
        clearColumns();
      } else {
        recreateColumns();
      }
      // Observers are notified before the distribution calculator is reset, so during the callback
      // it still reports the state from before the clear.
      onDataSeriesChanged(DataSeriesUpdate.DATA_SERIES_CLEARED);
      dataDistributionCalculator.clear();
    } finally {
      lock.writeUnlock();
    }
  }

  /**
   * Subclasses extend this to clear their Y columns too.
   */
  protected void clearColumns() {
    xColumn.clear();
  }

  private void recreateColumns() {
    // Copied to a local so the null check and the use see the same value.
    final Integer fifoCapacity = this.fifoCapacity;
    if (fifoCapacity != null) {
      initColumnsAsFifo(fifoCapacity);
    } else {
      initColumns();
    }
  }

  protected void initColumns() {
    xColumn = SciListFactory.createSmart(xType, DataSeriesCore.DEFAULT_SIZE);
  }

  protected void initColumnsAsFifo(final int fifoCapacity) {
    xColumn = FifoBufferFactory.createSmart(xType, fifoCapacity);
  }

  /**
   * Sets the given range to span all indices of the series
   * 
   * @param outIndexRange
   *          Out parameter. An IndexRange defining the start and end indices
   * @param xAxisCalculator
   *          An {@link ICoordinateCalculator} for the X-axis
   */
  @Override
  public final void getIndicesYRange(final IndexRange outIndexRange, final ICoordinateCalculator xAxisCalculator) {
    // The full index span is returned regardless of the axis. An empty series gives (0, -1).
    outIndexRange.setMinMax(0, getCount() - 1);
  }

  /**
   * Finds the indices of the points within the visible range of the given X-axis coordinate calculator and returns
   * the Y-range of those points
   * 
   * @param xCoordCalc
   *          The {@link ICoordinateCalculator} for the X-axis
   * @param cloneResult
   *          Passed on to {@link #getWindowedYRange(IndexRange, boolean)}
   * @return an {@link IRange} of type <TY> with the Y-min and Y-max of the visible points
   */
  @Override
  public final IRange<TY> getWindowedYRange(final ICoordinateCalculator xCoordCalc, final boolean cloneResult) {
    Guard.notNull(xCoordCalc, "xCoordCalc");
    final IndexRange range = new IndexRange();
    // Unlike the read lock taken in getXRange, this search on unsorted data never takes the lock.
    getIndicesXRange(range, xCoordCalc.getMinAsDouble(), xCoordCalc.getMaxAsDouble(),
            xCoordCalc.isCategoryAxisCalculator());
    // No visible points gives the inverted, undefined range (max value, min value), as updateXRange
    // builds for an empty series.
    if (!range.getIsDefined()) {
      // If we have no indices then we can't calculate yRange
      return RangeFactory.newRange(yType, yMath.getMaxValue(), yMath.getMinValue());
    }
    return getWindowedYRange(range, cloneResult);
  }

  @Override
  public final void getIndicesXRange(final IndexRange outIndexRange, final ICoordinateCalculator xAxisCalculator) {
    getIndicesXRange(outIndexRange, xAxisCalculator.getMinAsDouble(), xAxisCalculator.getMaxAsDouble(),
            xAxisCalculator.isCategoryAxisCalculator());
  }

  protected void getIndicesXRange(final IndexRange outIndexRange, final double min, final double max,
          final boolean isXCategory) {
    if (!xColumn.isEmpty()) {
      if (isXCategory) {
        // On a category axis the X coordinates are indices themselves. For example, min -0.5 and
        // max 7.2 with 5 points give indices 0 to 4.
        outIndexRange.setMinMaxDouble(Math.max(Math.floor(min), 0d),
                Math.min(Math.ceil(max), xColumn.size() - 1));
      } else {
        searchIndicesXRange(outIndexRange, min, max, SearchMode.RoundDown, SearchMode.RoundUp);
      }
      clampIndexRange(outIndexRange);
    } else {
      // (0, -1) marks an empty result.
      outIndexRange.setMinMax(0, -1);
    }
  }

  private void searchIndicesXRange(final IndexRange outIndexRange, final double inMin, final double inMax,
          final SearchMode minLower, final SearchMode minHigher) {
    // (-1, -1) is left in place when the data lies wholly outside the visible window.
    outIndexRange.setMinMax(-1, -1);
    double min = inMin;
    double max = inMax;
    int count = xColumn.size();
    if (!isDataSortedAscending()) {
      // Without a sort order no binary search is possible, so the whole series is treated as
      // visible.
      outIndexRange.setMinMaxDouble(0, count - 1);
    } else {
      if (NumberUtil.isIntegerType(xType)) {
        // For integer X types the bounds are widened outwards. For example, 2.3 to 5.1 becomes 2
        // to 6, so that the conversion by fromDouble does not cut off edge points.
        min = Math.floor(min);
        max = Math.ceil(max);
      }
      final TX constraintMin = xMath.fromDouble(min);
      final TX constraintMax = xMath.fromDouble(max);
      lock.readLock();
      try {
        final TX xMin = xColumn.get(0);
        final TX xMax = xColumn.get(count - 1);
        // check for disjoint data
        if (xMax.compareTo(constraintMin) < 0 || xMin.compareTo(constraintMax) > 0) {
          return;
        }
        // Rounding the lower bound down and the upper bound up includes the points just outside
        // the window, so lines are drawn up to the edges.
        outIndexRange.setMinMaxDouble(xColumn.findIndex(constraintMin, minLower),
                xColumn.findIndex(constraintMax, minHigher));
      } finally {
        lock.readUnlock();
      }
    }
  }

  private void clampIndexRange(final IndexRange inOutRange) {
    if (inOutRange.getIsDefined()) {
      inOutRange.setMin(Math.max(inOutRange.getMin(), 0));
      inOutRange.setMax(Math.min(inOutRange.getMax(), xColumn.size() - 1));
    }
    // An inverted range, including the (-1, -1) left by disjoint data, has its min reset to 0.
    if (inOutRange.getMin().compareTo(inOutRange.getMax()) > 0) {
      inOutRange.setMin(0);
    }
    IxveVioDebugLogger.instance().writeLine(TAG, "IndexRange: Min=%d, Max=%d", inOutRange.getMin(), inOutRange.getMax());
  }
}
