package com.ixvevio.data.model;

import java.util.Date;

/**
 * Growable list of dates, held as milliseconds.
 * Subclasses manage the array: items past itemCount are spare capacity, and version is bumped by
 * every change.
 */
public abstract class DateListBase extends SciListBase<Date> {

    protected long[] items;
    protected int itemCount;
    protected int version;

    protected DateListBase(int capacity) {
        // capacity sets the starting array length, and itemCount starts at 0. A negative capacity
        // throws NegativeArraySizeException.
        items = createArray(capacity);
    }

    @Override
    protected long[] createArray(int length) {
        return new long[length];
    }

    protected abstract boolean addItem(long value);

    protected abstract boolean addItems(long[] values, int count);

    protected abstract boolean insertItem(int index, long value);

    protected abstract boolean insertItems(int index, long[] values, int count);

    protected abstract long getItem(int index);

    protected abstract long setItem(int index, long value);

    protected abstract void setItems(int index, long[] values, int count);

    @Override
    public int size() {
        return itemCount;
    }

    @Override
    public Date get(int index) {
        // Returns a new Date on each call, so changing it does not change the list.
        return new Date(getItem(checkIndex(index)));
    }

    @Override
    public Date set(int index, Date value) {
        // value.getTime() throws NullPointerException on null. The old value comes back as a new
        // Date.
        return new Date(setItem(checkIndex(index), value.getTime()));
    }

    @Override
    public boolean add(Date value) {
        // Only the milliseconds are stored, so later changes to value do not reach the list.
        return addItem(value.getTime());
    }

    @Override
    public void add(int index, Date value) {
        // There is no checkIndex here, so the range is left to insertItem. The boolean result is
        // dropped because List.add(int, E) returns void.
        insertItem(index, value.getTime());
    }

    @Override
    double valueAt(int index) {
        // There is no range check. Milliseconds convert to double exactly below 2^53, so 1000 ms
        // reads as 1000.0.
        return getItem(index);
    }

    @Override
    boolean addArray(Object values, int count) {
        return addItems((long[]) values, count);
    }

    @Override
    boolean insertArray(int index, Object values, int count) {
        return insertItems(index, (long[]) values, count);
    }

    @Override
    void setArray(int index, Object values, int count) {
        setItems(index, (long[]) values, count);
    }

    @Override
    public Class<Date> getItemsClass() {
        return Date.class;
    }
}
