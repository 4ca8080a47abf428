/*
 * Maps each supported boxed element type to a provider that builds a fixed-capacity ring buffer
 * over a primitive array, and defines those buffers for double, float, long, int, short, byte and
 * Date values. A buffer appends until it holds capacity items; after that each new item overwrites
 * the oldest one. startIndex records the array slot of the newest item, or NORMALIZED_BASE_INDEX
 * when logical and array positions coincide, and every indexed read or write goes through
 * toBufferIndex. getItemsArray(true) rotates the array back into oldest-first order so the mapping
 * becomes the identity again. The smart variants add value search through SciListUtil and report
 * their data as ascending and evenly spaced, while insertion and subList throw because items enter
 * only at the newest end.
 */
package com.ixvevio.data.model;

import android.os.Parcel;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.numerics.SearchMode;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Static-only entry point: callers choose a buffer by passing the boxed class of the element type
 * to create or createSmart.
 */
public final class FifoBufferFactory {

    /**
     * Sentinel for startIndex meaning the buffer is not rotated, so logical index i is array slot
     * i; any value from 0 upward is the slot of the newest item instead.
     */
    public static final int NORMALIZED_BASE_INDEX = -1;

    /**
     * Maps a logical index, where 0 is the oldest item, to an array slot. When rotated, the oldest
     * item sits one slot past startIndex and indexes wrap by count, which callers pass as the
     * current size. Example: size 4 and startIndex 1 give logical 0 → slot 2, logical 2 → (1 + 1 +
     * 2) % 4 = slot 0, and logical 3 → slot 1, the newest.
     */
    static int toBufferIndex(int index, int count, int startIndex) {
        return startIndex == NORMALIZED_BASE_INDEX ? index : (startIndex + 1 + index) % count;
    }

    /**
     * Filled once by the static block below and only read afterwards; each key is a boxed class
     * and each value the provider for that element type.
     */
    private final static HashMap<Class<?>, FifoBufferProvider<?>> factories = new HashMap<Class<?>, FifoBufferProvider<?>>();

    static {
        // Each provider pairs createBuffer, which returns the plain ring buffer, with
        // createSmartBuffer, which returns the searchable subclass over the same storage.
        factories.put(Double.class, new FifoBufferProvider<Double>() {
            @Override
            public ISciList<Double> createBuffer(int capacity) {
                return new DoubleFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Double> createSmartBuffer(int capacity) {
                return new DoubleSmartFifoBuffer(capacity);
            }
        });

        factories.put(Float.class, new FifoBufferProvider<Float>() {
            @Override
            public ISciList<Float> createBuffer(int capacity) {
                return new FloatFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Float> createSmartBuffer(int capacity) {
                return new FloatSmartFifoBuffer(capacity);
            }
        });

        factories.put(Long.class, new FifoBufferProvider<Long>() {
            @Override
            public ISciList<Long> createBuffer(int capacity) {
                return new LongFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Long> createSmartBuffer(int capacity) {
                return new LongSmartFifoBuffer(capacity);
            }
        });

        factories.put(Integer.class, new FifoBufferProvider<Integer>() {
            @Override
            public ISciList<Integer> createBuffer(int capacity) {
                return new IntegerFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Integer> createSmartBuffer(int capacity) {
                return new IntegerSmartFifoBuffer(capacity);
            }
        });

        factories.put(Short.class, new FifoBufferProvider<Short>() {
            @Override
            public ISciList<Short> createBuffer(int capacity) {
                return new ShortFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Short> createSmartBuffer(int capacity) {
                return new ShortSmartFifoBuffer(capacity);
            }
        });

        factories.put(Byte.class, new FifoBufferProvider<Byte>() {
            @Override
            public ISciList<Byte> createBuffer(int capacity) {
                return new ByteFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Byte> createSmartBuffer(int capacity) {
                return new ByteSmartFifoBuffer(capacity);
            }
        });
        // Date is registered with a buffer whose storage and add path use long, so dates sit in
        // the array as long values.
        factories.put(Date.class, new FifoBufferProvider<Date>() {
            @Override
            public ISciList<Date> createBuffer(int capacity) {
                return new DateFifoBuffer(capacity);
            }

            @Override
            public ISmartList<Date> createSmartBuffer(int capacity) {
                return new DateSmartFifoBuffer(capacity);
            }
        });
    }

    /**
     * The lookup uses the exact Class object, so a class with no entry, for example double.class
     * (typed Class<Double> but a different key from Double.class), makes the call throw instead of
     * returning a buffer.
     */
    public static <T extends Comparable<T>> ISciList<T> create(Class<T> tClass, int capacity) {
        // The unchecked cast holds because the static block registers every key with a provider of
        // the same element type.
        FifoBufferProvider<T> factory = (FifoBufferProvider<T>) factories.get(tClass);
        if (factory == null) {
            throw new UnsupportedOperationException(String.format("Type %s is not supported by FifoBufferFactory", tClass.getSimpleName()));
        }
        return factory.createBuffer(capacity);
    }

    /**
     * Same lookup as create but returns the ISmartList variant that adds findIndex; an
     * unregistered class throws UnsupportedOperationException before any buffer is built.
     */
    public static <T extends Comparable<T>> ISmartList<T> createSmart(Class<T> tClass, int capacity) {
        FifoBufferProvider<T> factory = (FifoBufferProvider<T>) factories.get(tClass);
        if (factory == null) {
            throw new UnsupportedOperationException(String.format("Type %s is not supported by FifoBufferFactory", tClass.getSimpleName()));
        }
        return factory.createSmartBuffer(capacity);
    }


    /**
     * Ring buffer of doubles built on DoublePrimitiveList's buffer, size and modificationCount; it
     * fixes the capacity and tracks the rotation in startIndex.
     */
    static class DoubleFifoBuffer extends DoublePrimitiveList {


        /**
         * Parcelable creator that Android looks up through this field name; newArray returns a
         * typed array of the requested length.
         */
        public static final Creator<DoubleFifoBuffer> CREATOR = new Creator<DoubleFifoBuffer>() {
            @Override
            public DoubleFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public DoubleFifoBuffer[] newArray(int size) {
                return new DoubleFifoBuffer[size];
            }
        };
        /**
         * Upper bound for size and the modulus used when advancing startIndex.
         */
        private final int capacity;
        /**
         * Scratch space for normalising. Half of capacity is enough because the rotation copies
         * only the shorter of the two runs, and that run holds at most size / 2 ≤ capacity / 2
         * items.
         */
        private double[] tempBuffer;
        /**
         * Starts at the sentinel, so a new buffer appends in identity order until its first wrap.
         */
        private int startIndex = NORMALIZED_BASE_INDEX;

        public DoubleFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            tempBuffer = createArray(capacity / 2);
        }

        /**
         * Writes one item at the slot chosen by nextWriteIndex. size grows until it reaches
         * capacity and then stays there, because each further write replaces the oldest item.
         */
        @Override
        protected boolean addValue(double item) {
            // nextWriteIndex must run exactly once per item, since it moves startIndex as a side
            // effect once the buffer has wrapped.
            int nextWriteIndex = nextWriteIndex();

            buffer[nextWriteIndex] = item;

            size = Math.min(size + 1, capacity);
            modificationCount++;
            return true;
        }

        /**
         * Picks the slot for the next single item. Before the first wrap it returns size without
         * touching startIndex; after that it advances startIndex one slot modulo capacity so the
         * new item replaces the oldest. Example: capacity 3, full and normalised: the calls return
         * 0, 1, 2, then 0 again. A capacity of 0 reaches the modulo with a zero divisor and throws
         * ArithmeticException.
         */
        private int nextWriteIndex() {
            if (startIndex < 0 && size != capacity)
                return size;  // not full yet

            startIndex = (startIndex + 1) % capacity; // (re)write from the start
            // The clamp keeps the write slot no further than size. Example: capacity 6, startIndex
            // 3 and size 2 advance to slot 4, which is pulled back to slot 2, the first free one.
            if (startIndex > size)
                startIndex = size; // if count reduced by RemoveAt

            return startIndex;
        }

        /**
         * Bulk append of the first count entries of items, picking one of three layouts. Because
         * nextWriteIndex runs first, startIndex may already have moved one slot before a branch
         * overwrites it.
         */
        @Override
        protected boolean addValues(double[] items, int count) {
            int nextWriteIndex = nextWriteIndex();

            // Free slots from the write position to the end of the array; this decides between a
            // single copy and a split copy.
            int spaceAtEnd = capacity - nextWriteIndex;

            // More items than fit: only the last capacity of them survive, copied from slot 0
            // onward, so the result is already oldest-first and startIndex returns to the
            // sentinel. Example: capacity 4 and count 6 copy items[2..5] into slots 0..3.
            if (count > capacity) {
                System.arraycopy(items, count - capacity, buffer, 0, capacity);
                startIndex = NORMALIZED_BASE_INDEX;
                size = capacity;
                modificationCount++;
            } else if (count < spaceAtEnd) {
                // The items fit before the array end: one copy, and startIndex then points at the
                // last item written. Example: empty buffer of capacity 10, count 3: slots 0..2 are
                // filled and startIndex becomes 2, and toBufferIndex(i, 3, 2) = (3 + i) % 3 = i,
                // so the order is unchanged.
                System.arraycopy(items, 0, buffer, nextWriteIndex, count);

                size = Math.min(size + count, capacity);
                startIndex = nextWriteIndex + count - 1;
                modificationCount++;
            } else {
                // The items reach or pass the array end: the first spaceAtEnd go to the tail and
                // the rest wrap to slot 0, leaving the newest at spaceAtStart - 1. Example:
                // capacity 4, full with startIndex 1, count 3: the write slot is 2, spaceAtEnd is
                // 2, items[0..1] go to slots 2..3, items[2] to slot 0, and startIndex becomes 0.
                int spaceAtStart = count - spaceAtEnd;

                System.arraycopy(items, 0, buffer, nextWriteIndex, spaceAtEnd);
                System.arraycopy(items, spaceAtEnd, buffer, 0, spaceAtStart);

                // Counts the new items up to capacity; items overwritten during the wrap no longer
                // add to it.
                size = Math.min(size + count, capacity);

                // When count equals spaceAtEnd, spaceAtStart is 0 and this sets the sentinel -1,
                // which matches the layout, because the newest item then sits in the last slot.
                startIndex = spaceAtStart - 1;
                modificationCount++;
            }
            return true;
        }

        /**
         * Both insert paths throw UnsupportedOperationException; items enter only through addValue
         * and addValues at the newest end.
         */
        @Override
        protected boolean insertValues(int index, double[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        protected boolean insertValue(int index, double item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * No range check happens here: the logical index is mapped with size as the modulus and
         * the array is read directly.
         */
        @Override
        protected double getValue(int index) {
            return buffer[toBufferIndex(index, size, startIndex)];
        }

        /**
         * Replaces the value at a logical position and returns the old one; the ring layout and
         * size stay as they are and only modificationCount changes.
         */
        @Override
        protected double setValue(int index, double item) {
            int bufferIndex = toBufferIndex(index, size, startIndex);
            double previousValue = buffer[bufferIndex];
            buffer[bufferIndex] = item;
            modificationCount++;
            return previousValue;
        }

        /**
         * Removes count items from a logical index by mapping both ends of the region to array
         * slots, closing the gap with System.arraycopy, then zeroing the slots beyond the new
         * size. Example, not rotated: size 5, index 1, count 2: slots 1 and 3, so slots 3..4 move
         * down to 1..2, slots 3..4 are zeroed and size becomes 3.
         */
        @Override
        protected void removeItems(int index, int count) {
            int startOfRegionToDelete = toBufferIndex(index, size, startIndex);
            int endOfRegionToDelete = toBufferIndex(index + count, size, startIndex);
            int itemsToDelete = size - count;    // new count

            // A mapped end at or before the mapped start means the region wraps past the array
            // end; startIndex is moved back by the end slot and everything from that slot is
            // copied down to slot 0.
            if (endOfRegionToDelete <= startOfRegionToDelete) { // remove from end and start
                startIndex -= endOfRegionToDelete;
                System.arraycopy(buffer, endOfRegionToDelete, buffer, 0, itemsToDelete);
            } else { // shift from end
                // The region lies in one run, so the items after it slide down over it.
                System.arraycopy(buffer, endOfRegionToDelete, buffer, startOfRegionToDelete, size - endOfRegionToDelete);
            }
            // Clears the freed tail slots to zero before size shrinks.
            Arrays.fill(buffer, itemsToDelete, size, 0);
            size = itemsToDelete;
        }

        /**
         * Overwrites count items from a logical index, counting a single modification for the
         * whole block. Example: size 4, startIndex 1, index 0, count 2: start slot 2 and end slot
         * 0, so the wrap branch copies items[0..1] into slots 2..3 and copies nothing to the
         * front.
         */
        @Override
        protected void setValues(int index, double[] items, int count) {
            int startOfRegionToReplace = toBufferIndex(index, size, startIndex);
            int endOfRegionToReplace = toBufferIndex(index + count, size, startIndex);

            if (endOfRegionToReplace <= startOfRegionToReplace) {
                // Items from the start slot up to size go to the tail; the rest go to slot 0
                // onward, up to the end slot.
                int itemsToCopyAtEnd = size - startOfRegionToReplace;
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, itemsToCopyAtEnd);
                System.arraycopy(items, itemsToCopyAtEnd, buffer, 0, endOfRegionToReplace);
            } else {
                // No wrap: a single copy covers the whole block.
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, count);
            }
            modificationCount++;
        }

        /**
         * Gathers the values at the given logical indexes into doubleValues. The destination is
         * resized to the index count before its array is fetched, and the raw array plus
         * startIndex go to SciListUtil, so no normalising copy is made here.
         */
        @Override
        public void getDoubleValues(DoubleValues doubleValues, IntegerValues indexes) {
            int count = indexes.size();
            doubleValues.setSize(count);

            double[] destValues = doubleValues.getItemsArray();
            int[] indexValues = indexes.getItemsArray();

            SciListUtil.instance().getValues(buffer, startIndex, destValues, indexValues, count);
        }

        /**
         * Range form: count consecutive logical items from start, with the same hand-off of the
         * raw array and startIndex.
         */
        @Override
        public void getDoubleValues(DoubleValues doubleValues, int start, int count) {
            doubleValues.setSize(count);
            double[] destValues = doubleValues.getItemsArray();
            SciListUtil.instance().getValues(buffer, startIndex, destValues, start, count);
        }

        /**
         * Returns the backing array itself, not a copy. With normalise true and the buffer
         * rotated, it first rotates the contents in place so the oldest item is in slot 0, then
         * resets startIndex; values read through getValue are the same before and after. With
         * normalise false the array stays in ring layout and needs getStartIndex to be read in
         * order.
         */
        @SuppressWarnings({"SuspiciousSystemArraycopy", "ManualArrayCopy"})
        @Override
        public double[] getItemsArray(boolean normalise) {
            if (normalise && startIndex >= 0) {
                // Slots 0..startIndex hold the newest tempCount items; slots tempCount..size-1
                // hold the older shiftCount items, which must end up first.
                int tempCount = startIndex + 1;
                int shiftCount = size - tempCount;

                // Only the shorter run passes through tempBuffer. Example: size 5 and startIndex 1
                // give tempCount 2 < shiftCount 3, so slots 0..1 are saved, slots 2..4 move to
                // 0..2, and the saved pair lands in 3..4.
                if (tempCount < shiftCount) {
                    System.arraycopy(buffer, 0, tempBuffer, 0, tempCount);
                    System.arraycopy(buffer, tempCount, buffer, 0, shiftCount);
                    System.arraycopy(tempBuffer, 0, buffer, shiftCount, tempCount);

                    Arrays.fill(tempBuffer, 0, tempCount, 0);
                } else {
                    // The older run is the shorter or equal one: it is saved, the newer run slides
                    // right by shiftCount (System.arraycopy handles the overlapping ranges), and
                    // the saved run goes to the front. When startIndex is size - 1, shiftCount is
                    // 0 and nothing moves.
                    System.arraycopy(buffer, tempCount, tempBuffer, 0, shiftCount);
                    System.arraycopy(buffer, 0, buffer, shiftCount, tempCount);
                    System.arraycopy(tempBuffer, 0, buffer, 0, shiftCount);

                    Arrays.fill(tempBuffer, 0, shiftCount, 0);
                }
                // From here the mapping is the identity until the next write that wraps.
                startIndex = NORMALIZED_BASE_INDEX;
            }
            return buffer;
        }

        /**
         * Zeros only the occupied slots and returns to the sentinel state; on an empty buffer
         * nothing happens and modificationCount stays the same.
         */
        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(buffer, 0, size, 0d);
                size = 0;
                startIndex = NORMALIZED_BASE_INDEX;
                modificationCount++;
            }
        }

        /**
         * Exposes the rotation to code reading the raw array: -1 means identity, otherwise the
         * oldest item is at startIndex + 1 modulo size.
         */
        @Override
        public int getStartIndex() {
            return startIndex;
        }

        @Override
        public List<Double> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Appends capacity and startIndex after the fields written by the superclass; a reader of
         * the parcel has to consume them in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.startIndex);
        }
    }

    /**
     * Searchable variant over the same storage: adds findIndex by value and gives fixed answers to
     * the ordering queries that the search uses.
     */
    static class DoubleSmartFifoBuffer extends DoubleFifoBuffer implements ISmartList<Double> {
        public static final Creator<DoubleSmartFifoBuffer> CREATOR = new Creator<DoubleSmartFifoBuffer>() {
            @Override
            public DoubleSmartFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public DoubleSmartFifoBuffer[] newArray(int size) {
                return new DoubleSmartFifoBuffer[size];
            }
        };

        public DoubleSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        @Override
        public int findIndex(Double item, SearchMode searchMode) {
            return findIndexByValue(item, searchMode);
        }

        /**
         * Searches the first size slots of the array from getItemsArray() for the value with the
         * given SearchMode, passing isDataSortedAscending() as the sortedness hint.
         */
        public int findIndexByValue(Double value, SearchMode searchMode) {
            return SciListUtil.instance().findIndex(getItemsArray(), 0, size, isDataSortedAscending(), value, searchMode);
        }

        /**
         * Returns true whatever values have been added; nothing here checks the spacing.
         */
        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        /**
         * Also constant true, and this is the flag that findIndexByValue hands to SciListUtil.
         */
        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

    }


    /**
     * Float counterpart of the double ring buffer: the same startIndex scheme over
     * FloatPrimitiveList storage, with float scratch space for normalising.
     */
    static class FloatFifoBuffer extends FloatPrimitiveList {

        public static final Creator<FloatFifoBuffer> CREATOR = new Creator<FloatFifoBuffer>() {
            @Override
            public FloatFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public FloatFifoBuffer[] newArray(int size) {
                return new FloatFifoBuffer[size];
            }
        };
        private final int capacity;
        private float[] tempBuffer;
        private int startIndex = NORMALIZED_BASE_INDEX;

        public FloatFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            tempBuffer = createArray(capacity / 2);
        }

        @Override
        protected boolean addValue(float item) {
            int nextWriteIndex = nextWriteIndex();

            buffer[nextWriteIndex] = item;

            size = Math.min(size + 1, capacity);
            modificationCount++;
            return true;
        }

        /**
         * Example: capacity 5, size 5, startIndex 4: (4 + 1) % 5 = 0, so the write goes to slot 0
         * and the item there, the oldest, is replaced.
         */
        private int nextWriteIndex() {
            if (startIndex < 0 && size != capacity)
                return size;  // not full yet

            startIndex = (startIndex + 1) % capacity; // (re)write from the start
            if (startIndex > size)
                startIndex = size; // if count reduced by RemoveAt

            return startIndex;
        }

        @Override
        protected boolean addValues(float[] items, int count) {
            int nextWriteIndex = nextWriteIndex();

            int spaceAtEnd = capacity - nextWriteIndex;

            // Example: capacity 3 and count 7 keep items[4..6].
            if (count > capacity) {
                System.arraycopy(items, count - capacity, buffer, 0, capacity);
                startIndex = NORMALIZED_BASE_INDEX;
                size = capacity;
                modificationCount++;
            } else if (count < spaceAtEnd) {
                // Example: size 2 of capacity 8 before any wrap, count 4: the write slot is 2 and
                // spaceAtEnd is 6, so slots 2..5 are filled, size becomes 6 and startIndex 5.
                System.arraycopy(items, 0, buffer, nextWriteIndex, count);

                size = Math.min(size + count, capacity);
                startIndex = nextWriteIndex + count - 1;
                modificationCount++;
            } else {
                // Example: capacity 5, size 3 before any wrap, count 4: the write slot is 3 and
                // spaceAtEnd is 2, so items[0..1] fill slots 3..4, items[2..3] wrap to slots 0..1,
                // size becomes 5 and startIndex 1, leaving slot 2 as the oldest.
                int spaceAtStart = count - spaceAtEnd;

                System.arraycopy(items, 0, buffer, nextWriteIndex, spaceAtEnd);
                System.arraycopy(items, spaceAtEnd, buffer, 0, spaceAtStart);

                size = Math.min(size + count, capacity);

                startIndex = spaceAtStart - 1;
                modificationCount++;
            }
            return true;
        }

        @Override
        protected boolean insertValues(int index, float[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        protected boolean insertValue(int index, float item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Example: size 3 and startIndex 0: logical 0 reads slot 1 and logical 2 reads slot 0.
         */
        @Override
        protected float getValue(int index) {
            return buffer[toBufferIndex(index, size, startIndex)];
        }

        @Override
        protected float setValue(int index, float item) {
            int bufferIndex = toBufferIndex(index, size, startIndex);
            float previousValue = buffer[bufferIndex];
            buffer[bufferIndex] = item;
            modificationCount++;
            return previousValue;
        }

        @Override
        protected void removeItems(int index, int count) {
            int startOfRegionToDelete = toBufferIndex(index, size, startIndex);
            int endOfRegionToDelete = toBufferIndex(index + count, size, startIndex);
            int itemsToDelete = size - count;    // new count

            if (endOfRegionToDelete <= startOfRegionToDelete) { // remove from end and start
                startIndex -= endOfRegionToDelete;
                System.arraycopy(buffer, endOfRegionToDelete, buffer, 0, itemsToDelete);
            } else { // shift from end
                System.arraycopy(buffer, endOfRegionToDelete, buffer, startOfRegionToDelete, size - endOfRegionToDelete);
            }
            // The int literal 0 widens to 0f for the float array.
            Arrays.fill(buffer, itemsToDelete, size, 0);
            size = itemsToDelete;
        }

        @Override
        protected void setValues(int index, float[] items, int count) {
            int startOfRegionToReplace = toBufferIndex(index, size, startIndex);
            int endOfRegionToReplace = toBufferIndex(index + count, size, startIndex);

            if (endOfRegionToReplace <= startOfRegionToReplace) {
                int itemsToCopyAtEnd = size - startOfRegionToReplace;
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, itemsToCopyAtEnd);
                System.arraycopy(items, itemsToCopyAtEnd, buffer, 0, endOfRegionToReplace);
            } else {
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, count);
            }
            modificationCount++;
        }

        /**
         * The destination holds doubles; every float value has an exact double form.
         */
        @Override
        public void getDoubleValues(DoubleValues doubleValues, IntegerValues indexes) {
            int count = indexes.size();
            doubleValues.setSize(count);

            double[] destValues = doubleValues.getItemsArray();
            int[] indexValues = indexes.getItemsArray();

            SciListUtil.instance().getValues(buffer, startIndex, destValues, indexValues, count);
        }

        @Override
        public void getDoubleValues(DoubleValues doubleValues, int start, int count) {
            doubleValues.setSize(count);
            double[] destValues = doubleValues.getItemsArray();
            SciListUtil.instance().getValues(buffer, startIndex, destValues, start, count);
        }

        /**
         * Example: size 6 and startIndex 3 give tempCount 4, not below shiftCount 2, so slots 4..5
         * are saved, slots 0..3 slide to 2..5, and the saved pair fills 0..1.
         */
        @SuppressWarnings({"SuspiciousSystemArraycopy", "ManualArrayCopy"})
        @Override
        public float[] getItemsArray(boolean normalise) {
            if (normalise && startIndex >= 0) {
                int tempCount = startIndex + 1;
                int shiftCount = size - tempCount;

                if (tempCount < shiftCount) {
                    System.arraycopy(buffer, 0, tempBuffer, 0, tempCount);
                    System.arraycopy(buffer, tempCount, buffer, 0, shiftCount);
                    System.arraycopy(tempBuffer, 0, buffer, shiftCount, tempCount);

                    Arrays.fill(tempBuffer, 0, tempCount, 0);
                } else {
                    System.arraycopy(buffer, tempCount, tempBuffer, 0, shiftCount);
                    System.arraycopy(buffer, 0, buffer, shiftCount, tempCount);
                    System.arraycopy(tempBuffer, 0, buffer, 0, shiftCount);

                    Arrays.fill(tempBuffer, 0, shiftCount, 0);
                }
                startIndex = NORMALIZED_BASE_INDEX;
            }
            return buffer;
        }

        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(buffer, 0, size, 0f);
                size = 0;
                startIndex = NORMALIZED_BASE_INDEX;
                modificationCount++;
            }
        }

        @Override
        public int getStartIndex() {
            return startIndex;
        }

        @Override
        public List<Float> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Same parcel layout as the other buffers: superclass fields, then capacity, then
         * startIndex.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.startIndex);
        }

    }

    /**
     * Float search variant with the same search path as the double one.
     */
    static class FloatSmartFifoBuffer extends FloatFifoBuffer implements ISmartList<Float> {
        public static final Creator<FloatSmartFifoBuffer> CREATOR = new Creator<FloatSmartFifoBuffer>() {
            @Override
            public FloatSmartFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public FloatSmartFifoBuffer[] newArray(int size) {
                return new FloatSmartFifoBuffer[size];
            }
        };

        public FloatSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        @Override
        public int findIndex(Float item, SearchMode searchMode) {
            return findIndexByValue(item, searchMode);
        }

        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

        /**
         * The Float value goes to SciListUtil.findIndex with the first size slots and the constant
         * ascending flag.
         */
        public int findIndexByValue(Float value, SearchMode searchMode) {
            return SciListUtil.instance().findIndex(getItemsArray(), 0, size, isDataSortedAscending(), value, searchMode);
        }

    }


    /**
     * int ring buffer with the same mechanics as the other element types.
     */
    static class IntegerFifoBuffer extends IntegerPrimitiveList {

        public static final Creator<IntegerFifoBuffer> CREATOR = new Creator<IntegerFifoBuffer>() {
            @Override
            public IntegerFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public IntegerFifoBuffer[] newArray(int size) {
                return new IntegerFifoBuffer[size];
            }
        };
        private final int capacity;
        private int[] tempBuffer;
        private int startIndex = NORMALIZED_BASE_INDEX;

        public IntegerFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            tempBuffer = createArray(capacity / 2);
        }

        @Override
        protected boolean addValue(int item) {
            int nextWriteIndex = nextWriteIndex();

            buffer[nextWriteIndex] = item;

            size = Math.min(size + 1, capacity);
            modificationCount++;
            return true;
        }

        /**
         * While startIndex is -1 and size is below capacity this returns size and leaves
         * startIndex alone, so appends keep identity order.
         */
        private int nextWriteIndex() {
            if (startIndex < 0 && size != capacity)
                return size;  // not full yet

            startIndex = (startIndex + 1) % capacity; // (re)write from the start
            if (startIndex > size)
                startIndex = size; // if count reduced by RemoveAt

            return startIndex;
        }

        @Override
        protected boolean addValues(int[] items, int count) {
            int nextWriteIndex = nextWriteIndex();

            int spaceAtEnd = capacity - nextWriteIndex;

            // count equal to capacity does not land here; written from slot 0 it takes the split
            // branch with spaceAtStart 0 and also ends in the sentinel state.
            if (count > capacity) {
                System.arraycopy(items, count - capacity, buffer, 0, capacity);
                startIndex = NORMALIZED_BASE_INDEX;
                size = capacity;
                modificationCount++;
            } else if (count < spaceAtEnd) {
                System.arraycopy(items, 0, buffer, nextWriteIndex, count);

                size = Math.min(size + count, capacity);
                startIndex = nextWriteIndex + count - 1;
                modificationCount++;
            } else {
                // Items that wrap to the front. Because count ≤ capacity on this path,
                // spaceAtStart ≤ capacity - spaceAtEnd, which is the write slot, so the wrapped
                // items never reach the items just written to the tail.
                int spaceAtStart = count - spaceAtEnd;

                System.arraycopy(items, 0, buffer, nextWriteIndex, spaceAtEnd);
                System.arraycopy(items, spaceAtEnd, buffer, 0, spaceAtStart);

                size = Math.min(size + count, capacity);

                startIndex = spaceAtStart - 1;
                modificationCount++;
            }
            return true;
        }

        @Override
        protected boolean insertValues(int index, int[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        protected boolean insertValue(int index, int item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        protected int getValue(int index) {
            return buffer[toBufferIndex(index, size, startIndex)];
        }

        /**
         * Example: size 4 and startIndex 2: setValue(0, v) writes slot (2 + 1 + 0) % 4 = 3 and
         * returns what was there.
         */
        @Override
        protected int setValue(int index, int item) {
            int bufferIndex = toBufferIndex(index, size, startIndex);
            int previousValue = buffer[bufferIndex];
            buffer[bufferIndex] = item;
            modificationCount++;
            return previousValue;
        }

        /**
         * Example, not rotated: size 6, index 4, count 2: start slot 4, and the end index 6 maps
         * to 6; the shift copies size - 6 = 0 items, slots 4..5 are zeroed and size becomes 4.
         */
        @Override
        protected void removeItems(int index, int count) {
            int startOfRegionToDelete = toBufferIndex(index, size, startIndex);
            int endOfRegionToDelete = toBufferIndex(index + count, size, startIndex);
            int itemsToDelete = size - count;    // new count

            if (endOfRegionToDelete <= startOfRegionToDelete) { // remove from end and start
                startIndex -= endOfRegionToDelete;
                System.arraycopy(buffer, endOfRegionToDelete, buffer, 0, itemsToDelete);
            } else { // shift from end
                System.arraycopy(buffer, endOfRegionToDelete, buffer, startOfRegionToDelete, size - endOfRegionToDelete);
            }
            Arrays.fill(buffer, itemsToDelete, size, 0);
            size = itemsToDelete;
        }

        @Override
        protected void setValues(int index, int[] items, int count) {
            int startOfRegionToReplace = toBufferIndex(index, size, startIndex);
            int endOfRegionToReplace = toBufferIndex(index + count, size, startIndex);

            if (endOfRegionToReplace <= startOfRegionToReplace) {
                int itemsToCopyAtEnd = size - startOfRegionToReplace;
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, itemsToCopyAtEnd);
                System.arraycopy(items, itemsToCopyAtEnd, buffer, 0, endOfRegionToReplace);
            } else {
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, count);
            }
            modificationCount++;
        }

        /**
         * int values convert to double exactly, so the gathered values equal the stored ones.
         */
        @Override
        public void getDoubleValues(DoubleValues doubleValues, IntegerValues indexes) {
            int count = indexes.size();
            doubleValues.setSize(count);

            double[] destValues = doubleValues.getItemsArray();
            int[] indexValues = indexes.getItemsArray();

            SciListUtil.instance().getValues(buffer, startIndex, destValues, indexValues, count);
        }

        @Override
        public void getDoubleValues(DoubleValues doubleValues, int start, int count) {
            doubleValues.setSize(count);
            double[] destValues = doubleValues.getItemsArray();
            SciListUtil.instance().getValues(buffer, startIndex, destValues, start, count);
        }

        /**
         * The rotation moves size elements and puts at most size / 2 of them through scratch; it
         * changes the array the caller receives.
         */
        @SuppressWarnings({"SuspiciousSystemArraycopy", "ManualArrayCopy"})
        @Override
        public int[] getItemsArray(boolean normalise) {
            if (normalise && startIndex >= 0) {
                int tempCount = startIndex + 1;
                int shiftCount = size - tempCount;

                if (tempCount < shiftCount) {
                    System.arraycopy(buffer, 0, tempBuffer, 0, tempCount);
                    System.arraycopy(buffer, tempCount, buffer, 0, shiftCount);
                    System.arraycopy(tempBuffer, 0, buffer, shiftCount, tempCount);

                    Arrays.fill(tempBuffer, 0, tempCount, 0);
                } else {
                    System.arraycopy(buffer, tempCount, tempBuffer, 0, shiftCount);
                    System.arraycopy(buffer, 0, buffer, shiftCount, tempCount);
                    System.arraycopy(tempBuffer, 0, buffer, 0, shiftCount);

                    Arrays.fill(tempBuffer, 0, shiftCount, 0);
                }
                startIndex = NORMALIZED_BASE_INDEX;
            }
            return buffer;
        }

        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(buffer, 0, size, 0);
                size = 0;
                startIndex = NORMALIZED_BASE_INDEX;
                modificationCount++;
            }
        }

        @Override
        public int getStartIndex() {
            return startIndex;
        }

        @Override
        public List<Integer> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.startIndex);
        }

    }

    /**
     * int search variant with the same search path as the other smart buffers.
     */
    static class IntegerSmartFifoBuffer extends IntegerFifoBuffer implements ISmartList<Integer> {
        public static final Creator<IntegerSmartFifoBuffer> CREATOR = new Creator<IntegerSmartFifoBuffer>() {
            @Override
            public IntegerSmartFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public IntegerSmartFifoBuffer[] newArray(int size) {
                return new IntegerSmartFifoBuffer[size];
            }
        };

        public IntegerSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        @Override
        public int findIndex(Integer item, SearchMode searchMode) {
            return findIndexByValue(item, searchMode);
        }

        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

        /**
         * The Integer value goes to SciListUtil alongside the int array; the result is whatever
         * index that helper reports for the chosen SearchMode.
         */
        public int findIndexByValue(Integer value, SearchMode searchMode) {
            return SciListUtil.instance().findIndex(getItemsArray(), 0, size, isDataSortedAscending(), value, searchMode);
        }

    }


    /**
     * short ring buffer with the same startIndex scheme; zero writes need an explicit short cast.
     */
    static class ShortFifoBuffer extends ShortPrimitiveList {

        public static final Creator<ShortFifoBuffer> CREATOR = new Creator<ShortFifoBuffer>() {
            @Override
            public ShortFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public ShortFifoBuffer[] newArray(int size) {
                return new ShortFifoBuffer[size];
            }
        };
        private final int capacity;
        private short[] tempBuffer;
        private int startIndex = NORMALIZED_BASE_INDEX;

        public ShortFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            tempBuffer = createArray(capacity / 2);
        }

        @Override
        protected boolean addValue(short item) {
            int nextWriteIndex = nextWriteIndex();

            buffer[nextWriteIndex] = item;

            size = Math.min(size + 1, capacity);
            modificationCount++;
            return true;
        }

        /**
         * The index arithmetic is int, so only the stored values are short; capacity and positions
         * are not limited by the short range.
         */
        private int nextWriteIndex() {
            if (startIndex < 0 && size != capacity)
                return size;  // not full yet

            startIndex = (startIndex + 1) % capacity; // (re)write from the start
            if (startIndex > size)
                startIndex = size; // if count reduced by RemoveAt

            return startIndex;
        }

        /**
         * Returns true from every branch; a count larger than items.length makes System.arraycopy
         * throw instead.
         */
        @Override
        protected boolean addValues(short[] items, int count) {
            int nextWriteIndex = nextWriteIndex();

            int spaceAtEnd = capacity - nextWriteIndex;

            if (count > capacity) {
                System.arraycopy(items, count - capacity, buffer, 0, capacity);
                startIndex = NORMALIZED_BASE_INDEX;
                size = capacity;
                modificationCount++;
            } else if (count < spaceAtEnd) {
                System.arraycopy(items, 0, buffer, nextWriteIndex, count);

                size = Math.min(size + count, capacity);
                startIndex = nextWriteIndex + count - 1;
                modificationCount++;
            } else {
                int spaceAtStart = count - spaceAtEnd;

                System.arraycopy(items, 0, buffer, nextWriteIndex, spaceAtEnd);
                System.arraycopy(items, spaceAtEnd, buffer, 0, spaceAtStart);

                size = Math.min(size + count, capacity);

                startIndex = spaceAtStart - 1;
                modificationCount++;
            }
            return true;
        }

        @Override
        protected boolean insertValues(int index, short[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        protected boolean insertValue(int index, short item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        protected short getValue(int index) {
            return buffer[toBufferIndex(index, size, startIndex)];
        }

        @Override
        protected short setValue(int index, short item) {
            int bufferIndex = toBufferIndex(index, size, startIndex);
            short previousValue = buffer[bufferIndex];
            buffer[bufferIndex] = item;
            modificationCount++;
            return previousValue;
        }

        @Override
        protected void removeItems(int index, int count) {
            int startOfRegionToDelete = toBufferIndex(index, size, startIndex);
            int endOfRegionToDelete = toBufferIndex(index + count, size, startIndex);
            int itemsToDelete = size - count;    // new count

            if (endOfRegionToDelete <= startOfRegionToDelete) { // remove from end and start
                startIndex -= endOfRegionToDelete;
                System.arraycopy(buffer, endOfRegionToDelete, buffer, 0, itemsToDelete);
            } else { // shift from end
                System.arraycopy(buffer, endOfRegionToDelete, buffer, startOfRegionToDelete, size - endOfRegionToDelete);
            }
            // The (short) 0 cast is required because Arrays.fill for short[] takes a short value
            // and the literal 0 is an int.
            Arrays.fill(buffer, itemsToDelete, size, (short) 0);
            size = itemsToDelete;
        }

        @Override
        protected void setValues(int index, short[] items, int count) {
            int startOfRegionToReplace = toBufferIndex(index, size, startIndex);
            int endOfRegionToReplace = toBufferIndex(index + count, size, startIndex);

            if (endOfRegionToReplace <= startOfRegionToReplace) {
                int itemsToCopyAtEnd = size - startOfRegionToReplace;
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, itemsToCopyAtEnd);
                System.arraycopy(items, itemsToCopyAtEnd, buffer, 0, endOfRegionToReplace);
            } else {
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, count);
            }
            modificationCount++;
        }

        /**
         * Each entry of indexes is a logical position; indexes.size() sets both the destination
         * length and how many values are read.
         */
        @Override
        public void getDoubleValues(DoubleValues doubleValues, IntegerValues indexes) {
            int count = indexes.size();
            doubleValues.setSize(count);

            double[] destValues = doubleValues.getItemsArray();
            int[] indexValues = indexes.getItemsArray();

            SciListUtil.instance().getValues(buffer, startIndex, destValues, indexValues, count);
        }

        @Override
        public void getDoubleValues(DoubleValues doubleValues, int start, int count) {
            doubleValues.setSize(count);
            double[] destValues = doubleValues.getItemsArray();
            SciListUtil.instance().getValues(buffer, startIndex, destValues, start, count);
        }

        /**
         * Same in-place rotation as the other buffers, using the short scratch array.
         */
        @SuppressWarnings({"SuspiciousSystemArraycopy", "ManualArrayCopy"})
        @Override
        public short[] getItemsArray(boolean normalise) {
            if (normalise && startIndex >= 0) {
                int tempCount = startIndex + 1;
                int shiftCount = size - tempCount;

                if (tempCount < shiftCount) {
                    System.arraycopy(buffer, 0, tempBuffer, 0, tempCount);
                    System.arraycopy(buffer, tempCount, buffer, 0, shiftCount);
                    System.arraycopy(tempBuffer, 0, buffer, shiftCount, tempCount);

                    Arrays.fill(tempBuffer, 0, tempCount, (short) 0);
                } else {
                    System.arraycopy(buffer, tempCount, tempBuffer, 0, shiftCount);
                    System.arraycopy(buffer, 0, buffer, shiftCount, tempCount);
                    System.arraycopy(tempBuffer, 0, buffer, 0, shiftCount);

                    Arrays.fill(tempBuffer, 0, shiftCount, (short) 0);
                }
                startIndex = NORMALIZED_BASE_INDEX;
            }
            return buffer;
        }

        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(buffer, 0, size, (short) 0);
                size = 0;
                startIndex = NORMALIZED_BASE_INDEX;
                modificationCount++;
            }
        }

        @Override
        public int getStartIndex() {
            return startIndex;
        }

        @Override
        public List<Short> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.startIndex);
        }

    }

    /**
     * short search variant; findIndex forwards to findIndexByValue.
     */
    static class ShortSmartFifoBuffer extends ShortFifoBuffer implements ISmartList<Short> {
        public static final Creator<ShortSmartFifoBuffer> CREATOR = new Creator<ShortSmartFifoBuffer>() {
            @Override
            public ShortSmartFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public ShortSmartFifoBuffer[] newArray(int size) {
                return new ShortSmartFifoBuffer[size];
            }
        };

        public ShortSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        @Override
        public int findIndex(Short item, SearchMode searchMode) {
            return findIndexByValue(item, searchMode);
        }

        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

        /**
         * Searches the first size slots with the Short value and the constant ascending flag.
         */
        public int findIndexByValue(Short value, SearchMode searchMode) {
            return SciListUtil.instance().findIndex(getItemsArray(), 0, size, isDataSortedAscending(), value, searchMode);
        }

    }


    /**
     * byte ring buffer with the same startIndex scheme; zero writes need an explicit byte cast.
     */
    static class ByteFifoBuffer extends BytePrimitiveList {

        public static final Creator<ByteFifoBuffer> CREATOR = new Creator<ByteFifoBuffer>() {
            @Override
            public ByteFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public ByteFifoBuffer[] newArray(int size) {
                return new ByteFifoBuffer[size];
            }
        };
        private final int capacity;
        private byte[] tempBuffer;
        private int startIndex = NORMALIZED_BASE_INDEX;

        public ByteFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            tempBuffer = createArray(capacity / 2);
        }

        @Override
        protected boolean addValue(byte item) {
            int nextWriteIndex = nextWriteIndex();

            buffer[nextWriteIndex] = item;

            size = Math.min(size + 1, capacity);
            modificationCount++;
            return true;
        }

        /**
         * Example after removals: capacity 8, startIndex 6, size 3: (6 + 1) % 8 = 7 exceeds 3, so
         * the write goes to slot 3.
         */
        private int nextWriteIndex() {
            if (startIndex < 0 && size != capacity)
                return size;  // not full yet

            startIndex = (startIndex + 1) % capacity; // (re)write from the start
            if (startIndex > size)
                startIndex = size; // if count reduced by RemoveAt

            return startIndex;
        }

        @Override
        protected boolean addValues(byte[] items, int count) {
            int nextWriteIndex = nextWriteIndex();

            int spaceAtEnd = capacity - nextWriteIndex;

            // Example: capacity 4 and count 4 from an empty buffer skip this branch and reach the
            // split branch, which copies all four into slots 0..3 and leaves the sentinel.
            if (count > capacity) {
                System.arraycopy(items, count - capacity, buffer, 0, capacity);
                startIndex = NORMALIZED_BASE_INDEX;
                size = capacity;
                modificationCount++;
            } else if (count < spaceAtEnd) {
                System.arraycopy(items, 0, buffer, nextWriteIndex, count);

                size = Math.min(size + count, capacity);
                startIndex = nextWriteIndex + count - 1;
                modificationCount++;
            } else {
                int spaceAtStart = count - spaceAtEnd;

                System.arraycopy(items, 0, buffer, nextWriteIndex, spaceAtEnd);
                System.arraycopy(items, spaceAtEnd, buffer, 0, spaceAtStart);

                size = Math.min(size + count, capacity);

                startIndex = spaceAtStart - 1;
                modificationCount++;
            }
            return true;
        }

        @Override
        protected boolean insertValues(int index, byte[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        protected boolean insertValue(int index, byte item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        protected byte getValue(int index) {
            return buffer[toBufferIndex(index, size, startIndex)];
        }

        @Override
        protected byte setValue(int index, byte item) {
            int bufferIndex = toBufferIndex(index, size, startIndex);
            byte previousValue = buffer[bufferIndex];
            buffer[bufferIndex] = item;
            modificationCount++;
            return previousValue;
        }

        @Override
        protected void removeItems(int index, int count) {
            int startOfRegionToDelete = toBufferIndex(index, size, startIndex);
            int endOfRegionToDelete = toBufferIndex(index + count, size, startIndex);
            int itemsToDelete = size - count;    // new count

            if (endOfRegionToDelete <= startOfRegionToDelete) { // remove from end and start
                startIndex -= endOfRegionToDelete;
                System.arraycopy(buffer, endOfRegionToDelete, buffer, 0, itemsToDelete);
            } else { // shift from end
                System.arraycopy(buffer, endOfRegionToDelete, buffer, startOfRegionToDelete, size - endOfRegionToDelete);
            }
            // The (byte) 0 cast matches the byte value that Arrays.fill for byte[] takes.
            Arrays.fill(buffer, itemsToDelete, size, (byte) 0);
            size = itemsToDelete;
        }

        @Override
        protected void setValues(int index, byte[] items, int count) {
            int startOfRegionToReplace = toBufferIndex(index, size, startIndex);
            int endOfRegionToReplace = toBufferIndex(index + count, size, startIndex);

            if (endOfRegionToReplace <= startOfRegionToReplace) {
                int itemsToCopyAtEnd = size - startOfRegionToReplace;
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, itemsToCopyAtEnd);
                System.arraycopy(items, itemsToCopyAtEnd, buffer, 0, endOfRegionToReplace);
            } else {
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, count);
            }
            modificationCount++;
        }

        @Override
        public void getDoubleValues(DoubleValues doubleValues, IntegerValues indexes) {
            int count = indexes.size();
            doubleValues.setSize(count);

            double[] destValues = doubleValues.getItemsArray();
            int[] indexValues = indexes.getItemsArray();

            SciListUtil.instance().getValues(buffer, startIndex, destValues, indexValues, count);
        }

        @Override
        public void getDoubleValues(DoubleValues doubleValues, int start, int count) {
            doubleValues.setSize(count);
            double[] destValues = doubleValues.getItemsArray();
            SciListUtil.instance().getValues(buffer, startIndex, destValues, start, count);
        }

        /**
         * With normalise false, or with startIndex already -1, the array is returned untouched.
         */
        @SuppressWarnings({"SuspiciousSystemArraycopy", "ManualArrayCopy"})
        @Override
        public byte[] getItemsArray(boolean normalise) {
            if (normalise && startIndex >= 0) {
                int tempCount = startIndex + 1;
                int shiftCount = size - tempCount;

                if (tempCount < shiftCount) {
                    System.arraycopy(buffer, 0, tempBuffer, 0, tempCount);
                    System.arraycopy(buffer, tempCount, buffer, 0, shiftCount);
                    System.arraycopy(tempBuffer, 0, buffer, shiftCount, tempCount);

                    Arrays.fill(tempBuffer, 0, tempCount, (byte) 0);
                } else {
                    System.arraycopy(buffer, tempCount, tempBuffer, 0, shiftCount);
                    System.arraycopy(buffer, 0, buffer, shiftCount, tempCount);
                    System.arraycopy(tempBuffer, 0, buffer, 0, shiftCount);

                    Arrays.fill(tempBuffer, 0, shiftCount, (byte) 0);
                }
                startIndex = NORMALIZED_BASE_INDEX;
            }
            return buffer;
        }

        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(buffer, 0, size, (byte) 0);
                size = 0;
                startIndex = NORMALIZED_BASE_INDEX;
                modificationCount++;
            }
        }

        @Override
        public int getStartIndex() {
            return startIndex;
        }

        @Override
        public List<Byte> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Same parcel order as the other buffers: superclass data, capacity, startIndex.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.startIndex);
        }

    }

    /**
     * byte search variant over the same ring storage.
     */
    static class ByteSmartFifoBuffer extends ByteFifoBuffer implements ISmartList<Byte> {
        public static final Creator<ByteSmartFifoBuffer> CREATOR = new Creator<ByteSmartFifoBuffer>() {
            @Override
            public ByteSmartFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public ByteSmartFifoBuffer[] newArray(int size) {
                return new ByteSmartFifoBuffer[size];
            }
        };

        public ByteSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        @Override
        public int findIndex(Byte item, SearchMode searchMode) {
            return findIndexByValue(item, searchMode);
        }

        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

        /**
         * The Byte value goes to SciListUtil.findIndex with the first size slots.
         */
        public int findIndexByValue(Byte value, SearchMode searchMode) {
            return SciListUtil.instance().findIndex(getItemsArray(), 0, size, isDataSortedAscending(), value, searchMode);
        }

    }


    /**
     * long ring buffer with the same startIndex scheme over LongPrimitiveList storage.
     */
    static class LongFifoBuffer extends LongPrimitiveList {

        public static final Creator<LongFifoBuffer> CREATOR = new Creator<LongFifoBuffer>() {
            @Override
            public LongFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public LongFifoBuffer[] newArray(int size) {
                return new LongFifoBuffer[size];
            }
        };
        private final int capacity;
        private long[] tempBuffer;
        private int startIndex = NORMALIZED_BASE_INDEX;

        public LongFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            tempBuffer = createArray(capacity / 2);
        }

        @Override
        protected boolean addValue(long item) {
            int nextWriteIndex = nextWriteIndex();

            buffer[nextWriteIndex] = item;

            size = Math.min(size + 1, capacity);
            modificationCount++;
            return true;
        }

        /**
         * Same selection as the other buffers: append at size before the first wrap, then advance
         * startIndex modulo capacity.
         */
        private int nextWriteIndex() {
            if (startIndex < 0 && size != capacity)
                return size;  // not full yet

            startIndex = (startIndex + 1) % capacity; // (re)write from the start
            if (startIndex > size)
                startIndex = size; // if count reduced by RemoveAt

            return startIndex;
        }

        @Override
        protected boolean addValues(long[] items, int count) {
            int nextWriteIndex = nextWriteIndex();

            int spaceAtEnd = capacity - nextWriteIndex;

            // Example: capacity 5 and count 12 keep items[7..11], already oldest-first.
            if (count > capacity) {
                System.arraycopy(items, count - capacity, buffer, 0, capacity);
                startIndex = NORMALIZED_BASE_INDEX;
                size = capacity;
                modificationCount++;
            } else if (count < spaceAtEnd) {
                System.arraycopy(items, 0, buffer, nextWriteIndex, count);

                size = Math.min(size + count, capacity);
                startIndex = nextWriteIndex + count - 1;
                modificationCount++;
            } else {
                int spaceAtStart = count - spaceAtEnd;

                System.arraycopy(items, 0, buffer, nextWriteIndex, spaceAtEnd);
                System.arraycopy(items, spaceAtEnd, buffer, 0, spaceAtStart);

                size = Math.min(size + count, capacity);

                startIndex = spaceAtStart - 1;
                modificationCount++;
            }
            return true;
        }

        @Override
        protected boolean insertValues(int index, long[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        protected boolean insertValue(int index, long item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        protected long getValue(int index) {
            return buffer[toBufferIndex(index, size, startIndex)];
        }

        @Override
        protected long setValue(int index, long item) {
            int bufferIndex = toBufferIndex(index, size, startIndex);
            long previousValue = buffer[bufferIndex];
            buffer[bufferIndex] = item;
            modificationCount++;
            return previousValue;
        }

        @Override
        protected void removeItems(int index, int count) {
            int startOfRegionToDelete = toBufferIndex(index, size, startIndex);
            int endOfRegionToDelete = toBufferIndex(index + count, size, startIndex);
            int itemsToDelete = size - count;    // new count

            if (endOfRegionToDelete <= startOfRegionToDelete) { // remove from end and start
                startIndex -= endOfRegionToDelete;
                System.arraycopy(buffer, endOfRegionToDelete, buffer, 0, itemsToDelete);
            } else { // shift from end
                System.arraycopy(buffer, endOfRegionToDelete, buffer, startOfRegionToDelete, size - endOfRegionToDelete);
            }
            // The int literal 0 widens to 0L for the long array.
            Arrays.fill(buffer, itemsToDelete, size, 0);
            size = itemsToDelete;
        }

        @Override
        protected void setValues(int index, long[] items, int count) {
            int startOfRegionToReplace = toBufferIndex(index, size, startIndex);
            int endOfRegionToReplace = toBufferIndex(index + count, size, startIndex);

            if (endOfRegionToReplace <= startOfRegionToReplace) {
                int itemsToCopyAtEnd = size - startOfRegionToReplace;
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, itemsToCopyAtEnd);
                System.arraycopy(items, itemsToCopyAtEnd, buffer, 0, endOfRegionToReplace);
            } else {
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, count);
            }
            modificationCount++;
        }

        /**
         * The destination is double[], and a long beyond 2^53 in magnitude has no exact double
         * form.
         */
        @Override
        public void getDoubleValues(DoubleValues doubleValues, IntegerValues indexes) {
            int count = indexes.size();
            doubleValues.setSize(count);

            double[] destValues = doubleValues.getItemsArray();
            int[] indexValues = indexes.getItemsArray();

            SciListUtil.instance().getValues(buffer, startIndex, destValues, indexValues, count);
        }

        @Override
        public void getDoubleValues(DoubleValues doubleValues, int start, int count) {
            doubleValues.setSize(count);
            double[] destValues = doubleValues.getItemsArray();
            SciListUtil.instance().getValues(buffer, startIndex, destValues, start, count);
        }

        /**
         * Same in-place rotation as the other buffers, using the long scratch array.
         */
        @SuppressWarnings({"SuspiciousSystemArraycopy", "ManualArrayCopy"})
        @Override
        public long[] getItemsArray(boolean normalise) {
            if (normalise && startIndex >= 0) {
                int tempCount = startIndex + 1;
                int shiftCount = size - tempCount;

                if (tempCount < shiftCount) {
                    System.arraycopy(buffer, 0, tempBuffer, 0, tempCount);
                    System.arraycopy(buffer, tempCount, buffer, 0, shiftCount);
                    System.arraycopy(tempBuffer, 0, buffer, shiftCount, tempCount);

                    Arrays.fill(tempBuffer, 0, tempCount, 0);
                } else {
                    System.arraycopy(buffer, tempCount, tempBuffer, 0, shiftCount);
                    System.arraycopy(buffer, 0, buffer, shiftCount, tempCount);
                    System.arraycopy(tempBuffer, 0, buffer, 0, shiftCount);

                    Arrays.fill(tempBuffer, 0, shiftCount, 0);
                }
                startIndex = NORMALIZED_BASE_INDEX;
            }
            return buffer;
        }

        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(buffer, 0, size, 0);
                size = 0;
                startIndex = NORMALIZED_BASE_INDEX;
                modificationCount++;
            }
        }

        @Override
        public int getStartIndex() {
            return startIndex;
        }

        @Override
        public List<Long> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.startIndex);
        }

    }

    /**
     * long search variant over the same ring storage.
     */
    static class LongSmartFifoBuffer extends LongFifoBuffer implements ISmartList<Long> {
        public static final Creator<LongSmartFifoBuffer> CREATOR = new Creator<LongSmartFifoBuffer>() {
            @Override
            public LongSmartFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public LongSmartFifoBuffer[] newArray(int size) {
                return new LongSmartFifoBuffer[size];
            }
        };

        public LongSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        @Override
        public int findIndex(Long item, SearchMode searchMode) {
            return findIndexByValue(item, searchMode);
        }

        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

        /**
         * The Long value goes to SciListUtil.findIndex with the first size slots and the constant
         * ascending flag.
         */
        public int findIndexByValue(Long value, SearchMode searchMode) {
            return SciListUtil.instance().findIndex(getItemsArray(), 0, size, isDataSortedAscending(), value, searchMode);
        }

    }


    /**
     * Date ring buffer whose slots, add path and scratch array all use long values.
     */
    static class DateFifoBuffer extends DatePrimitiveList {

        public static final Creator<DateFifoBuffer> CREATOR = new Creator<DateFifoBuffer>() {
            @Override
            public DateFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public DateFifoBuffer[] newArray(int size) {
                return new DateFifoBuffer[size];
            }
        };
        private final int capacity;
        /**
         * Assigned from createArray, so it matches the long storage used for the dates.
         */
        private long[] tempBuffer;
        private int startIndex = NORMALIZED_BASE_INDEX;

        public DateFifoBuffer(int capacity) {
            super(capacity);
            this.capacity = capacity;
            tempBuffer = createArray(capacity / 2);
        }

        /**
         * Takes the long form of a date; the write path is the same as in the long buffer.
         */
        @Override
        protected boolean addValue(long item) {
            int nextWriteIndex = nextWriteIndex();

            buffer[nextWriteIndex] = item;

            size = Math.min(size + 1, capacity);
            modificationCount++;
            return true;
        }

        /**
         * Same slot selection as every other buffer, with capacity as the modulus.
         */
        private int nextWriteIndex() {
            if (startIndex < 0 && size != capacity)
                return size;  // not full yet

            startIndex = (startIndex + 1) % capacity; // (re)write from the start
            if (startIndex > size)
                startIndex = size; // if count reduced by RemoveAt

            return startIndex;
        }

        @Override
        protected boolean addValues(long[] items, int count) {
            int nextWriteIndex = nextWriteIndex();

            int spaceAtEnd = capacity - nextWriteIndex;

            // Example: capacity 2 and count 5 keep items[3..4].
            if (count > capacity) {
                System.arraycopy(items, count - capacity, buffer, 0, capacity);
                startIndex = NORMALIZED_BASE_INDEX;
                size = capacity;
                modificationCount++;
            } else if (count < spaceAtEnd) {
                System.arraycopy(items, 0, buffer, nextWriteIndex, count);

                size = Math.min(size + count, capacity);
                startIndex = nextWriteIndex + count - 1;
                modificationCount++;
            } else {
                int spaceAtStart = count - spaceAtEnd;

                System.arraycopy(items, 0, buffer, nextWriteIndex, spaceAtEnd);
                System.arraycopy(items, spaceAtEnd, buffer, 0, spaceAtStart);

                size = Math.min(size + count, capacity);

                startIndex = spaceAtStart - 1;
                modificationCount++;
            }
            return true;
        }

        @Override
        protected boolean insertValues(int index, long[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        protected boolean insertValue(int index, long item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        @Override
        protected long getValue(int index) {
            return buffer[toBufferIndex(index, size, startIndex)];
        }

        @Override
        protected long setValue(int index, long item) {
            int bufferIndex = toBufferIndex(index, size, startIndex);
            long previousValue = buffer[bufferIndex];
            buffer[bufferIndex] = item;
            modificationCount++;
            return previousValue;
        }

        @Override
        protected void removeItems(int index, int count) {
            int startOfRegionToDelete = toBufferIndex(index, size, startIndex);
            int endOfRegionToDelete = toBufferIndex(index + count, size, startIndex);
            int itemsToDelete = size - count;    // new count

            if (endOfRegionToDelete <= startOfRegionToDelete) { // remove from end and start
                startIndex -= endOfRegionToDelete;
                System.arraycopy(buffer, endOfRegionToDelete, buffer, 0, itemsToDelete);
            } else { // shift from end
                System.arraycopy(buffer, endOfRegionToDelete, buffer, startOfRegionToDelete, size - endOfRegionToDelete);
            }
            // Zeroed slots hold 0L, the same value clear writes.
            Arrays.fill(buffer, itemsToDelete, size, 0);
            size = itemsToDelete;
        }

        @Override
        protected void setValues(int index, long[] items, int count) {
            int startOfRegionToReplace = toBufferIndex(index, size, startIndex);
            int endOfRegionToReplace = toBufferIndex(index + count, size, startIndex);

            if (endOfRegionToReplace <= startOfRegionToReplace) {
                int itemsToCopyAtEnd = size - startOfRegionToReplace;
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, itemsToCopyAtEnd);
                System.arraycopy(items, itemsToCopyAtEnd, buffer, 0, endOfRegionToReplace);
            } else {
                System.arraycopy(items, 0, buffer, startOfRegionToReplace, count);
            }
            modificationCount++;
        }

        /**
         * Date values reach the destination as their long form widened to double.
         */
        @Override
        public void getDoubleValues(DoubleValues doubleValues, IntegerValues indexes) {
            int count = indexes.size();
            doubleValues.setSize(count);

            double[] destValues = doubleValues.getItemsArray();
            int[] indexValues = indexes.getItemsArray();

            SciListUtil.instance().getValues(buffer, startIndex, destValues, indexValues, count);
        }

        @Override
        public void getDoubleValues(DoubleValues doubleValues, int start, int count) {
            doubleValues.setSize(count);
            double[] destValues = doubleValues.getItemsArray();
            SciListUtil.instance().getValues(buffer, startIndex, destValues, start, count);
        }

        @SuppressWarnings({"SuspiciousSystemArraycopy", "ManualArrayCopy"})
        @Override
        public long[] getItemsArray(boolean normalise) {
            if (normalise && startIndex >= 0) {
                int tempCount = startIndex + 1;
                int shiftCount = size - tempCount;

                if (tempCount < shiftCount) {
                    System.arraycopy(buffer, 0, tempBuffer, 0, tempCount);
                    System.arraycopy(buffer, tempCount, buffer, 0, shiftCount);
                    System.arraycopy(tempBuffer, 0, buffer, shiftCount, tempCount);

                    Arrays.fill(tempBuffer, 0, tempCount, 0);
                } else {
                    System.arraycopy(buffer, tempCount, tempBuffer, 0, shiftCount);
                    System.arraycopy(buffer, 0, buffer, shiftCount, tempCount);
                    System.arraycopy(tempBuffer, 0, buffer, 0, shiftCount);

                    Arrays.fill(tempBuffer, 0, shiftCount, 0);
                }
                startIndex = NORMALIZED_BASE_INDEX;
            }
            return buffer;
        }

        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(buffer, 0, size, 0L);
                size = 0;
                startIndex = NORMALIZED_BASE_INDEX;
                modificationCount++;
            }
        }

        @Override
        public int getStartIndex() {
            return startIndex;
        }

        @Override
        public List<Date> subList(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Same parcel order as the other buffers: superclass data, capacity, startIndex.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.startIndex);
        }

    }

    /**
     * Date search variant; findIndex takes a Date and searches the long storage.
     */
    static class DateSmartFifoBuffer extends DateFifoBuffer implements ISmartList<Date> {
        public static final Creator<DateSmartFifoBuffer> CREATOR = new Creator<DateSmartFifoBuffer>() {
            @Override
            public DateSmartFifoBuffer createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public DateSmartFifoBuffer[] newArray(int size) {
                return new DateSmartFifoBuffer[size];
            }
        };

        public DateSmartFifoBuffer(int capacity) {
            super(capacity);
        }

        @Override
        public int findIndex(Date item, SearchMode searchMode) {
            return findIndexByValue(item, searchMode);
        }

        @Override
        public boolean isDataEvenlySpaced() {
            return true;
        }

        @Override
        public boolean isDataSortedAscending() {
            return true;
        }

        /**
         * Dates are compared by their getTime() millisecond value, matching the long storage; a
         * null value throws NullPointerException before the search runs.
         */
        public int findIndexByValue(Date value, SearchMode searchMode) {
            return SciListUtil.instance().findIndex(getItemsArray(), 0, size, isDataSortedAscending(), value.getTime(), searchMode);
        }

    }

}
