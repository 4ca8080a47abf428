/*
 * A growable list of primitive booleans, backed by an array whose length is the capacity and a
 * size that counts the live elements. Inserts go through ensureCapacity, which grows the array via
 * reallocate to the larger of twice its length (or 4 when empty) and the size needed. clear keeps
 * the array; disposeItems drops it. getItemsArray returns the backing array itself, so only its
 * first size() slots hold data.
 */
package com.ixvevio.core.model;

public class BooleanValues implements IValues<Boolean> {

    private boolean[] items;
    private int size;

    public BooleanValues() {
        this.items = new boolean[0];
    }

    public BooleanValues(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }
        this.items = new boolean[capacity];
    }

    /**
     * Wraps the given array without copying, so caller and list share storage until growth
     * reallocates.
     */
    public BooleanValues(boolean[] items) {
        this.items = items;
        size = items.length;
    }

    public boolean[] getItemsArray() {
        return items;
    }

    public void add(boolean value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    public void add(int index, boolean value) {
        // index == size is accepted and behaves as an append.
        if (index > size) {
            throw new ArrayIndexOutOfBoundsException("location");
        }
        ensureCapacity(size + 1);
        if (index < size) {
            System.arraycopy(items, index, items, index + 1, size - index);
        }
        items[index] = value;
        size++;
    }

    public void add(boolean[] values) {
        add(values, 0, values.length);
    }

    public void add(boolean[] values, int offset, int count) {
        ensureCapacity(size + count);
        System.arraycopy(values, offset, items, size, count);
        size += count;
    }

    private void ensureCapacity(int min) {
        if (items.length < min) {
            // Example: length 4 and min 5 gives 8; length 0 and min 10 gives 4, which is then
            // raised to 10.
            int newCapacity = items.length == 0 ? 4 : items.length * 2;
            if (newCapacity < min) {
                newCapacity = min;
            }

            reallocate(newCapacity);
        }
    }

    private void reallocate(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException("capacity");
        }
        if (capacity != size) {
            if (capacity > 0) {
                final boolean[] newItems = new boolean[capacity];
                if (size > 0) {
                    System.arraycopy(items, 0, newItems, 0, size);
                }
                items = newItems;
            } else {
                items = new boolean[0];
            }
        }
    }

    public void set(int index, boolean value) {
        if (index < size) {
            items[index] = value;
        } else throw new ArrayIndexOutOfBoundsException("location");
    }

    public boolean get(int index) {
        if (index < size) {
            return items[index];
        } else throw new ArrayIndexOutOfBoundsException("index");
    }

    public int size() {
        return size;
    }

    /**
     * Growing the size exposes what the array already holds beyond the old size: false in slots
     * never written, or stale values left by clear or remove.
     */
    public void setSize(int newSize) {
        ensureCapacity(newSize);
        size = newSize;
    }

    public void remove(int index) {
        if (index < size) {
            size--;
            // Moves the size - index elements after the removed slot down by one.
            System.arraycopy(items, index + 1, items, index, size - index);
        } else throw new ArrayIndexOutOfBoundsException("location");
    }

    public void clear() {
        size = 0;
    }

    public void disposeItems() {
        clear();
        items = new boolean[0];
    }

    @Override
    public Class<Boolean> getValuesType() {
        return Boolean.class;
    }
}
