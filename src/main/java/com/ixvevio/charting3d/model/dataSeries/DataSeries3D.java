package com.ixvevio.charting3d.model.dataSeries;

import com.ixvevio.charting.model.dataSeries.DataSeriesCore;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.utility.ReadWriteLock;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.RangeFactory;

/**
 * Base for 3D data series that keep their X, Y and Z values in three columns.
 */
public abstract class DataSeries3D<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends DataSeriesCore implements IDataSeries3D<TX, TY, TZ> {
    protected final IReadWriteLock lock = new ReadWriteLock();

    protected ISciList<TX> xValues;
    protected ISciList<TY> yValues;
    protected ISciList<TZ> zValues;

    /**
     * Cached ranges, refilled on every get and returned as the same instances.
     */
    private final IRange<TX> xRange;
    private final IRange<TY> yRange;
    private final IRange<TZ> zRange;

    protected DataSeries3D(Class<TX> xType, Class<TY> yType, Class<TZ> zType) {
        this.xRange = RangeFactory.newRange(xType);
        this.yRange = RangeFactory.newRange(yType);
        this.zRange = RangeFactory.newRange(zType);
    }

    @Override
    public final IReadWriteLock getLock() {
        return lock;
    }

    @Override
    public final IRange<TX> getXRange() {
        return getRange(xValues, xRange);
    }

    @Override
    public final IRange<TY> getYRange() {
        return getRange(yValues, yRange);
    }

    @Override
    public final IRange<TZ> getZRange() {
        return getRange(zValues, zRange);
    }

    private <T extends Comparable<T>> IRange<T> getRange(ISciList<T> values, IRange<T> range) {
        lock.readLock();
        try {
            // An empty column leaves its range undefined, so axes skip it.
            if (values.isEmpty()) {
                range.setMinMaxDouble(Double.NaN, Double.NaN);
            } else {
                values.getMinMax(range);
            }
        } finally {
            lock.readUnlock();
        }
        return range;
    }
}
