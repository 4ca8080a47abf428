/*
 * Produces labels through a pluggable formatter, guarded by a read-write lock. update swaps the
 * formatter's patterns under the write lock, then regenerates tick labels. Each formatting call
 * holds the read lock, so no label is built while the patterns change. Comparable overloads
 * convert to double and delegate to the double overloads that subclasses override.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.utility.ComparableUtil;

import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/***
 *  Base implementation for ILabelProvider based on ILabelFormatter
 *
 */
public class FormatterLabelProviderBase<T extends IAxisCore> extends LabelProviderBase<T> {
    /**
     * Shared between update and every formatting call.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final ILabelFormatter<T> formatter;

    protected FormatterLabelProviderBase(final Class<T> axisType, final ILabelFormatter<T> formatter) {
        super(axisType);

        this.formatter = formatter;
    }

    @Override
    public void update() {
        // The write lock is released before super.update, which regenerates labels under read
        // locks; holding both here is not needed.
        lock.writeLock().lock();
        try {
            formatter.update(axis);
        } finally {
            lock.writeLock().unlock();
        }

        super.update();
    }

    @Override
    protected void updateTickLabels(final List<CharSequence> labels, final DoubleValues ticks) {
        final int size = ticks.size();
        final double[] values = ticks.getItemsArray();

        // The read lock is reentrant, so each formatLabel call can take its own read lock while
        // this one is held.
        lock.readLock().lock();
        try {
            for (int i = 0; i < size; i++) {
                labels.add(formatLabel(values[i]));
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public final CharSequence formatLabel(final Comparable dataValue) {
        return formatLabel(ComparableUtil.toDouble(dataValue));
    }

    public CharSequence formatLabel(final double dataValue) {
        lock.readLock().lock();
        try {
            return formatter.formatLabel(dataValue);
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public final CharSequence formatCursorLabel(final Comparable dataValue) {
        return formatCursorLabel(ComparableUtil.toDouble(dataValue));
    }

    public CharSequence formatCursorLabel(final double dataValue) {
        lock.readLock().lock();
        try {
            return formatter.formatCursorLabel(dataValue);
        } finally {
            lock.readLock().unlock();
        }
    }

}
