package com.ixvevio.data.model;

/**
 * Growable list of int values.
 * Subclasses manage the array: items past itemCount are spare capacity, and version is bumped by
 * every change.
 */
public abstract class IntegerListBase extends SciListBase<Integer> {

    protected int[] items;
    protected int itemCount;
    protected int version;

    protected IntegerListBase(int capacity) {
        // capacity sets the starting array length, and itemCount starts at 0. A negative capacity
        // throws NegativeArraySizeException.
        items = createArray(capacity);
    }

    @Override
    protected int[] createArray(int length) {
        return new int[length];
    }

    protected abstract boolean addItem(int value);

    protected abstract boolean addItems(int[] values, int count);

    protected abstract boolean insertItem(int index, int value);

    protected abstract boolean insertItems(int index, int[] values, int count);

    protected abstract int getItem(int index);

    protected abstract int setItem(int index, int value);

    protected abstract void setItems(int index, int[] values, int count);

    @Override
    public int size() {
        return itemCount;
    }

    @Override
    public Integer get(int index) {
        return getItem(checkIndex(index));
    }

    @Override
    public Integer set(int index, Integer value) {
        // A null value throws NullPointerException when it is unboxed to int.
        return setItem(checkIndex(index), value);
    }

    @Override
    public boolean add(Integer value) {
        return addItem(value);
    }

    @Override
    public void add(int index, Integer value) {
        // There is no checkIndex here, so the range check is left to insertItem. Its boolean
        // result is dropped because List.add(int, E) returns void.
        insertItem(index, value);
    }

    @Override
    double valueAt(int index) {
        // There is no range check. Every int converts to double exactly.
        return getItem(index);
    }

    @Override
    boolean addArray(Object values, int count) {
        // values must be an int[], or the cast throws ClassCastException.
        return addItems((int[]) values, count);
    }

    @Override
    boolean insertArray(int index, Object values, int count) {
        return insertItems(index, (int[]) values, count);
    }

    @Override
    void setArray(int index, Object values, int count) {
        setItems(index, (int[]) values, count);
    }

    @Override
    public Class<Integer> getItemsClass() {
        return Integer.class;
    }
}
