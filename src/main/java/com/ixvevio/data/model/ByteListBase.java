package com.ixvevio.data.model;

/**
 * Growable list of byte values.
 * Subclasses manage the array: items past itemCount are spare capacity, and version is bumped by
 * every change.
 */
public abstract class ByteListBase extends SciListBase<Byte> {

    protected byte[] items;
    protected int itemCount;
    protected int version;

    /**
     * capacity sets the starting array length, and itemCount starts at 0, so a new list is empty.
     * A negative capacity throws NegativeArraySizeException.
     */
    protected ByteListBase(int capacity) {
        items = createArray(capacity);
    }

    @Override
    protected byte[] createArray(int length) {
        return new byte[length];
    }

    protected abstract boolean addItem(byte value);

    protected abstract boolean addItems(byte[] values, int count);

    protected abstract boolean insertItem(int index, byte value);

    protected abstract boolean insertItems(int index, byte[] values, int count);

    protected abstract byte getItem(int index);

    protected abstract byte setItem(int index, byte value);

    protected abstract void setItems(int index, byte[] values, int count);

    @Override
    public int size() {
        return itemCount;
    }

    @Override
    public Byte get(int index) {
        // checkIndex guards this public path. valueAt calls getItem without it.
        return getItem(checkIndex(index));
    }

    @Override
    public Byte set(int index, Byte value) {
        // A null value throws NullPointerException when it is unboxed to byte.
        return setItem(checkIndex(index), value);
    }

    @Override
    public boolean add(Byte value) {
        return addItem(value);
    }

    @Override
    public void add(int index, Byte value) {
        // There is no checkIndex here, so the range check is left to insertItem. Its boolean
        // result is dropped because List.add(int, E) returns void.
        insertItem(index, value);
    }

    @Override
    double valueAt(int index) {
        // There is no range check, so callers must pass an index below size.
        return getItem(index);
    }

    @Override
    boolean addArray(Object values, int count) {
        // values must be a byte[], or the cast throws ClassCastException.
        return addItems((byte[]) values, count);
    }

    @Override
    boolean insertArray(int index, Object values, int count) {
        return insertItems(index, (byte[]) values, count);
    }

    @Override
    void setArray(int index, Object values, int count) {
        setItems(index, (byte[]) values, count);
    }

    @Override
    public Class<Byte> getItemsClass() {
        return Byte.class;
    }
}
