package com.ixvevio.data.model;

import android.os.Parcel;

import com.ixvevio.core.model.IValues;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * The ISciList behaviour shared by the primitive lists and FIFO buffers. Subclasses store the
 * values in a primitive array; all indexes here are logical, from 0 to size() - 1.
 */
abstract class SciListBase<T extends Comparable<T>> extends AbstractList<T> implements ISciList<T> {

    protected abstract Object createArray(int length);

    /**
     * The value at a logical index as a double, for comparisons.
     */
    abstract double valueAt(int index);

    abstract boolean addArray(Object values, int count);

    abstract boolean insertArray(int index, Object values, int count);

    abstract void setArray(int index, Object values, int count);

    protected abstract void removeItems(int index, int count);

    /**
     * -1 when the items are stored in order from slot 0.
     */
    public abstract int getStartIndex();

    final int checkIndex(int index) {
        if (index < 0 || index >= size()) {
            // Used by get and set; the message carries both numbers to tell a bad index from an
            // empty list.
            throw new IndexOutOfBoundsException("index " + index + ", size " + size());
        }
        return index;
    }

    @Override
    public T remove(int index) {
        // Reading first checks the index and keeps the item before removeItems drops its slot.
        final T item = get(index);
        removeItems(index, 1);
        return item;
    }

    @Override
    public void removeRange(int index, int count) {
        removeItems(index, count);
    }

    /**
     * Growing appends zeros.
     */
    @Override
    public void setSize(int newSize) {
        final int count = size();
        if (newSize < count) {
            removeItems(newSize, count - newSize);
        } else if (newSize > count) {
            // createArray gives a zeroed primitive array, so growing from 3 to 5 appends two
            // zeros.
            addArray(createArray(newSize - count), newSize - count);
        }
    }

    @Override
    public boolean addRange(T[] values) {
        return addRange(Arrays.asList(values));
    }

    @Override
    public boolean addRange(IValues<T> values) {
        return addArray(values.getItemsArray(), values.size());
    }

    @Override
    public boolean addRange(Iterable<T> values) {
        for (T value : values) {
            add(value);
        }
        // Returns true even for an empty iterable.
        return true;
    }

    @Override
    public boolean addRange(int index, T[] values) {
        return addRange(index, Arrays.asList(values));
    }

    @Override
    public boolean addRange(int index, IValues<T> values) {
        return insertArray(index, values.getItemsArray(), values.size());
    }

    @Override
    public boolean addRange(int index, Iterable<T> values) {
        for (T value : values) {
            // index advances so the values keep their order: inserting a, b at 2 puts a at 2 and b
            // at 3.
            add(index++, value);
        }
        return true;
    }

    @Override
    public void setRange(int index, T[] values) {
        setRange(index, Arrays.asList(values));
    }

    @Override
    public void setRange(int index, IValues<T> values) {
        setArray(index, values.getItemsArray(), values.size());
    }

    @Override
    public void setRange(int index, Iterable<T> values) {
        for (T value : values) {
            set(index++, value);
        }
    }

    /**
     * Null for an empty list or one holding only NaN.
     */
    @Override
    public T getMinimum() {
        final int index = find(0, size(), false, false);
        return index < 0 ? null : get(index);
    }

    @Override
    public T getMaximum() {
        final int index = find(0, size(), false, true);
        return index < 0 ? null : get(index);
    }

    @Override
    public void getMinMax(IRange<T> range) {
        getMinMax(0, size(), range);
    }

    /**
     * Leaves the range unchanged when no item qualifies.
     */
    @Override
    public void getMinMax(int from, int count, IRange<T> range) {
        setMinMax(from, count, range, false);
    }

    /**
     * Like getMinMax, counting only values above zero, as a logarithmic axis needs.
     */
    @Override
    public void getMinMaxPositive(int from, int count, IRange<T> range) {
        setMinMax(from, count, range, true);
    }

    private void setMinMax(int from, int count, IRange<T> range, boolean positiveOnly) {
        final int min = find(from, count, positiveOnly, false);
        if (min >= 0) {
            // When a minimum exists a maximum does too, as both searches skip the same items.
            range.setMinMax(get(min), get(find(from, count, positiveOnly, true)));
        }
    }

    /**
     * Index of the smallest or largest value, skipping NaN; -1 if there is none.
     */
    private int find(int from, int count, boolean positiveOnly, boolean max) {
        int found = -1;
        // best is only read once found is set, so its start value has no effect.
        double best = 0;
        for (int i = from; i < from + count; i++) {
            final double value = valueAt(i);
            // A NaN taken as first candidate would never be replaced, since every comparison with
            // it is false.
            if (Double.isNaN(value) || positiveOnly && value <= 0) continue;
            if (found < 0 || (max ? value > best : value < best)) {
                found = i;
                best = value;
            }
        }
        return found;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the size, then each item from oldest to newest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final int count = size();
        dest.writeInt(count);
        for (int i = 0; i < count; i++) {
            // get(i) is logical order, so a ring buffer is written oldest first whatever its start
            // slot.
            dest.writeValue(get(i));
        }
    }
}
