package com.ixvevio.data.model;

import com.ixvevio.data.numerics.SearchMode;

/**
 * Fixed-capacity storage of short values.
 * The FIFO buffers decide where each item goes; modificationCount is bumped by every change.
 */
public abstract class ShortPrimitiveList extends SciListBase<Short> {

    /**
     * Slots from size up hold no items; the FIFO subclasses decide which slots are in use.
     */
    protected short[] buffer;
    protected int size;
    protected int modificationCount;

    protected ShortPrimitiveList(int capacity) {
        // createArray is overridden below, so the buffer starts as capacity zeros of type short.
        buffer = createArray(capacity);
    }

    @Override
    protected short[] createArray(int length) {
        return new short[length];
    }

    protected abstract boolean addValue(short item);

    protected abstract boolean addValues(short[] items, int count);

    protected abstract boolean insertValue(int index, short item);

    protected abstract boolean insertValues(int index, short[] items, int count);

    protected abstract short getValue(int index);

    protected abstract short setValue(int index, short item);

    protected abstract void setValues(int index, short[] items, int count);

    /**
     * With normalise true the items are first put in order from slot 0.
     */
    public abstract short[] getItemsArray(boolean normalise);

    public short[] getItemsArray() {
        return getItemsArray(true);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Short get(int index) {
        // checkIndex throws for an index outside 0 to size - 1 before the subclass reads a slot.
        return getValue(checkIndex(index));
    }

    @Override
    public Short set(int index, Short value) {
        return setValue(checkIndex(index), value);
    }

    @Override
    public boolean add(Short value) {
        // A null value throws NullPointerException when it is unboxed.
        return addValue(value);
    }

    @Override
    public void add(int index, Short value) {
        insertValue(index, value);
    }

    @Override
    double valueAt(int index) {
        // Every short is exact as a double, so comparisons see the stored values.
        return getValue(index);
    }

    @Override
    boolean addArray(Object values, int count) {
        // The cast throws ClassCastException for anything but a short[]; setSize relies on
        // createArray returning one.
        return addValues((short[]) values, count);
    }

    @Override
    boolean insertArray(int index, Object values, int count) {
        return insertValues(index, (short[]) values, count);
    }

    @Override
    void setArray(int index, Object values, int count) {
        setValues(index, (short[]) values, count);
    }

    @Override
    public Class<Short> getItemsClass() {
        return Short.class;
    }

    /**
     * Searches the items as unsorted; a smart buffer overrides this with a search that knows the
     * sort order.
     */
    public int findIndex(Short value, SearchMode mode) {
        // getItemsArray() normalises, so slot 0 holds the first item and the search can run from 0
        // over size items.
        return SciListUtil.instance().findIndex(getItemsArray(), 0, size, false, value, mode);
    }

    public int findIndex(Comparable<Short> value, SearchMode mode) {
        return findIndex((Short) value, mode);
    }
}
