package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.utility.ReadWriteLock;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.RangeFactory;
import com.ixvevio.data.numerics.math.GenericMathFactory;
import com.ixvevio.data.numerics.math.IMath;

/**
 * Abstract class defines the base properties and methods for a series of data values
 * 
 * @param <TX>
 *          The data type of the X-values
 * @param <TY>
 *          The data type of the Y-values
 */
public abstract class DataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends DataSeriesCore implements
        IDataSeries<TX, TY> {
  protected static final String TAG = "DataSeries";
  private boolean acceptsUnsortedData = false;

  /**
   * {@link IReadWriteLock} used to make reads and writes of the series thread-safe
   */
  protected final IReadWriteLock lock = new ReadWriteLock();

  /**
   * The TX (X-values) type for the series
   */
  protected final Class<TX> xType;

  /**
   * The TY (Y-values) type for the series
   */
  protected final Class<TY> yType;

  /**
   * The IMath object providing mathematical operations on values T for the X axis
   */
  protected final IMath<TX> xMath;

  /**
   * The IMath object providing mathematical operations on values T for the Y axis
   */
  protected final IMath<TY> yMath;

  /**
   * Cached range object, refilled by updateXRange on every getXRange call; callers get this same
   * instance back, not a copy.
   */
  private final IRange<TX> xRange;

  /**
   * Cached Y range, refilled by updateYRange on every getYRange call and returned as the same
   * instance each time.
   */
  private final IRange<TY> yRange;

  /**
   * Creates an instance of the DataSeries class
   * 
   * @param xType
   *          The Type of the X-values on the series
   * @param yType
   *          The Type of the Y-values on the series
   */
  protected DataSeries(Class<TX> xType, Class<TY> yType) {
    this.xType = xType;
    this.yType = yType;
    // The math helpers and ranges are built once from the element types, so the subclass range
    // updates never allocate them again.
    this.xMath = GenericMathFactory.create(xType);
    this.yMath = GenericMathFactory.create(yType);
    this.xRange = RangeFactory.newRange(xType);
    this.yRange = RangeFactory.newRange(yType);
  }

  /**
   * Gets the Lock used to make the DataSeries thread-safe. Use this lock to synchronize multiple calls together and
   * synchronize with other threads
   */
  @Override
  public final IReadWriteLock getLock() {
    return this.lock;
  }

  /**
   * Gets whether the DataSeries accepts unsorted data (false by default)
   */
  @Override
  public final boolean getAcceptsUnsortedData() {
    return this.acceptsUnsortedData;
  }

  /**
   * Only stores the flag; nothing in this class reads it when data is added.
   */
  @Override
  public final void setAcceptsUnsortedData(boolean acceptsUnsortedData) {
    this.acceptsUnsortedData = acceptsUnsortedData;
  }

  @Override
  public final IRange<TX> getXRange() {
    // The range is filled while the read lock is held, but it is returned after the unlock, so
    // another thread can refill it before the caller reads min and max.
    lock.readLock();
    try {
      updateXRange(xRange);
    } finally {
      lock.readUnlock();
    }
    return xRange;
  }

  @Override
  public final IRange<TY> getYRange() {
    lock.readLock();
    try {
      updateYRange(yRange);
    } finally {
      lock.readUnlock();
    }
    return yRange;
  }

  /**
   * Gets the minimum X-value in the data series
   */
  @Override
  public TX getXMin() {
    // Each of these getters refills the shared range, so reading min and then max takes two passes
    // over the data.
    return getXRange().getMin();
  }

  /**
   * Gets the maximum X-value in the data series
   */
  @Override
  public TX getXMax() {
    return getXRange().getMax();
  }

  /**
   * Gets the minimum Y-value in the data series
   */
  @Override
  public TY getYMin() {
    return getYRange().getMin();
  }

  /**
   * Gets the maximum Y-value in the data series
   */
  @Override
  public TY getYMax() {
    return getYRange().getMax();
  }

  /**
   * Gets the TX (X-values) type for the series.
   */
  @Override
  public final Class<TX> getXType() {
    return xType;
  }

  /**
   * Gets the TY (Y-values) type for the series
   */
  @Override
  public final Class<TY> getYType() {
    return yType;
  }

  /**
   * Gets the IMath object providing mathematical operations on values TX for the X axis
   */
  @Override
  public final IMath<TX> getXMath() {
    return xMath;
  }

  /**
   * Gets the IMath object providing mathematical operations on values TY for the Y axis
   */
  @Override
  public final IMath<TY> getYMath() {
    return yMath;
  }

  /**
   * Updates the given range with the X bounds of the data. Called under the read lock
   */
  protected abstract void updateXRange(IRange<TX> xRange);

  /**
   * Updates the given range with the Y bounds of the data. Called under the read lock
   */
  protected abstract void updateYRange(IRange<TY> yRange);
}
