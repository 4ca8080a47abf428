package com.ixvevio.data.model;

/**
 * Growable list of long values.
 * Subclasses manage the array: items past itemCount are spare capacity, and version is bumped by
 * every change.
 */
public abstract class LongListBase extends SciListBase<Long> {

    protected long[] items;
    protected int itemCount;
    protected int version;

    protected LongListBase(int capacity) {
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
    public Long get(int index) {
        return getItem(checkIndex(index));
    }

    @Override
    public Long set(int index, Long value) {
        // A null value throws NullPointerException when it is unboxed to long.
        return setItem(checkIndex(index), value);
    }

    @Override
    public boolean add(Long value) {
        return addItem(value);
    }

    @Override
    public void add(int index, Long value) {
        // There is no checkIndex here, so the range check is left to insertItem. Its boolean
        // result is dropped because List.add(int, E) returns void.
        insertItem(index, value);
    }

    @Override
    double valueAt(int index) {
        // There is no range check. Longs above 2^53 in size lose precision, so 2^53 + 1 reads as
        // 9007199254740992.0.
        return getItem(index);
    }

    @Override
    boolean addArray(Object values, int count) {
        // values must be a long[], or the cast throws ClassCastException.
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
    public Class<Long> getItemsClass() {
        return Long.class;
    }
}
