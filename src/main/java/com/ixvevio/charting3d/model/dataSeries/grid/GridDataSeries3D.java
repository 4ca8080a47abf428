package com.ixvevio.charting3d.model.dataSeries.grid;

import com.ixvevio.charting.model.dataSeries.DataSeriesUpdate;
import com.ixvevio.charting3d.model.dataSeries.DataSeries3D;
import com.ixvevio.data.model.IDoubleValuesProvider;
import com.ixvevio.data.model.SciListFactory;
import com.ixvevio.data.numerics.math.GenericMathFactory;
import com.ixvevio.data.numerics.math.IMath;

/**
 * A 3D data series of heights on an evenly spaced X by Z grid. Cell (x, z) lies at
 * startX + x * stepX, startZ + z * stepZ; every height starts as the Y type's zero.
 */
public class GridDataSeries3D<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends DataSeries3D<TX, TY, TZ> implements IGridDataSeries3DValues<TX, TY, TZ> {
    private final int xSize;
    private final int zSize;

    /**
     * The columns hold one value per cell, in index order z * xSize + x.
     */
    public GridDataSeries3D(Class<TX> xType, Class<TY> yType, Class<TZ> zType, int xSize, int zSize, TX startX, TX stepX, TZ startZ, TZ stepZ) {
        super(xType, yType, zType);
        this.xSize = xSize;
        this.zSize = zSize;

        final int count = xSize * zSize;
        xValues = SciListFactory.create(xType, count);
        zValues = SciListFactory.create(zType, count);
        yValues = SciListFactory.create(yType, count);
        yValues.setSize(count);

        final IMath<TX> xMath = GenericMathFactory.create(xType);
        final IMath<TZ> zMath = GenericMathFactory.create(zType);
        final double x0 = xMath.toDouble(startX), dx = xMath.toDouble(stepX);
        final double z0 = zMath.toDouble(startZ), dz = zMath.toDouble(stepZ);
        for (int z = 0; z < zSize; z++) {
            final TZ zValue = zMath.fromDouble(z0 + z * dz);
            for (int x = 0; x < xSize; x++) {
                xValues.add(xMath.fromDouble(x0 + x * dx));
                zValues.add(zValue);
            }
        }
    }

    public final void updateYAt(int x, int z, TY y) {
        lock.writeLock();
        try {
            yValues.set(z * xSize + x, y);
            onDataSeriesChanged(DataSeriesUpdate.DATA_SERIES_UPDATED);
        } finally {
            lock.writeUnlock();
        }
    }

    /**
     * The grid keeps its size; clearing sets every height back to zero.
     */
    @Override
    public final void clear(boolean clearColumns) {
        lock.writeLock();
        try {
            yValues.clear();
            yValues.setSize(getCount());
            onDataSeriesChanged(DataSeriesUpdate.DATA_SERIES_CLEARED);
        } finally {
            lock.writeUnlock();
        }
    }

    @Override
    public final int getCount() {
        return xSize * zSize;
    }

    @Override
    public final int getXSize() {
        return xSize;
    }

    @Override
    public final int getZSize() {
        return zSize;
    }

    @Override
    public final IDoubleValuesProvider getXValues() {
        return xValues;
    }

    @Override
    public final IDoubleValuesProvider getYValues() {
        return yValues;
    }

    @Override
    public final IDoubleValuesProvider getZValues() {
        return zValues;
    }
}
