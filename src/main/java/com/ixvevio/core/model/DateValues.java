/*
 * Keeps dates as epoch-millisecond longs taken from Date.getTime(), in a growable primitive array,
 * so no Date objects are retained. The Date overloads convert their arguments and delegate to
 * addTime, setTime and getTime, which do the work. get builds a new Date on each call, so changes
 * to the returned object do not reach the list. Growth follows ensureCapacity: double the length,
 * 4 from empty, or the exact required count if that is larger.
 */
package com.ixvevio.core.model;

import java.util.Date;

public final class DateValues implements IValues<Date> {

    private long[] items;
    private int size;

    public DateValues() {
        this.items = new long[0];
    }

    public DateValues(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }
        this.items = new long[capacity];
    }

    /**
     * Takes the given millisecond array as storage without copying and counts all of it as live.
     */
    public DateValues(long[] items) {
        this.items = items;
        this.size = items.length;
    }

    public long[] getItemsArray() {
        return items;
    }

    public void addTime(long value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    /**
     * Example: with size 3, index 1 moves elements 1..2 to 2..3 and then writes slot 1; index 3
     * appends without moving anything.
     */
    public void addTime(int index, long value) {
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

    public void addTime(long[] times) {
        addTime(times, 0, times.length);
    }

    public void addTime(long[] times, int offset, int count) {
        ensureCapacity(size + count);
        System.arraycopy(times, offset, items, size, count);
        size += count;
    }

    public void add(Date date) {
        addTime(date.getTime());
    }

    public void add(int index, Date date) {
        addTime(index, date.getTime());
    }

    public void add(Date[] dates) {
        addTime(toTimes(dates));
    }

    /**
     * The whole dates array is converted first, so every element must be non-null, even those
     * outside offset..offset+count.
     */
    public void add(Date[] dates, int offset, int count) {
        addTime(toTimes(dates), offset, count);
    }

    private static long[] toTimes(Date[] dates) {
        final long[] times = new long[dates.length];

        for (int i = 0; i < dates.length; i++) {
            times[i] = dates[i].getTime();
        }

        return times;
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

    public void setTime(int index, long value) {
        if (index < size) {
            items[index] = value;
        } else throw new ArrayIndexOutOfBoundsException("location");
    }

    public long getTime(int index) {
        if (index < size) {
            return items[index];
        } else throw new ArrayIndexOutOfBoundsException("index");
    }

    /**
     * Stores only the millisecond value, so later edits to value do not affect the list.
     */
    public void set(int index, Date value) {
        setTime(index, value.getTime());
    }

    public Date get(int index) {
        return new Date(getTime(index));
    }

    public int size() {
        return size;
    }

    /**
     * Growing exposes slots that were never cleared; they read back as the time they last held, or
     * the epoch if never written.
     */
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

    public void clear() {
        size = 0;
    }

    /**
     * Unlike clear, this releases the backing array, so capacity drops back to zero.
     */
    public void disposeItems() {
        clear();
        items = new long[0];
    }

    @Override
    public Class<Date> getValuesType() {
        return Date.class;
    }
}
