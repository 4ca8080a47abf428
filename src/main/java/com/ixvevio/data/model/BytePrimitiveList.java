package com.ixvevio.data.model;

import com.ixvevio.data.numerics.SearchMode;

/**
 * Fixed-capacity storage of byte values.
 * The FIFO buffers decide where each item goes; modificationCount is bumped by every change.
 */
public abstract class BytePrimitiveList extends SciListBase<Byte> {

    protected byte[] buffer;
    protected int size;
    protected int modificationCount;

    protected BytePrimitiveList(int capacity) {
        // The capacity is fixed here, and size starts at 0. A negative capacity throws
        // NegativeArraySizeException.
        buffer = createArray(capacity);
    }

    @Override
    protected byte[] createArray(int length) {
        return new byte[length];
    }

    protected abstract boolean addValue(byte item);

    protected abstract boolean addValues(byte[] items, int count);

    protected abstract boolean insertValue(int index, byte item);

    protected abstract boolean insertValues(int index, byte[] items, int count);

    protected abstract byte getValue(int index);

    protected abstract byte setValue(int index, byte item);

    protected abstract void setValues(int index, byte[] items, int count);

    /**
     * With normalise true the items are first put in order from slot 0.
     */
    public abstract byte[] getItemsArray(boolean normalise);

    /**
     * Defaults to normalise true, so callers get the items in order from slot 0.
     */
    public byte[] getItemsArray() {
        return getItemsArray(true);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Byte get(int index) {
        return getValue(checkIndex(index));
    }

    @Override
    public Byte set(int index, Byte value) {
        // A null value throws NullPointerException when it is unboxed to byte.
        return setValue(checkIndex(index), value);
    }

    @Override
    public boolean add(Byte value) {
        return addValue(value);
    }

    @Override
    public void add(int index, Byte value) {
        // There is no checkIndex here, so the range check is left to insertValue. Its boolean
        // result is dropped since List.add(int, E) returns void.
        insertValue(index, value);
    }

    @Override
    double valueAt(int index) {
        // There is no range check, so callers must pass an index below size.
        return getValue(index);
    }

    @Override
    boolean addArray(Object values, int count) {
        // values must be a byte[], or the cast throws ClassCastException.
        return addValues((byte[]) values, count);
    }

    @Override
    boolean insertArray(int index, Object values, int count) {
        return insertValues(index, (byte[]) values, count);
    }

    @Override
    void setArray(int index, Object values, int count) {
        setValues(index, (byte[]) values, count);
    }

    @Override
    public Class<Byte> getItemsClass() {
        return Byte.class;
    }

    /**
     * Searches the items as unsorted; a smart buffer overrides this with a search that knows the
     * sort order.
     */
    public int findIndex(Byte value, SearchMode mode) {
        // Uses the normalised array, so 0 to size covers exactly the stored items in order. false
        // marks them as unsorted.
        return SciListUtil.instance().findIndex(getItemsArray(), 0, size, false, value, mode);
    }

    public int findIndex(Comparable<Byte> value, SearchMode mode) {
        // Throws ClassCastException unless value is a Byte.
        return findIndex((Byte) value, mode);
    }
}
