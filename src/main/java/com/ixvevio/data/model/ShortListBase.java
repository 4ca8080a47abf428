package com.ixvevio.data.model;

/**
 * Growable list of short values.
 * Subclasses manage the array: items past itemCount are spare capacity, and version is bumped by
 * every change.
 */
public abstract class ShortListBase extends SciListBase<Short> {

    /**
     * Slots from itemCount up are spare; size() reports itemCount, not items.length.
     */
    protected short[] items;
    protected int itemCount;
    protected int version;

    protected ShortListBase(int capacity) {
        // createArray is overridden below, so the array starts as capacity zeros of type short.
        items = createArray(capacity);
    }

    @Override
    protected short[] createArray(int length) {
        return new short[length];
    }

    protected abstract boolean addItem(short value);

    protected abstract boolean addItems(short[] values, int count);

    protected abstract boolean insertItem(int index, short value);

    protected abstract boolean insertItems(int index, short[] values, int count);

    protected abstract short getItem(int index);

    protected abstract short setItem(int index, short value);

    protected abstract void setItems(int index, short[] values, int count);

    @Override
    public int size() {
        return itemCount;
    }

    @Override
    public Short get(int index) {
        // checkIndex throws for an index outside 0 to size - 1 before the subclass reads a slot.
        return getItem(checkIndex(index));
    }

    @Override
    public Short set(int index, Short value) {
        return setItem(checkIndex(index), value);
    }

    @Override
    public boolean add(Short value) {
        // A null value throws NullPointerException when it is unboxed.
        return addItem(value);
    }

    @Override
    public void add(int index, Short value) {
        insertItem(index, value);
    }

    @Override
    double valueAt(int index) {
        // Every short is exact as a double, so comparisons see the stored values.
        return getItem(index);
    }

    @Override
    boolean addArray(Object values, int count) {
        // The cast throws ClassCastException for anything but a short[]; setSize relies on
        // createArray returning one.
        return addItems((short[]) values, count);
    }

    @Override
    boolean insertArray(int index, Object values, int count) {
        return insertItems(index, (short[]) values, count);
    }

    @Override
    void setArray(int index, Object values, int count) {
        setItems(index, (short[]) values, count);
    }

    @Override
    public Class<Short> getItemsClass() {
        return Short.class;
    }
}
