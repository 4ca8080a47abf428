package com.ixvevio.data.model;

/**
 * Growable list of double values.
 * Subclasses manage the array: items past itemCount are spare capacity, and version is bumped by
 * every change.
 */
public abstract class DoubleListBase extends SciListBase<Double> {

    protected double[] items;
    protected int itemCount;
    protected int version;

    protected DoubleListBase(int capacity) {
        // capacity sets the starting array length, and itemCount starts at 0. A negative capacity
        // throws NegativeArraySizeException.
        items = createArray(capacity);
    }

    @Override
    protected double[] createArray(int length) {
        return new double[length];
    }

    protected abstract boolean addItem(double value);

    protected abstract boolean addItems(double[] values, int count);

    protected abstract boolean insertItem(int index, double value);

    protected abstract boolean insertItems(int index, double[] values, int count);

    protected abstract double getItem(int index);

    protected abstract double setItem(int index, double value);

    protected abstract void setItems(int index, double[] values, int count);

    @Override
    public int size() {
        return itemCount;
    }

    @Override
    public Double get(int index) {
        return getItem(checkIndex(index));
    }

    @Override
    public Double set(int index, Double value) {
        // A null value throws NullPointerException when it is unboxed to double.
        return setItem(checkIndex(index), value);
    }

    @Override
    public boolean add(Double value) {
        return addItem(value);
    }

    @Override
    public void add(int index, Double value) {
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
        // values must be a double[], or the cast throws ClassCastException.
        return addItems((double[]) values, count);
    }

    @Override
    boolean insertArray(int index, Object values, int count) {
        return insertItems(index, (double[]) values, count);
    }

    @Override
    void setArray(int index, Object values, int count) {
        setItems(index, (double[]) values, count);
    }

    @Override
    public Class<Double> getItemsClass() {
        return Double.class;
    }
}
