package com.ixvevio.charting3d.model.dataSeries.xyz;

import com.ixvevio.charting.model.dataSeries.DataSeriesUpdate;
import com.ixvevio.charting3d.model.dataSeries.DataSeries3D;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.data.model.SciListFactory;

/**
 * A 3D data series of X, Y, Z points in the order they were appended.
 */
public class XyzDataSeries3D<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends DataSeries3D<TX, TY, TZ> implements IXyzDataSeries3DValues<TX, TY, TZ> {
    private final Class<TX> xType;
    private final Class<TY> yType;
    private final Class<TZ> zType;

    public XyzDataSeries3D(Class<TX> xType, Class<TY> yType, Class<TZ> zType) {
        super(xType, yType, zType);
        this.xType = xType;
        this.yType = yType;
        this.zType = zType;
        initColumns();
    }

    private void initColumns() {
        xValues = SciListFactory.create(xType, DEFAULT_SIZE);
        yValues = SciListFactory.create(yType, DEFAULT_SIZE);
        zValues = SciListFactory.create(zType, DEFAULT_SIZE);
    }

    public final void append(TX x, TY y, TZ z) {
        lock.writeLock();
        try {
            xValues.add(x);
            yValues.add(y);
            zValues.add(z);
            onDataSeriesChanged(DataSeriesUpdate.DATA_SERIES_UPDATED);
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    public final void clear(boolean clearColumns) {
        lock.writeLock();
        try {
            if (clearColumns) {
                xValues.clear();
                yValues.clear();
                zValues.clear();
            } else {
                initColumns();
            }
            onDataSeriesChanged(DataSeriesUpdate.DATA_SERIES_CLEARED);
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    public final int getCount() {
        return xValues.size();
    }

    /**
     * Called by the renderer, which holds the lock.
     */
    @Override
    public final void toXyzDoubleValues(DoubleValues xValues, DoubleValues yValues, DoubleValues zValues) {
        final int count = getCount();
        this.xValues.getDoubleValues(xValues, 0, count);
        this.yValues.getDoubleValues(yValues, 0, count);
        this.zValues.getDoubleValues(zValues, 0, count);
    }
}
