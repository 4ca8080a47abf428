/*
 * A growable list of primitive longs: items is the storage whose length is the capacity, and size
 * marks how many leading slots are in use. Inserts reserve space via ensureCapacity and
 * reallocate, which double the capacity (starting from 4 when empty) unless more is needed at
 * once. Removals shift the tail left and never shrink the array. getItemsArray returns the live
 * backing array, so callers must limit reads to size().
 */
package com.ixvevio.core.model;

public final class LongValues implements IValues<Long> {

    private long[] items;
    private int size;

    public LongValues() {
        this.items = new long[0];
    }

    public LongValues(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }
        this.items = new long[capacity];
    }

    public LongValues(long[] items) {
        this.items = items;
        size = items.length;
    }

    public long[] getItemsArray() {
        return items;
    }

    public void add(long value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    /**
     * index equal to size appends; a larger index throws before capacity changes.
     */
    public void add(int index, long value) {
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

    public void add(long[] values) {
        add(values, 0, values.length);
    }

    /**
     * Bulk append after reserving size + count slots; arraycopy rejects a range that runs past the
     * end of values.
     */
    public void add(long[] values, int offset, int count) {
        ensureCapacity(size + count);
        System.arraycopy(values, offset, items, size, count);
        size += count;
    }

    private void ensureCapacity(int min) {
        if (items.length < min) {
            int newCapacity = items.length == 0 ? 4 : items.length * 2;
            if (newCapacity < min) {
                newCapacity = min;
            }
            reallocate(newCapacity);
        }
    }

    private void reallocate(int capacity) {
        // Rejects shrinking below the live count. Calls from ensureCapacity always pass a capacity
        // larger than the current length, so they take the copy path.
        if (capacity < size) {
            throw new IllegalArgumentException("capacity");
        }
        if (capacity != size) {
            if (capacity > 0) {
                final long[] newItems = new long[capacity];
                if (size > 0) {
                    System.arraycopy(items, 0, newItems, 0, size);
                }
                items = newItems;
            } else {
                items = new long[0];
            }
        }
    }

    public void set(int index, long value) {
        if (index < size) {
            items[index] = value;
        } else throw new ArrayIndexOutOfBoundsException("location");
    }

    public long get(int index) {
        if (index < size) {
            return items[index];
        } else throw new ArrayIndexOutOfBoundsException("index");
    }
    @Override
    public int size() {
        return size;
    }

    public void setSize(int newSize) {
        ensureCapacity(newSize);
        size = newSize;
    }

    public void remove(int index) {
        if (index < size) {
            size--;
            System.arraycopy(items, index + 1, items, index, size - index);
        } else throw new ArrayIndexOutOfBoundsException("location");
    }

    /**
     * Keeps the array and its old values; only the count resets, so later adds reuse the capacity.
     */
    public void clear() {
        size = 0;
    }

    public void disposeItems() {
        clear();
        items = new long[0];
    }

    @Override
    public Class<Long> getValuesType() {
        return Long.class;
    }
}
