package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.data.model.IDataDistributionProvider;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.IndexRange;
import com.ixvevio.data.numerics.math.IMath;

/**
 * The IDataSeries interface is common for data series holding X-values of type TX and Y-values of type TY.
 * 
 * @param <TX>
 *          The data type of the X-values
 * @param <TY>
 *          The data type of the Y-values
 */
public interface IDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>>
        extends IDataSeriesCore, IDataDistributionProvider {
  /**
   * Whether the series accepts X-values that are not in ascending order.
   */
  boolean getAcceptsUnsortedData();

  void setAcceptsUnsortedData(final boolean acceptsUnsortedData);

  /**
   * Returns the X bounds of the data; the returned range may be a shared instance that later calls
   * refill.
   */
  IRange<TX> getXRange();

  IRange<TY> getYRange();

  TX getXMin();

  TX getXMax();

  TY getYMin();

  TY getYMax();

  Class<TX> getXType();

  Class<TY> getYType();

  IMath<TX> getXMath();

  IMath<TY> getYMath();

  IReadWriteLock getLock();

  /**
   * Calculates the indexes of the data points within the visible X-range
   * 
   * @param indexRange
   *          The {@link IndexRange} to fill with the min/max index
   * @param xAxisCalculator
   *          The XAxis coordinate calculator
   */
  void getIndicesXRange(final IndexRange indexRange, final ICoordinateCalculator xAxisCalculator);

  /**
   * Fills outIndexRange with the indices whose Y-values count towards the Y-range.
   */
  void getIndicesYRange(final IndexRange outIndexRange, final ICoordinateCalculator xAxisCalculator);

  /**
   * Gets the Y bounds of the points within the visible X-range; cloneResult says whether the
   * caller gets its own copy.
   */
  IRange<TY> getWindowedYRange(final ICoordinateCalculator xAxisCalculator, final boolean cloneResult);

  IRange<TY> getWindowedYRange(final IndexRange indexRange, final boolean cloneResult);

  DataSeriesType getDataSeriesType();

  /**
   * Null turns FIFO off; any other value caps the number of points kept.
   */
  void setFifoCapacity(final Integer fifoCapacity);

  Integer getFifoCapacity();

  /**
   * Returns whether this series is a FIFO buffer, i.e. whether a FIFO capacity has been set
   */
  boolean isFifo();
}
