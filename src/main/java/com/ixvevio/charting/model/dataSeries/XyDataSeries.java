package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.charting.model.datadistributioncalculator.DefaultDataDistributionCalculator;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.model.FifoBufferFactory;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.IndexRange;
import com.ixvevio.data.model.RangeFactory;
import com.ixvevio.data.model.SciListFactory;

/**
 * Data series of X and Y columns that stay the same length.
 */
public class XyDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends XDataSeries<TX, TY> implements IXyDataSeries<TX, TY> {
    protected ISciList<TY> yColumn;

    public XyDataSeries(Class<TX> xType, Class<TY> yType) {
        super(xType, yType, new DefaultDataDistributionCalculator<TX>());
        yColumn = SciListFactory.create(yType, DataSeriesCore.DEFAULT_SIZE);
    }

    @Override
    public final ISciList<TY> getYValues() {
        return yColumn;
    }

    @Override
    public final DataSeriesType getDataSeriesType() {
        return DataSeriesType.Xy;
    }

    @Override
    public final void append(TX x, TY y) {
        lock.writeLock();
        try {
            xColumn.add(x);
            yColumn.add(y);
            dataDistributionCalculator.onAppendValue(xColumn, x, false);
        } finally {
            lock.writeUnlock();
        }
        onDataSeriesChanged(DataSeriesUpdate.DATA_SERIES_UPDATED);
    }

    @Override
    public final void append(Iterable<TX> x, Iterable<TY> y) {
        lock.writeLock();
        try {
            final int oldCount = xColumn.size();
            xColumn.addRange(x);
            yColumn.addRange(y);
            Guard.isTrue(xColumn.size() == yColumn.size(), "X and Y values must have the same count");
            dataDistributionCalculator.onAppendValues(xColumn, xColumn.size() - oldCount, x, false);
        } finally {
            lock.writeUnlock();
        }
        onDataSeriesChanged(DataSeriesUpdate.DATA_SERIES_UPDATED);
    }

    @Override
    protected void updateYRange(IRange<TY> yRange) {
        if (!yColumn.isEmpty()) {
            yColumn.getMinMax(yRange);
        } else {
            yRange.setMinMax(yMath.getMaxValue(), yMath.getMinValue());
        }
    }

    @Override
    public final IRange<TY> getWindowedYRange(IndexRange indexRange, boolean cloneResult) {
        final IRange<TY> range = RangeFactory.newRange(yType, yMath.getMaxValue(), yMath.getMinValue());
        lock.readLock();
        try {
            final int min = Math.max(indexRange.getMin(), 0);
            final int max = Math.min(indexRange.getMax(), yColumn.size() - 1);
            if (max >= min) {
                yColumn.getMinMax(min, max - min + 1, range);
            }
        } finally {
            lock.readUnlock();
        }
        return range;
    }

    @Override
    protected void clearColumns() {
        super.clearColumns();
        yColumn.clear();
    }

    @Override
    protected void initColumns() {
        super.initColumns();
        yColumn = SciListFactory.create(yType, DataSeriesCore.DEFAULT_SIZE);
    }

    @Override
    protected void initColumnsAsFifo(int fifoCapacity) {
        super.initColumnsAsFifo(fifoCapacity);
        yColumn = FifoBufferFactory.create(yType, fifoCapacity);
    }
}
