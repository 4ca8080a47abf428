package com.ixvevio.data.model;

import com.ixvevio.data.numerics.SearchMode;

/**
 * Fixed-capacity storage of double values.
 * The FIFO buffers decide where each item goes; modificationCount is bumped by every change.
 */
public abstract class DoublePrimitiveList extends SciListBase<Double> {

    protected double[] buffer;
    protected int size;
    protected int modificationCount;

    protected DoublePrimitiveList(int capacity) {
        // The capacity is fixed here, and size starts at 0. A negative capacity throws
        // NegativeArraySizeException.
        buffer = createArray(capacity);
    }

    @Override
    protected double[] createArray(int length) {
        return new double[length];
    }

    protected abstract boolean addValue(double item);

    protected abstract boolean addValues(double[] items, int count);

    protected abstract boolean insertValue(int index, double item);

    protected abstract boolean insertValues(int index, double[] items, int count);

    protected abstract double getValue(int index);

    protected abstract double setValue(int index, double item);

    protected abstract void setValues(int index, double[] items, int count);

    /**
     * With normalise true the items are first put in order from slot 0.
     */
    public abstract double[] getItemsArray(boolean normalise);

    public double[] getItemsArray() {
        // Defaults to normalise true, so callers get the items in order from slot 0.
        return getItemsArray(true);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Double get(int index) {
        return getValue(checkIndex(index));
    }

    @Override
    public Double set(int index, Double value) {
        // A null value throws NullPointerException when it is unboxed to double.
        return setValue(checkIndex(index), value);
    }

    @Override
    public boolean add(Double value) {
        return addValue(value);
    }

    @Override
    public void add(int index, Double value) {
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
        return addValues((double[]) values, count);
    }

    @Override
    boolean insertArray(int index, Object values, int count) {
        return insertValues(index, (double[]) values, count);
    }

    @Override
    void setArray(int index, Object values, int count) {
        setValues(index, (double[]) values, count);
    }

    @Override
    public Class<Double> getItemsClass() {
        return Double.class;
    }

    /**
     * Searches the items as unsorted; a smart buffer overrides this with a search that knows the
     * sort order.
     */
    public int findIndex(Double value, SearchMode mode) {
        // Uses the normalised array, so 0 to size covers exactly the stored items in order. false
        // marks them as unsorted.
        return SciListUtil.instance().findIndex(getItemsArray(), 0, size, false, value, mode);
    }

    public int findIndex(Comparable<Double> value, SearchMode mode) {
        // Throws ClassCastException unless value is a Double.
        return findIndex((Double) value, mode);
    }
}
