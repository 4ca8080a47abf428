package com.ixvevio.core.model;

/**
 * Growable list over a double array. size counts the used slots and may be below the array length.
 */
public final class DoubleValues implements IValues<Double> {

    private double[] items;
    private int size;

    public DoubleValues() {
        this.items = new double[0];
    }

    public DoubleValues(int capacity) {
        if (capacity < 0) {
            // Zero is allowed and gives an empty array, which grows to 4 on the first add.
            throw new IllegalArgumentException("capacity < 0");
        }
        this.items = new double[capacity];
    }

    /**
     * Exposes the backing array itself. Slots past size are stale, and growth swaps in a new
     * array.
     */
    @Override
    public double[] getItemsArray() {
        return items;
    }

    public void add(double value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    private void ensureCapacity(int min) {
        if (items.length < min) {
            // Doubles from 4; a larger request gets exactly what it asks for.
            int newCapacity = items.length == 0 ? 4 : items.length * 2;
            // For example, 4 slots and a request for 20 give 20, not 8.
            if (newCapacity < min) {
                newCapacity = min;
            }
            final double[] newItems = new double[newCapacity];
            // Only the first size slots are copied, so stale slots are not carried over.
            System.arraycopy(items, 0, newItems, 0, size);
            items = newItems;
        }
    }

    public void set(int index, double value) {
        // Only the upper bound is checked here. A negative index fails in the array access itself.
        if (index < size) {
            items[index] = value;
        } else throw new ArrayIndexOutOfBoundsException("location");
    }

    public double get(int index) {
        if (index < size) {
            return items[index];
        } else throw new ArrayIndexOutOfBoundsException("index");
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * Growing past the old size exposes old or zero values. Shrinking keeps capacity.
     */
    public void setSize(int newSize) {
        ensureCapacity(newSize);
        size = newSize;
    }

    public void clear() {
        size = 0;
    }

    /**
     * Also drops the backing array, unlike clear.
     */
    public void disposeItems() {
        clear();
        // A later add starts again from a capacity of 4.
        items = new double[0];
    }

    @Override
    public Class<Double> getValuesType() {
        return Double.class;
    }
}
