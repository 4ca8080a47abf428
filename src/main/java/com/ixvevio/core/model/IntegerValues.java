package com.ixvevio.core.model;

/**
 * Growable list over an int array. size counts the used slots and may be below the array length.
 */
public final class IntegerValues implements IValues<Integer> {

    private int[] items;
    private int size;

    public IntegerValues() {
        this.items = new int[0];
    }

    /**
     * Exposes the backing array itself. Slots past size are stale, and growth swaps in a new
     * array.
     */
    @Override
    public int[] getItemsArray() {
        return items;
    }

    public void add(int value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    public void add(int index, int value) {
        // An index equal to size appends. Anything beyond throws before capacity changes.
        if (index > size) {
            throw new ArrayIndexOutOfBoundsException("location");
        }
        ensureCapacity(size + 1);
        if (index < size) {
            // Shifts the tail right by one slot, and arraycopy copes with the overlap. Inserting 9
            // at index 1 of [1,2,3] gives [1,9,2,3].
            System.arraycopy(items, index, items, index + 1, size - index);
        }
        items[index] = value;
        size++;
    }

    public void add(int[] values, int offset, int count) {
        // offset and count are not checked here. A bad range throws after capacity has grown but
        // before size changes.
        ensureCapacity(size + count);
        System.arraycopy(values, offset, items, size, count);
        size += count;
    }

    private void ensureCapacity(int min) {
        if (items.length < min) {
            // Doubles from 4; a larger request gets exactly what it asks for.
            int newCapacity = items.length == 0 ? 4 : items.length * 2;
            if (newCapacity < min) {
                newCapacity = min;
            }
            final int[] newItems = new int[newCapacity];
            // Only the first size slots are copied.
            System.arraycopy(items, 0, newItems, 0, size);
            items = newItems;
        }
    }

    public int get(int index) {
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

    public void remove(int index) {
        if (index < size) {
            // size drops first, so size - index is the number of items after index. Removing index
            // 1 of 4 moves 2 items.
            size--;
            System.arraycopy(items, index + 1, items, index, size - index);
        } else throw new ArrayIndexOutOfBoundsException("location");
    }

    public void clear() {
        size = 0;
    }

    /**
     * Also drops the backing array, unlike clear.
     */
    public void disposeItems() {
        clear();
        items = new int[0];
    }

    @Override
    public Class<Integer> getValuesType() {
        return Integer.class;
    }
}
