package com.ixvevio.data.model;

import com.ixvevio.data.numerics.SearchMode;

/**
 * Fixed-capacity storage of long values.
 * The FIFO buffers decide where each item goes; modificationCount is bumped by every change.
 */
public abstract class LongPrimitiveList extends SciListBase<Long> {

    /**
     * Slots from size up hold no items; the FIFO subclasses decide which slots are in use.
     */
    protected long[] buffer;
    protected int size;
    protected int modificationCount;

    protected LongPrimitiveList(int capacity) {
        // createArray is overridden below, so the buffer starts as capacity zeros of type long.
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

    public long[] getItemsArray() {
        return getItemsArray(true);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Long get(int index) {
        // checkIndex throws for an index outside 0 to size - 1 before the subclass reads a slot.
        return getValue(checkIndex(index));
    }

    @Override
    public Long set(int index, Long value) {
        return setValue(checkIndex(index), value);
    }

    @Override
    public boolean add(Long value) {
        // A null value throws NullPointerException when it is unboxed.
        return addValue(value);
    }

    @Override
    public void add(int index, Long value) {
        insertValue(index, value);
    }

    @Override
    double valueAt(int index) {
        // Longs above 2^53 in magnitude lose precision as doubles, so min, max and search may
        // treat neighbours as equal.
        return getValue(index);
    }

    @Override
    boolean addArray(Object values, int count) {
        // The cast throws ClassCastException for anything but a long[]; setSize relies on
        // createArray returning one.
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
    public Class<Long> getItemsClass() {
        return Long.class;
    }

    /**
     * Searches the items as unsorted; a smart buffer overrides this with a search that knows the
     * sort order.
     */
    public int findIndex(Long value, SearchMode mode) {
        // getItemsArray() normalises, so slot 0 holds the first item and the search can run from 0
        // over size items.
        return SciListUtil.instance().findIndex(getItemsArray(), 0, size, false, value, mode);
    }

    public int findIndex(Comparable<Long> value, SearchMode mode) {
        return findIndex((Long) value, mode);
    }
}
