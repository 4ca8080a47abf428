package com.ixvevio.data.model;

import com.ixvevio.data.numerics.SearchMode;

import java.util.Date;

/**
 * Fixed-capacity storage of dates, held as milliseconds.
 * The FIFO buffers decide where each item goes; modificationCount is bumped by every change.
 */
public abstract class DatePrimitiveList extends SciListBase<Date> {

    protected long[] buffer;
    protected int size;
    protected int modificationCount;

    protected DatePrimitiveList(int capacity) {
        // The capacity is fixed here, and size starts at 0. A negative capacity throws
        // NegativeArraySizeException.
        buffer = createArray(capacity);
    }

    @Override
    protected long[] createArray(int length) {
        return new long[length];
    }

    protected abstract boolean addValue(long item);

    protected abstract boolean addValues(long[] items, int count);

    protected abstract boolean insertValue(int index, long item);

    protected abstract boolean insertValues(int index, long[] items, int count);

    protected abstract long getValue(int index);

    protected abstract long setValue(int index, long item);

    protected abstract void setValues(int index, long[] items, int count);

    /**
     * With normalise true the items are first put in order from slot 0.
     */
    public abstract long[] getItemsArray(boolean normalise);

    /**
     * Defaults to normalise true, so callers get the items in order from slot 0.
     */
    public long[] getItemsArray() {
        return getItemsArray(true);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Date get(int index) {
        // Returns a new Date on each call, so changing it does not change the list.
        return new Date(getValue(checkIndex(index)));
    }

    @Override
    public Date set(int index, Date value) {
        // value.getTime() throws NullPointerException on null. The old value comes back as a new
        // Date.
        return new Date(setValue(checkIndex(index), value.getTime()));
    }

    @Override
    public boolean add(Date value) {
        // Only the milliseconds are stored, so later changes to value do not reach the list.
        return addValue(value.getTime());
    }

    @Override
    public void add(int index, Date value) {
        // The range check is left to insertValue. The boolean result is dropped since
        // List.add(int, E) returns void.
        insertValue(index, value.getTime());
    }

    @Override
    double valueAt(int index) {
        // There is no range check. Milliseconds convert to double exactly below 2^53, so 1000 ms
        // reads as 1000.0.
        return getValue(index);
    }

    @Override
    boolean addArray(Object values, int count) {
        return addValues((long[]) values, count);
    }

    @Override
    boolean insertArray(int index, Object values, int count) {
        return insertValues(index, (long[]) values, count);
    }

    @Override
    void setArray(int index, Object values, int count) {
        setValues(index, (long[]) values, count);
    }

    @Override
    public Class<Date> getItemsClass() {
        return Date.class;
    }

    /**
     * Searches the items as unsorted; a smart buffer overrides this with a search that knows the
     * sort order.
     */
    public int findIndex(Date value, SearchMode mode) {
        // Searches the milliseconds of value in the normalised array from 0 to size. A null value
        // throws NullPointerException.
        return SciListUtil.instance().findIndex(getItemsArray(), 0, size, false, value.getTime(), mode);
    }

    public int findIndex(Comparable<Date> value, SearchMode mode) {
        // Throws ClassCastException unless value is a Date.
        return findIndex((Date) value, mode);
    }
}
