/*
 * Stores bytes in a growable primitive array, where size counts the used prefix and items.length
 * acts as the capacity. Every add reserves room through ensureCapacity. It doubles the array,
 * starting at 4 when empty, or jumps straight to the needed length if doubling falls short, and
 * reallocate copies the live prefix across. getItemsArray hands out the backing array directly.
 * disposeItems replaces it with an empty array, while clear only resets the count.
 */
package com.ixvevio.core.model;

public final class ByteValues implements IValues<Byte> {

    private byte[] items;
    private int size;

    public ByteValues() {
        this.items = new byte[0];
    }

    public ByteValues(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }
        this.items = new byte[capacity];
    }

    /**
     * Adopts the caller's array as storage with every slot counted as live; writes through either
     * reference show up in the other until growth replaces the array.
     */
    public ByteValues(byte[] items) {
        this.items = items;
        this.size = items.length;
    }

    public byte[] getItemsArray() {
        return items;
    }

    public void add(byte value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    public void add(int index, byte value) {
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

    public void add(byte[] values) {
        add(values, 0, values.length);
    }

    public void add(byte[] values, int offset, int count) {
        ensureCapacity(size + count);
        System.arraycopy(values, offset, items, size, count);
        // Example: size 3 with capacity 4 plus count 5 needs 8, and doubling 4 gives exactly 8.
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
        if (capacity < size) {
            throw new IllegalArgumentException("capacity");
        }
        if (capacity != size) {
            if (capacity > 0) {
                final byte[] newItems = new byte[capacity];
                if (size > 0) {
                    System.arraycopy(items, 0, newItems, 0, size);
                }
                items = newItems;
            } else {
                items = new byte[0];
            }
        }
    }


    public void set(int index, byte value) {
        if (index < size) {
            items[index] = value;
        } else throw new ArrayIndexOutOfBoundsException("location");
    }

    public byte get(int index) {
        if (index < size) {
            return items[index];
        } else throw new ArrayIndexOutOfBoundsException("index");
    }


    public int size() {
        return size;
    }

    public void setSize(int newSize) {
        ensureCapacity(newSize);
        // Raising the size makes slots between the old and new size visible with whatever they
        // held, or zero if never written.
        size = newSize;
    }

    public void remove(int index) {
        if (index < size) {
            size--;
            System.arraycopy(items, index + 1, items, index, size - index);
        } else throw new ArrayIndexOutOfBoundsException("location");
    }

    public void clear() {
        size = 0;
    }

    public void disposeItems() {
        clear();
        items = new byte[0];
    }

    @Override
    public Class<Byte> getValuesType() {
        return Byte.class;
    }
}
