package com.ixvevio.data.model;

/**
 * Growable list of float values.
 * Subclasses manage the array: items past itemCount are spare capacity, and version is bumped by
 * every change.
 */
public abstract class FloatListBase extends SciListBase<Float> {

    protected float[] items;
    protected int itemCount;
    protected int version;

    protected FloatListBase(int capacity) {
        // capacity sets the starting array length, and itemCount starts at 0. A negative capacity
        // throws NegativeArraySizeException.
        items = createArray(capacity);
    }

    @Override
    protected float[] createArray(int length) {
        return new float[length];
    }

    protected abstract boolean addItem(float value);

    protected abstract boolean addItems(float[] values, int count);

    protected abstract boolean insertItem(int index, float value);

    protected abstract boolean insertItems(int index, float[] values, int count);

    protected abstract float getItem(int index);

    protected abstract float setItem(int index, float value);

    protected abstract void setItems(int index, float[] values, int count);

    @Override
    public int size() {
        return itemCount;
    }

    @Override
    public Float get(int index) {
        return getItem(checkIndex(index));
    }

    @Override
    public Float set(int index, Float value) {
        // A null value throws NullPointerException when it is unboxed to float.
        return setItem(checkIndex(index), value);
    }

    @Override
    public boolean add(Float value) {
        return addItem(value);
    }

    @Override
    public void add(int index, Float value) {
        // There is no checkIndex here, so the range check is left to insertItem. Its boolean
        // result is dropped because List.add(int, E) returns void.
        insertItem(index, value);
    }

    @Override
    double valueAt(int index) {
        // There is no range check. float widens to double exactly, so 0.1f reads as the same float
        // value, not as 0.1.
        return getItem(index);
    }

    @Override
    boolean addArray(Object values, int count) {
        // values must be a float[], or the cast throws ClassCastException.
        return addItems((float[]) values, count);
    }

    @Override
    boolean insertArray(int index, Object values, int count) {
        return insertItems(index, (float[]) values, count);
    }

    @Override
    void setArray(int index, Object values, int count) {
        setItems(index, (float[]) values, count);
    }

    @Override
    public Class<Float> getItemsClass() {
        return Float.class;
    }
}
