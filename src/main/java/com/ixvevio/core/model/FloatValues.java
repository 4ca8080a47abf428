package com.ixvevio.core.model;

/**
 * Growable list over a float array. size counts the used slots and may be below the array length.
 */
public final class FloatValues implements IValues<Float> {

    private float[] items;
    private int size;

    public FloatValues() {
        this.items = new float[0];
    }

    /**
     * Exposes the backing array itself. Slots past size are stale, and growth swaps in a new
     * array.
     */
    @Override
    public float[] getItemsArray() {
        return items;
    }

    public void add(float value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    public void add(float[] values) {
        // A null array throws NullPointerException at values.length.
        add(values, 0, values.length);
    }

    public void add(float[] values, int offset, int count) {
        // offset and count are not checked here. A bad range makes arraycopy throw after capacity
        // has grown but before size changes.
        ensureCapacity(size + count);
        System.arraycopy(values, offset, items, size, count);
        size += count;
    }

    private void ensureCapacity(int min) {
        if (items.length < min) {
            // Doubles from 4; a larger request gets exactly what it asks for.
            int newCapacity = items.length == 0 ? 4 : items.length * 2;
            // For example, 8 slots with 5 used, adding 20 values, gives 25 slots, not 16.
            if (newCapacity < min) {
                newCapacity = min;
            }
            final float[] newItems = new float[newCapacity];
            // Only the first size slots are copied. Stale slots are not carried over.
            System.arraycopy(items, 0, newItems, 0, size);
            items = newItems;
        }
    }

    public void set(int index, float value) {
        // Only the upper bound is checked here. A negative index fails in the array access itself.
        if (index < size) {
            items[index] = value;
        } else throw new ArrayIndexOutOfBoundsException("location");
    }

    public float get(int index) {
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
        items = new float[0];
    }

    @Override
    public Class<Float> getValuesType() {
        return Float.class;
    }
}
