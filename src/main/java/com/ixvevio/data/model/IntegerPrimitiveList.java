package com.ixvevio.data.model;

import com.ixvevio.data.numerics.SearchMode;

/**
 * Fixed-capacity storage of int values.
 * The FIFO buffers decide where each item goes; modificationCount is bumped by every change.
 */
public abstract class IntegerPrimitiveList extends SciListBase<Integer> {

    protected int[] buffer;
    protected int size;
    protected int modificationCount;

    protected IntegerPrimitiveList(int capacity) {
        // The capacity is fixed here, and size starts at 0. A negative capacity throws
        // NegativeArraySizeException.
        buffer = createArray(capacity);
    }

    @Override
    protected int[] createArray(int length) {
        return new int[length];
    }

    protected abstract boolean addValue(int item);

    protected abstract boolean addValues(int[] items, int count);

    protected abstract boolean insertValue(int index, int item);

    protected abstract boolean insertValues(int index, int[] items, int count);

    protected abstract int getValue(int index);

    protected abstract int setValue(int index, int item);

    protected abstract void setValues(int index, int[] items, int count);

    /**
     * With normalise true the items are first put in order from slot 0.
     */
    public abstract int[] getItemsArray(boolean normalise);

    public int[] getItemsArray() {
        // Defaults to normalise true, so callers get the items in order from slot 0.
        return getItemsArray(true);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Integer get(int index) {
        return getValue(checkIndex(index));
    }

    @Override
    public Integer set(int index, Integer value) {
        // A null value throws NullPointerException when it is unboxed to int.
        return setValue(checkIndex(index), value);
    }

    @Override
    public boolean add(Integer value) {
        return addValue(value);
    }

    @Override
    public void add(int index, Integer value) {
        // The range check is left to insertValue. Its boolean result is dropped since
        // List.add(int, E) returns void.
        insertValue(index, value);
    }

    @Override
    double valueAt(int index) {
        // There is no range check, so callers must pass an index below size.
        return getValue(index);
    }

    @Override
    boolean addArray(Object values, int count) {
        return addValues((int[]) values, count);
    }

    @Override
    boolean insertArray(int index, Object values, int count) {
        return insertValues(index, (int[]) values, count);
    }

    @Override
    void setArray(int index, Object values, int count) {
        setValues(index, (int[]) values, count);
    }

    @Override
    public Class<Integer> getItemsClass() {
        return Integer.class;
    }

    /**
     * Searches the items as unsorted; a smart buffer overrides this with a search that knows the
     * sort order.
     */
    public int findIndex(Integer value, SearchMode mode) {
        // Uses the normalised array, so 0 to size covers exactly the stored items in order. false
        // marks them as unsorted.
        return SciListUtil.instance().findIndex(getItemsArray(), 0, size, false, value, mode);
    }

    public int findIndex(Comparable<Integer> value, SearchMode mode) {
        // Throws ClassCastException unless value is an Integer.
        return findIndex((Integer) value, mode);
    }
}
