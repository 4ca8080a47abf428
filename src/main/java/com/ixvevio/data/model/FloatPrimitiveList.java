package com.ixvevio.data.model;

import com.ixvevio.data.numerics.SearchMode;

/**
 * Fixed-capacity storage of float values.
 * The FIFO buffers decide where each item goes; modificationCount is bumped by every change.
 */
public abstract class FloatPrimitiveList extends SciListBase<Float> {

    protected float[] buffer;
    protected int size;
    protected int modificationCount;

    protected FloatPrimitiveList(int capacity) {
        // The capacity is fixed here, and size starts at 0. A negative capacity throws
        // NegativeArraySizeException.
        buffer = createArray(capacity);
    }

    @Override
    protected float[] createArray(int length) {
        return new float[length];
    }

    protected abstract boolean addValue(float item);

    protected abstract boolean addValues(float[] items, int count);

    protected abstract boolean insertValue(int index, float item);

    protected abstract boolean insertValues(int index, float[] items, int count);

    protected abstract float getValue(int index);

    protected abstract float setValue(int index, float item);

    protected abstract void setValues(int index, float[] items, int count);

    /**
     * With normalise true the items are first put in order from slot 0.
     */
    public abstract float[] getItemsArray(boolean normalise);

    public float[] getItemsArray() {
        // Defaults to normalise true, so callers get the items in order from slot 0.
        return getItemsArray(true);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Float get(int index) {
        return getValue(checkIndex(index));
    }

    @Override
    public Float set(int index, Float value) {
        // A null value throws NullPointerException when it is unboxed to float.
        return setValue(checkIndex(index), value);
    }

    @Override
    public boolean add(Float value) {
        return addValue(value);
    }

    @Override
    public void add(int index, Float value) {
        // The range check is left to insertValue. Its boolean result is dropped since
        // List.add(int, E) returns void.
        insertValue(index, value);
    }

    @Override
    double valueAt(int index) {
        // There is no range check. float widens to double exactly.
        return getValue(index);
    }

    @Override
    boolean addArray(Object values, int count) {
        return addValues((float[]) values, count);
    }

    @Override
    boolean insertArray(int index, Object values, int count) {
        return insertValues(index, (float[]) values, count);
    }

    @Override
    void setArray(int index, Object values, int count) {
        setValues(index, (float[]) values, count);
    }

    @Override
    public Class<Float> getItemsClass() {
        return Float.class;
    }

    /**
     * Searches the items as unsorted; a smart buffer overrides this with a search that knows the
     * sort order.
     */
    public int findIndex(Float value, SearchMode mode) {
        // Uses the normalised array, so 0 to size covers exactly the stored items in order. false
        // marks them as unsorted.
        return SciListUtil.instance().findIndex(getItemsArray(), 0, size, false, value, mode);
    }

    public int findIndex(Comparable<Float> value, SearchMode mode) {
        // Throws ClassCastException unless value is a Float.
        return findIndex((Float) value, mode);
    }
}
