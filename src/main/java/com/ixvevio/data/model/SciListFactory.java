/*
 * Maps each supported boxed element type to two constructors: one builds a plain growable list
 * over a primitive array, and one builds a list that also tracks whether its values are sorted
 * ascending and evenly spaced. create and createSmart look the type up in a static table that is
 * filled once when the class loads, and they throw UnsupportedOperationException for any other
 * type. Each plain list keeps its values in a primitive array inherited from its base class, grows
 * that array by doubling, and bumps version on every change. Each smart subclass lets the plain
 * method change the array first, then narrows its sortedAscending, evenlySpaced and spacingStep
 * state from the new contents. Date lists hold long values, and searches convert a Date with
 * getTime().
 */
package com.ixvevio.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.numerics.SearchMode;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Used to create SciLists
 */
public final class SciListFactory {

  /**
   * Keyed by the boxed class passed to create or createSmart, and each value's type parameter
   * matches its key, which is what lets the unchecked casts below hold. The table is written only
   * in the static block, so every lookup sees the same seven entries.
   */
  private static final HashMap<Class<?>, ListFactory<?>> factories = new HashMap<Class<?>, ListFactory<?>>();

  static {
    // Each registration pairs a boxed class with an anonymous factory. Its create returns the
    // plain list and its createSmart returns the tracking subclass, and both pass the capacity
    // argument straight to the list constructor.
    factories.put(Double.class, new ListFactory<Double>() {
      @Override
      public ISciList<Double> create(int capacity) {
        return new DoubleList(capacity);
      }

      @Override
      public ISmartList<Double> createSmart(int capacity) {
        return new DoubleSmartList(capacity);
      }
    });

    factories.put(Float.class, new ListFactory<Float>() {
      @Override
      public ISciList<Float> create(int capacity) {
        return new FloatList(capacity);
      }

      @Override
      public ISmartList<Float> createSmart(int capacity) {
        return new FloatSmartList(capacity);
      }
    });

    factories.put(Long.class, new ListFactory<Long>() {
      @Override
      public ISciList<Long> create(int capacity) {
        return new LongList(capacity);
      }

      @Override
      public ISmartList<Long> createSmart(int capacity) {
        return new LongSmartList(capacity);
      }
    });

    factories.put(Integer.class, new ListFactory<Integer>() {
      @Override
      public ISciList<Integer> create(int capacity) {
        return new IntegerList(capacity);
      }

      @Override
      public ISmartList<Integer> createSmart(int capacity) {
        return new IntegerSmartList(capacity);
      }
    });

    factories.put(Short.class, new ListFactory<Short>() {
      @Override
      public ISciList<Short> create(int capacity) {
        return new ShortList(capacity);
      }

      @Override
      public ISmartList<Short> createSmart(int capacity) {
        return new ShortSmartList(capacity);
      }
    });

    factories.put(Byte.class, new ListFactory<Byte>() {
      @Override
      public ISciList<Byte> create(int capacity) {
        return new ByteList(capacity);
      }

      @Override
      public ISmartList<Byte> createSmart(int capacity) {
        return new ByteSmartList(capacity);
      }
    });

    // Date is keyed by java.util.Date itself. Its lists keep long values, as the long arrays in
    // DateList show, so callers work with Date while storage works with numbers.
    factories.put(Date.class, new ListFactory<Date>() {
      @Override
      public ISciList<Date> create(int capacity) {
        return new DateList(capacity);
      }
      
      @Override
      public ISmartList<Date> createSmart(int capacity) {
        return new DateSmartList(capacity);
      }
    });
  }

  /**
   * Creates a list for the given element type.
   * 
   * @param type comparable
   * @param capacity size
   * @return 'Dumb' ISciList
   */
  public static <T extends Comparable<T>> ISciList<T> create(Class<T> type, int capacity) {
    // The cast is unchecked, but each key was stored with a factory of the same element type, so a
    // Class<T> found here yields a ListFactory<T>. HashMap accepts a null key, so a null type also
    // gets null back here and then fails inside the message below with a NullPointerException from
    // getSimpleName.
    ListFactory<T> factory = (ListFactory<T>) factories.get(type);
    if (factory == null) {
      // Only the seven registered classes get past this point. A primitive class literal such as
      // double.class has type Class<Double> and compiles, but it is a different key from
      // Double.class and ends up here.
      throw new UnsupportedOperationException(String.format("Type %s is not supported by FifoBufferFactory",
          type.getSimpleName()));
    }
    // The returned list starts empty. capacity only sizes the first array, and later adds grow it
    // as needed.
    return factory.create(capacity);
  }

  /**
   * Creates a list for the given element type which tracks whether its data is sorted and evenly spaced.
   * 
   * @param type comparable
   * @param capacity size
   * @return 'Smart' ISmartList
   */
  public static <T extends Comparable<T>> ISmartList<T> createSmart(Class<T> type, int capacity) {
    // Same lookup as create, so an unsupported type fails the same way before any list is built.
    ListFactory<T> factory = (ListFactory<T>) factories.get(type);
    if (factory == null) {
      throw new UnsupportedOperationException(String.format("Type %s is not supported by FifoBufferFactory",
          type.getSimpleName()));
    }
    // The smart variant is a subclass of the plain list, so it accepts every operation of the
    // plain list and adds the sort and spacing queries of ISmartList.
    return factory.createSmart(capacity);
  }

  /**
   * Plain list over a double array. items, itemCount and version are inherited from
   * DoubleListBase, and this class supplies the storage operations that the base declares as
   * protected. Every mutator here keeps the used values in items[0..itemCount) with items.length
   * at least itemCount, and the smart subclass relies on that range when it inspects neighbours.
   */
  static class DoubleList extends DoubleListBase {
    /**
     * Android looks up a public static CREATOR field to rebuild parcelled objects. newArray hands
     * back a DoubleList array of the requested length through newTypedArray.
     */
    public static final Parcelable.Creator<DoubleList> CREATOR = new Parcelable.Creator<DoubleList>() {
      @Override
      public DoubleList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public DoubleList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public DoubleList[] newTypedArray(int size) { return new DoubleList[size]; }
      public DoubleList createTyped(Parcel source) {
        return null;
      }
    };

    public DoubleList(int capacity) {
      super(capacity);
    }

    /**
     * Builds a separate list from list's range [startIndex, endIndex). The number of values copied
     * is this.items.length, so this relies on the capacity constructor sizing items to exactly
     * endIndex - startIndex. For example, a range of 2 to 5 gives capacity 3 and copies source
     * slots 2, 3 and 4. An empty range copies nothing.
     */
    private DoubleList(DoubleList list, int startIndex, int endIndex) {
      this(endIndex - startIndex);
      System.arraycopy(list.items, startIndex, this.items, 0, this.items.length);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, IntegerValues indexesValues) {
      final int size = indexesValues.size();
      // The destination is resized before its array is fetched, so the writes land in the array it
      // holds at the new size.
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      int[] indexes = indexesValues.getItemsArray();
      SciListUtil.instance().getValues(items, -1, doubleValues, indexes, size);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, int startIndex, int count) {
      int size = count;
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      SciListUtil.instance().getValues(items, -1, doubleValues, startIndex, size);
    }

    /**
     * Grows only when the array is too short. An empty array jumps to 4, otherwise the length
     * doubles, and if doubling still falls short the exact request is used. Example: length 4,
     * itemCount 4 and an addItems of 10 need 14; doubling gives 8, so 14 is used. If length * 2
     * overflows to a negative int, it is below minCapacity and the request is used instead.
     */
    private void ensureCapacity(int minCapacity) {
      if (this.items.length < minCapacity) {
        int newCapacity = (this.items.length == 0) ? 4 : this.items.length * 2;

        if (newCapacity < minCapacity) {
          newCapacity = minCapacity;
        }

        setCapacity(newCapacity);
      }
    }

    /**
     * Reallocates to value slots and copies only items[0..itemCount), so nothing past the count is
     * carried over. Shrinking below the count is refused with IllegalArgumentException. A value
     * equal to itemCount leaves the array alone. Calls from ensureCapacity always ask for more
     * than the old length, which is at least itemCount, so they take the reallocation branch.
     */
    private void setCapacity(int value) {
      if (value < this.itemCount) {
        throw new IllegalArgumentException("capacity");
      }

      if (value != this.itemCount) {
        if (value > 0) {
          double[] newItems = createArray(value);
          if (this.itemCount > 0) {
            System.arraycopy(this.items, 0, newItems, 0, this.itemCount);
          }
          this.items = newItems;
        }
        else {
          this.items = createArray(0);
        }
      }
    }

    @Override
    protected boolean addItem(double value) {
      if (itemCount == items.length) {
        ensureCapacity(itemCount + 1);
      }

      items[itemCount++] = value;
      version++;
      return true;
    }

    @Override
    protected boolean addItems(double[] values, int count) {
      // Reserves room for the whole block before copying. If values holds fewer than count
      // entries, System.arraycopy throws before it writes anything and before itemCount changes,
      // although the array may already have grown. A count of 0 still bumps version.
      ensureCapacity(itemCount + count);
      System.arraycopy(values, 0, items, itemCount, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItems(int index, double[] values, int count) {
      // remaining is the length of the tail that must move right, read before itemCount changes.
      // Example: items 1, 2, 5 with index 2 and values 3, 4 give remaining 1; the 5 moves to slot
      // 4, then 3 and 4 go into slots 2 and 3. An index equal to itemCount gives remaining 0 and
      // acts as an append. A larger index gives a negative length, and arraycopy throws.
      int remaining = itemCount - index;
      ensureCapacity(itemCount + count);
      // The tail must move before the new values are written, or they would overwrite it.
      // arraycopy handles overlapping ranges within one array as if it went through a temporary
      // copy.
      System.arraycopy(items, index, items, index + count, remaining);
      System.arraycopy(values, 0, items, index, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItem(int index, double value) {
      // Only a full array needs to grow, since one slot is added. When index equals itemCount
      // there is no tail to shift, and the value is simply appended.
      if (itemCount == items.length) ensureCapacity(itemCount + 1);
      if (index < itemCount) {
        System.arraycopy(items, index, items, index + 1, itemCount - index);
      }
      items[index] = value;
      itemCount++;
      version++;
      return true;
    }

    @Override
    protected double setItem(int index, double value) {
      // Overwrites in place and returns the previous value. Only the array bounds limit index
      // here, and itemCount is left as it is.
      double old = items[index];
      version++;
      items[index] = value;
      return old;
    }

    @Override
    protected double getItem(int index) {
      return items[index];
    }

    @Override
    protected void removeItems(int index, int count) {
      if (count > 0) {
        itemCount -= count;
        if (index < itemCount) {
          System.arraycopy(items, index + count, items, index, itemCount - index);
        }
        // Zeroing the vacated slots keeps every slot from itemCount up to the old count at zero,
        // so removed values do not linger in the array.
        Arrays.fill(items, itemCount, itemCount + count, 0);
        version++;
      }
    }

    @Override
    protected void setItems(int index, double[] values, int count) {
      System.arraycopy(values, 0, items, index, count);
      version++;
    }

    @Override
    public void clear() {
      if (itemCount > 0) {
        Arrays.fill(items, 0, itemCount, 0);
        itemCount = 0;
        version++;
      }
    }

    @Override
    public List<Double> subList(int fromIndex, int toIndex) {
      if (fromIndex < 0 || toIndex > size()) {
        throw new IndexOutOfBoundsException();
      }
      if (fromIndex > toIndex) {
        throw new IllegalArgumentException();
      }
      return new DoubleList(this, fromIndex, toIndex);
    }

    @Override
    public int getStartIndex() {
      return -1;
    }
  }

  /**
   * Adds two one-way flags to the plain list. sortedAscending and evenlySpaced start true; each
   * mutator override calls the plain method first and then narrows the flags from the changed
   * region, and only clear sets them back to true. spacingStep is the reference gap between
   * neighbours for the even-spacing checks, and spacingRatio holds the last block step reported by
   * SciListUtil.
   */
  static class DoubleSmartList extends DoubleList implements ISmartList<Double> {

    public static final Parcelable.Creator<DoubleSmartList> CREATOR = new Parcelable.Creator<DoubleSmartList>() {
      @Override
      public DoubleSmartList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public DoubleSmartList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public DoubleSmartList[] newTypedArray(int size) { return new DoubleSmartList[size]; }
      public DoubleSmartList createTyped(Parcel source) {
        return null;
      }
    };

    /**
     * Starts at 1, so the tolerance spacingStep * 0.000125 is nonzero before any data arrives. The
     * first appended data then replaces it.
     */
    private double spacingStep = 1d;
    private boolean sortedAscending = true;
    private boolean evenlySpaced = true;
    /**
     * Scratch value. Each update resets it to 1.0, and computeSpacing overwrites it only for
     * blocks of two or more items.
     */
    private double spacingRatio;

    public DoubleSmartList(int capacity) {
      super(capacity);
    }

    @Override
    public int findIndex(Comparable<Double> value, SearchMode mode) {
      return findDoubleIndex((Double) value, mode);
    }

    public int findDoubleIndex(Double value, SearchMode mode) {
      // Only items[0..itemCount) is searched. The tracked flag is passed, not a fresh scan, so a
      // flag that went false stays false for the search even if later writes restore the order.
      final boolean isSortedAscending = isDataSortedAscending();
      return SciListUtil.instance().findIndex(items, 0, itemCount, isSortedAscending, value.doubleValue(), mode);
    }

    private double toDouble(double val) {
      return val;
    }

    /**
     * Stores SciListUtil's result in spacingRatio and treats any positive value as an evenly
     * spaced block. The update methods then use that value as the block's step: they compare it
     * with spacingStep and may copy it into spacingStep.
     */
    private boolean computeSpacing(int startIndex, int count, double delta) {
      this.spacingRatio = SciListUtil.instance().calculateIsEvenlySpaced(this.items, startIndex, count, delta);
      return spacingRatio > 0;
    }

    private boolean isRangeSorted(int startIndex, int count) {
      return SciListUtil.instance().isSortedAscending(items, startIndex, count);
    }

    @Override
    public boolean isDataSortedAscending() {
      return sortedAscending;
    }

    @Override
    public boolean isDataEvenlySpaced() {
      return evenlySpaced;
    }

    @Override
    protected void removeItems(int index, int count) {
      super.removeItems(index, count);
      evenlySpaced = false;
    }

    @Override
    protected double setItem(int index, double value) {
      double old = super.setItem(index, value);
      if (sortedAscending) {
        sortedAscending = (index == 0 || items[index] >= items[index - 1])
            && (index >= itemCount - 1 || items[index] <= items[index + 1]);
      }
      if (old != value) {
        evenlySpaced = false;
      }
      return old;
    }

    @Override
    protected boolean insertItem(int index, double value) {
      boolean res = super.insertItem(index, value);
      updateAfterInsert(index, 1);
      return res;
    }

    @Override
    protected boolean insertItems(int index, double[] values, int count) {
      boolean res = super.insertItems(index, values, count);
      updateAfterInsert(index, count);
      return res;
    }

    @Override
    protected boolean addItems(double[] values, int count) {
      // Appends go through updateAfterAppend, which only has to look at the new tail and the
      // single join with the old last value.
      boolean res = super.addItems(values, count);
      updateAfterAppend(count);
      return res;
    }

    @Override
    protected boolean addItem(double value) {
      boolean res = super.addItem(value);
      updateAfterAppend(1);
      return res;
    }

    /**
     * Runs after itemCount already includes the block, so prevCount is the old size and the block
     * is items[prevCount..itemCount). Trace for appending 0, 5, 10, 16 one at a time. The first
     * sets spacingStep to 1.0. The second makes two points, so the step becomes 5. The third gap,
     * 5, is within 5 * 0.000125 = 0.000625 of 5 and is kept. The fourth gap, 6, misses by 1, so
     * evenlySpaced turns false.
     */
    private void updateAfterAppend(int count) {
      // Once the data is known to be unsorted, every later append stops here, leaving evenlySpaced
      // and spacingStep as they were until clear.
      if (!sortedAscending) {
        return;
      }

      int prevCount = itemCount - count;
      final double[] itemsArray = items;
      boolean sorted = false;
      // Single items skip the block scan. The join test compares the first new value with the old
      // last one and passes at once for the very first data, where prevCount is 0. Appending 3
      // after 10 fails 3 >= 10 and marks the list unsorted.
      if (count == 1 || isRangeSorted(prevCount, count)) {
        sorted = (itemCount <= 1 || prevCount <= 0 || itemsArray[prevCount] >= itemsArray[prevCount - 1]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      // The reset means a single appended item, which skips computeSpacing, leaves spacingRatio at
      // 1.0. delta is a relative tolerance: 0.00125 for a step of 10.
      spacingRatio = 1.0;
      double delta = spacingStep * 0.000125;

      // Blocks of two or more must be evenly spaced inside themselves, and computeSpacing also
      // records their step for the checks that follow.
      sorted = (count == 1 || this.computeSpacing(prevCount, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        // Example: an existing step of 2 and an appended block stepping 2.001 differ by 0.001,
        // which exceeds the tolerance of 0.00025, so the flag is cleared.
        evenlySpaced = false;
        return;
      }

      // With earlier data present, the gap across the join must match the current step. Each
      // accepted gap becomes the new spacingStep, so the reference follows the most recent gap
      // within tolerance.
      if (prevCount > 0) {
        double spacing = toDouble(itemsArray[prevCount]) - toDouble(itemsArray[prevCount - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when this is the first data, the spacingStep will be the one computed by the appended data
        spacingStep = spacingRatio;
      }
    }

    /**
     * Makes the same checks as updateAfterAppend, but the block items[index..index+count) can have
     * neighbours on both sides, so order and gap are tested at both joins. With 10, 20 and step
     * 10, inserting 0 at index 0 skips the left join and finds a right gap of 10 - 0 = 10, within
     * 0.00125 of 10, so spacing holds. Inserting 5 at index 1 of 0, 10, 20 gives a left gap of 5,
     * which misses the step.
     */
    private void updateAfterInsert(int index, int count) {
      if (!sortedAscending) {
        return;
      }

      final double[] itemsArray = items;
      boolean sorted = false;
      if (count == 1 || isRangeSorted(index, count)) {
        // The right-hand test is skipped when the block ends at the last element. Otherwise the
        // last inserted value must not exceed its right neighbour.
        sorted = (index == 0 || itemsArray[index] >= itemsArray[index - 1])
            && (index + count - 1 >= itemCount - 1 || itemsArray[index + count - 1] <= itemsArray[index + count]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      spacingRatio = 1.0;
      double delta = this.spacingStep * 0.000125;

      sorted = (count == 1 || this.computeSpacing(index, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        evenlySpaced = false;
        return;
      }

      // Left join: the gap from the left neighbour to the first inserted value must match, exactly
      // as for an append.
      if (index > 0) {
        double spacing = toDouble(itemsArray[index]) - toDouble(itemsArray[index - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }

      // Right join: the gap from the last inserted value to its right neighbour is checked and
      // adopted in the same way as the left one.
      if (index + count - 1 < itemCount - 1) {
        double spacing = toDouble(itemsArray[index + count]) - toDouble(itemsArray[index + count - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when inserting at the end, the spacingStep is the one computed for the inserted items
        spacingStep = spacingRatio;
      }
    }

    @Override
    public void clear() {
      super.clear();
      sortedAscending = true;
      evenlySpaced = true;
      spacingStep = 1d;
    }
}

/**
 * Same storage scheme as DoubleList over a float array, with List<Float> as the element view.
 */
static class FloatList extends FloatListBase {
    /**
     * newArray allocates a FloatList array of the requested length for Android's parcel machinery.
     */
    public static final Parcelable.Creator<FloatList> CREATOR = new Parcelable.Creator<FloatList>() {
      @Override
      public FloatList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public FloatList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public FloatList[] newTypedArray(int size) { return new FloatList[size]; }
      public FloatList createTyped(Parcel source) {
        return null;
      }
    };

    public FloatList(int capacity) {
      super(capacity);
    }

    /**
     * Copies the range into an array sized endIndex - startIndex by the capacity constructor. A
     * range of 0 to 3 copies slots 0, 1 and 2.
     */
    private FloatList(FloatList list, int startIndex, int endIndex) {
      this(endIndex - startIndex);
      System.arraycopy(list.items, startIndex, this.items, 0, this.items.length);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, IntegerValues indexesValues) {
      // The index list decides the output length, and the destination is resized before its array
      // is taken, so the writes reach the resized storage.
      final int size = indexesValues.size();
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      int[] indexes = indexesValues.getItemsArray();
      SciListUtil.instance().getValues(items, -1, doubleValues, indexes, size);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, int startIndex, int count) {
      int size = count;
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      SciListUtil.instance().getValues(items, -1, doubleValues, startIndex, size);
    }

    /**
     * Length 0 asking for 1 becomes 4; length 4 asking for 5 becomes 8; length 8 asking for 30
     * becomes 30, because doubling gives only 16.
     */
    private void ensureCapacity(int minCapacity) {
      if (this.items.length < minCapacity) {
        int newCapacity = (this.items.length == 0) ? 4 : this.items.length * 2;

        if (newCapacity < minCapacity) {
          newCapacity = minCapacity;
        }

        setCapacity(newCapacity);
      }
    }

    /**
     * Copies just the used prefix into the new array and rejects any size below itemCount.
     */
    private void setCapacity(int value) {
      if (value < this.itemCount) {
        throw new IllegalArgumentException("capacity");
      }

      if (value != this.itemCount) {
        if (value > 0) {
          float[] newItems = createArray(value);
          if (this.itemCount > 0) {
            System.arraycopy(this.items, 0, newItems, 0, this.itemCount);
          }
          this.items = newItems;
        }
        else {
          this.items = createArray(0);
        }
      }
    }

    @Override
    protected boolean addItem(float value) {
      if (itemCount == items.length) {
        ensureCapacity(itemCount + 1);
      }

      items[itemCount++] = value;
      version++;
      return true;
    }

    @Override
    protected boolean addItems(float[] values, int count) {
      ensureCapacity(itemCount + count);
      System.arraycopy(values, 0, items, itemCount, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItems(int index, float[] values, int count) {
      // The tail length is fixed before growing, since growth copies values but leaves itemCount
      // unchanged.
      int remaining = itemCount - index;
      ensureCapacity(itemCount + count);
      System.arraycopy(items, index, items, index + count, remaining);
      System.arraycopy(values, 0, items, index, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItem(int index, float value) {
      if (itemCount == items.length) ensureCapacity(itemCount + 1);
      if (index < itemCount) {
        System.arraycopy(items, index, items, index + 1, itemCount - index);
      }
      items[index] = value;
      itemCount++;
      version++;
      return true;
    }

    @Override
    protected float setItem(int index, float value) {
      float old = items[index];
      version++;
      items[index] = value;
      return old;
    }

    @Override
    protected float getItem(int index) {
      return items[index];
    }

    /**
     * Arrays.fill with the int literal 0 widens to the float overload, so the freed slots become
     * 0.0f.
     */
    @Override
    protected void removeItems(int index, int count) {
      if (count > 0) {
        itemCount -= count;
        if (index < itemCount) {
          System.arraycopy(items, index + count, items, index, itemCount - index);
        }
        Arrays.fill(items, itemCount, itemCount + count, 0);
        version++;
      }
    }

    @Override
    protected void setItems(int index, float[] values, int count) {
      System.arraycopy(values, 0, items, index, count);
      version++;
    }

    @Override
    public void clear() {
      if (itemCount > 0) {
        Arrays.fill(items, 0, itemCount, 0);
        itemCount = 0;
        version++;
      }
    }

    /**
     * The bounds test runs before the order test, and the result is a copied FloatList rather than
     * a view.
     */
    @Override
    public List<Float> subList(int fromIndex, int toIndex) {
      if (fromIndex < 0 || toIndex > size()) {
        throw new IndexOutOfBoundsException();
      }
      if (fromIndex > toIndex) {
        throw new IllegalArgumentException();
      }
      return new FloatList(this, fromIndex, toIndex);
    }

    @Override
    public int getStartIndex() {
      return -1;
    }
  }

  static class FloatSmartList extends FloatList implements ISmartList<Float> {

    public static final Parcelable.Creator<FloatSmartList> CREATOR = new Parcelable.Creator<FloatSmartList>() {
      @Override
      public FloatSmartList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public FloatSmartList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public FloatSmartList[] newTypedArray(int size) { return new FloatSmartList[size]; }
      public FloatSmartList createTyped(Parcel source) {
        return null;
      }
    };

    private double spacingStep = 1d;
    private boolean sortedAscending = true;
    private boolean evenlySpaced = true;
    private double spacingRatio;

    public FloatSmartList(int capacity) {
      super(capacity);
    }

    @Override
    public int findIndex(Comparable<Float> value, SearchMode mode) {
      // A non-Float argument fails the cast with ClassCastException before any search.
      return findFloatIndex((Float) value, mode);
    }

    public int findFloatIndex(Float value, SearchMode mode) {
      final boolean isSortedAscending = isDataSortedAscending();
      return SciListUtil.instance().findIndex(items, 0, itemCount, isSortedAscending, value.floatValue(), mode);
    }

    /**
     * Widening float to double is exact, so each gap starts from the exact stored float values.
     */
    private double toDouble(float val) {
      return val;
    }

    private boolean computeSpacing(int startIndex, int count, double delta) {
      this.spacingRatio = SciListUtil.instance().calculateIsEvenlySpaced(this.items, startIndex, count, delta);
      return spacingRatio > 0;
    }

    private boolean isRangeSorted(int startIndex, int count) {
      return SciListUtil.instance().isSortedAscending(items, startIndex, count);
    }

    @Override
    public boolean isDataSortedAscending() {
      return sortedAscending;
    }

    @Override
    public boolean isDataEvenlySpaced() {
      return evenlySpaced;
    }

    @Override
    protected void removeItems(int index, int count) {
      super.removeItems(index, count);
      // Any removal clears even spacing for good, while ascending order is kept because removal
      // cannot break it.
      evenlySpaced = false;
    }

    @Override
    protected float setItem(int index, float value) {
      float old = super.setItem(index, value);
      if (sortedAscending) {
        sortedAscending = (index == 0 || items[index] >= items[index - 1])
            && (index >= itemCount - 1 || items[index] <= items[index + 1]);
      }
      if (old != value) {
        evenlySpaced = false;
      }
      return old;
    }

    @Override
    protected boolean insertItem(int index, float value) {
      boolean res = super.insertItem(index, value);
      updateAfterInsert(index, 1);
      return res;
    }

    @Override
    protected boolean insertItems(int index, float[] values, int count) {
      boolean res = super.insertItems(index, values, count);
      updateAfterInsert(index, count);
      return res;
    }

    @Override
    protected boolean addItems(float[] values, int count) {
      boolean res = super.addItems(values, count);
      updateAfterAppend(count);
      return res;
    }

    @Override
    protected boolean addItem(float value) {
      boolean res = super.addItem(value);
      updateAfterAppend(1);
      return res;
    }

    /**
     * Gaps are computed in double, so appending 0.1f after 0.0f gives a gap equal to the widened
     * float, 0.100000001490116..., and that value becomes spacingStep.
     */
    private void updateAfterAppend(int count) {
      if (!sortedAscending) {
        return;
      }

      int prevCount = itemCount - count;
      final float[] itemsArray = items;
      boolean sorted = false;
      if (count == 1 || isRangeSorted(prevCount, count)) {
        sorted = (itemCount <= 1 || prevCount <= 0 || itemsArray[prevCount] >= itemsArray[prevCount - 1]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      spacingRatio = 1.0;
      double delta = spacingStep * 0.000125;

      // For a one-value append the block scan is skipped and spacingRatio stays at the 1.0 set
      // just above.
      sorted = (count == 1 || this.computeSpacing(prevCount, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        evenlySpaced = false;
        return;
      }

      if (prevCount > 0) {
        double spacing = toDouble(itemsArray[prevCount]) - toDouble(itemsArray[prevCount - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when this is the first data, the spacingStep will be the one computed by the appended data
        spacingStep = spacingRatio;
      }
    }

    /**
     * The order check needs the block to be ascending, no smaller than its left neighbour, and no
     * larger than its right neighbour; a failed block scan leaves sorted false.
     */
    private void updateAfterInsert(int index, int count) {
      if (!sortedAscending) {
        return;
      }

      final float[] itemsArray = items;
      boolean sorted = false;
      if (count == 1 || isRangeSorted(index, count)) {
        sorted = (index == 0 || itemsArray[index] >= itemsArray[index - 1])
            && (index + count - 1 >= itemCount - 1 || itemsArray[index + count - 1] <= itemsArray[index + count]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      spacingRatio = 1.0;
      double delta = this.spacingStep * 0.000125;

      sorted = (count == 1 || this.computeSpacing(index, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        evenlySpaced = false;
        return;
      }

      if (index > 0) {
        double spacing = toDouble(itemsArray[index]) - toDouble(itemsArray[index - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }

      // A block that stops short of the end has a right neighbour, whose gap is tested against the
      // step.
      if (index + count - 1 < itemCount - 1) {
        double spacing = toDouble(itemsArray[index + count]) - toDouble(itemsArray[index + count - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when inserting at the end, the spacingStep is the one computed for the inserted items
        spacingStep = spacingRatio;
      }
    }

    /**
     * Clearing the values also restores sortedAscending, evenlySpaced and a step of 1.
     */
    @Override
    public void clear() {
      super.clear();
      sortedAscending = true;
      evenlySpaced = true;
      spacingStep = 1d;
    }
}

/**
 * Plain list over a long array with the same growth, shift and zero-fill rules as the other lists.
 */
static class LongList extends LongListBase {
    public static final Parcelable.Creator<LongList> CREATOR = new Parcelable.Creator<LongList>() {
      @Override
      public LongList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public LongList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public LongList[] newTypedArray(int size) { return new LongList[size]; }
      public LongList createTyped(Parcel source) {
        return null;
      }
    };

    public LongList(int capacity) {
      super(capacity);
    }

    /**
     * Copies the chosen range into a new list whose capacity equals the range length.
     */
    private LongList(LongList list, int startIndex, int endIndex) {
      this(endIndex - startIndex);
      System.arraycopy(list.items, startIndex, this.items, 0, this.items.length);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, IntegerValues indexesValues) {
      final int size = indexesValues.size();
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      int[] indexes = indexesValues.getItemsArray();
      // The destination is sized to the index count before its array is handed to SciListUtil.
      SciListUtil.instance().getValues(items, -1, doubleValues, indexes, size);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, int startIndex, int count) {
      int size = count;
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      SciListUtil.instance().getValues(items, -1, doubleValues, startIndex, size);
    }

    /**
     * An array of 8 that needs 9 becomes 16; an empty array that needs 10 becomes 10, because 4 is
     * too small.
     */
    private void ensureCapacity(int minCapacity) {
      if (this.items.length < minCapacity) {
        int newCapacity = (this.items.length == 0) ? 4 : this.items.length * 2;

        if (newCapacity < minCapacity) {
          newCapacity = minCapacity;
        }

        setCapacity(newCapacity);
      }
    }

    /**
     * Rejects any capacity below itemCount and carries over only the used prefix.
     */
    private void setCapacity(int value) {
      if (value < this.itemCount) {
        throw new IllegalArgumentException("capacity");
      }

      if (value != this.itemCount) {
        if (value > 0) {
          long[] newItems = createArray(value);
          if (this.itemCount > 0) {
            System.arraycopy(this.items, 0, newItems, 0, this.itemCount);
          }
          this.items = newItems;
        }
        else {
          this.items = createArray(0);
        }
      }
    }

    @Override
    protected boolean addItem(long value) {
      if (itemCount == items.length) {
        ensureCapacity(itemCount + 1);
      }

      items[itemCount++] = value;
      version++;
      return true;
    }

    @Override
    protected boolean addItems(long[] values, int count) {
      ensureCapacity(itemCount + count);
      System.arraycopy(values, 0, items, itemCount, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItems(int index, long[] values, int count) {
      // Moving the tail right by count first frees room for the inserted block without overwriting
      // it.
      int remaining = itemCount - index;
      ensureCapacity(itemCount + count);
      System.arraycopy(items, index, items, index + count, remaining);
      System.arraycopy(values, 0, items, index, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItem(int index, long value) {
      if (itemCount == items.length) ensureCapacity(itemCount + 1);
      if (index < itemCount) {
        System.arraycopy(items, index, items, index + 1, itemCount - index);
      }
      items[index] = value;
      itemCount++;
      version++;
      return true;
    }

    @Override
    protected long setItem(int index, long value) {
      long old = items[index];
      version++;
      items[index] = value;
      return old;
    }

    @Override
    protected long getItem(int index) {
      return items[index];
    }

    /**
     * The int literal 0 widens to long, so the long overload of Arrays.fill zeroes the freed
     * slots.
     */
    @Override
    protected void removeItems(int index, int count) {
      if (count > 0) {
        itemCount -= count;
        if (index < itemCount) {
          System.arraycopy(items, index + count, items, index, itemCount - index);
        }
        Arrays.fill(items, itemCount, itemCount + count, 0);
        version++;
      }
    }

    @Override
    protected void setItems(int index, long[] values, int count) {
      System.arraycopy(values, 0, items, index, count);
      version++;
    }

    @Override
    public void clear() {
      if (itemCount > 0) {
        Arrays.fill(items, 0, itemCount, 0);
        itemCount = 0;
        version++;
      }
    }

    /**
     * A separate LongList copied from the range is returned; equal indexes give an empty one.
     */
    @Override
    public List<Long> subList(int fromIndex, int toIndex) {
      if (fromIndex < 0 || toIndex > size()) {
        throw new IndexOutOfBoundsException();
      }
      if (fromIndex > toIndex) {
        throw new IllegalArgumentException();
      }
      return new LongList(this, fromIndex, toIndex);
    }

    @Override
    public int getStartIndex() {
      return -1;
    }
  }

  /**
   * Tracks sort order and even spacing for long values, with gaps and tolerance computed in
   * double.
   */
  static class LongSmartList extends LongList implements ISmartList<Long> {

    public static final Parcelable.Creator<LongSmartList> CREATOR = new Parcelable.Creator<LongSmartList>() {
      @Override
      public LongSmartList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public LongSmartList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public LongSmartList[] newTypedArray(int size) { return new LongSmartList[size]; }
      public LongSmartList createTyped(Parcel source) {
        return null;
      }
    };

    private double spacingStep = 1d;
    private boolean sortedAscending = true;
    private boolean evenlySpaced = true;
    private double spacingRatio;

    public LongSmartList(int capacity) {
      super(capacity);
    }

    @Override
    public int findIndex(Comparable<Long> value, SearchMode mode) {
      // The Comparable argument must be a Long; its primitive value is what gets searched.
      return findLongIndex((Long) value, mode);
    }

    public int findLongIndex(Long value, SearchMode mode) {
      final boolean isSortedAscending = isDataSortedAscending();
      return SciListUtil.instance().findIndex(items, 0, itemCount, isSortedAscending, value.longValue(), mode);
    }

    /**
     * Converting to double before subtracting avoids long overflow in a gap such as Long.MAX_VALUE
     * minus Long.MIN_VALUE. The cost is that values beyond 2^53 round to the nearest representable
     * double.
     */
    private double toDouble(long val) {
      return val;
    }

    private boolean computeSpacing(int startIndex, int count, double delta) {
      this.spacingRatio = SciListUtil.instance().calculateIsEvenlySpaced(this.items, startIndex, count, delta);
      return spacingRatio > 0;
    }

    private boolean isRangeSorted(int startIndex, int count) {
      return SciListUtil.instance().isSortedAscending(items, startIndex, count);
    }

    @Override
    public boolean isDataSortedAscending() {
      return sortedAscending;
    }

    @Override
    public boolean isDataEvenlySpaced() {
      return evenlySpaced;
    }

    @Override
    protected void removeItems(int index, int count) {
      // Even spacing is dropped on any removal and comes back only through clear.
      super.removeItems(index, count);
      evenlySpaced = false;
    }

    @Override
    protected long setItem(int index, long value) {
      // Only the neighbours of the written slot decide whether the order survives.
      long old = super.setItem(index, value);
      if (sortedAscending) {
        sortedAscending = (index == 0 || items[index] >= items[index - 1])
            && (index >= itemCount - 1 || items[index] <= items[index + 1]);
      }
      if (old != value) {
        evenlySpaced = false;
      }
      return old;
    }

    @Override
    protected boolean insertItem(int index, long value) {
      boolean res = super.insertItem(index, value);
      updateAfterInsert(index, 1);
      return res;
    }

    @Override
    protected boolean insertItems(int index, long[] values, int count) {
      boolean res = super.insertItems(index, values, count);
      updateAfterInsert(index, count);
      return res;
    }

    @Override
    protected boolean addItems(long[] values, int count) {
      boolean res = super.addItems(values, count);
      updateAfterAppend(count);
      return res;
    }

    @Override
    protected boolean addItem(long value) {
      boolean res = super.addItem(value);
      updateAfterAppend(1);
      return res;
    }

    /**
     * With a step of 1000 the tolerance is 0.125. Gaps between longs are whole numbers, so only a
     * gap of exactly 1000 passes; the tolerance reaches a whole unit at a step of 8000.
     */
    private void updateAfterAppend(int count) {
      if (!sortedAscending) {
        return;
      }

      int prevCount = itemCount - count;
      final long[] itemsArray = items;
      boolean sorted = false;
      if (count == 1 || isRangeSorted(prevCount, count)) {
        // For the very first data prevCount is 0, so only the block scan can make sorted false.
        sorted = (itemCount <= 1 || prevCount <= 0 || itemsArray[prevCount] >= itemsArray[prevCount - 1]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      spacingRatio = 1.0;
      double delta = spacingStep * 0.000125;

      sorted = (count == 1 || this.computeSpacing(prevCount, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        evenlySpaced = false;
        return;
      }

      if (prevCount > 0) {
        double spacing = toDouble(itemsArray[prevCount]) - toDouble(itemsArray[prevCount - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when this is the first data, the spacingStep will be the one computed by the appended data
        spacingStep = spacingRatio;
      }
    }

    /**
     * Inserting in the middle splits a gap into two shorter ones, so on evenly spaced data the
     * left join fails the step test. Inserting 15 between 10 and 20 with step 10 gives a gap of 5.
     */
    private void updateAfterInsert(int index, int count) {
      if (!sortedAscending) {
        return;
      }

      final long[] itemsArray = items;
      boolean sorted = false;
      if (count == 1 || isRangeSorted(index, count)) {
        sorted = (index == 0 || itemsArray[index] >= itemsArray[index - 1])
            && (index + count - 1 >= itemCount - 1 || itemsArray[index + count - 1] <= itemsArray[index + count]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      spacingRatio = 1.0;
      double delta = this.spacingStep * 0.000125;

      sorted = (count == 1 || this.computeSpacing(index, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        evenlySpaced = false;
        return;
      }

      if (index > 0) {
        double spacing = toDouble(itemsArray[index]) - toDouble(itemsArray[index - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }

      // When the block reaches the end of the data there is no right neighbour, and the else
      // branch sets the step instead.
      if (index + count - 1 < itemCount - 1) {
        double spacing = toDouble(itemsArray[index + count]) - toDouble(itemsArray[index + count - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when inserting at the end, the spacingStep is the one computed for the inserted items
        spacingStep = spacingRatio;
      }
    }

    /**
     * Resets the flags and step after the values are cleared.
     */
    @Override
    public void clear() {
      super.clear();
      sortedAscending = true;
      evenlySpaced = true;
      spacingStep = 1d;
    }
}

/**
 * Plain list over an int array, growing by doubling and zeroing freed slots.
 */
static class IntegerList extends IntegerListBase {
    public static final Parcelable.Creator<IntegerList> CREATOR = new Parcelable.Creator<IntegerList>() {
      @Override
      public IntegerList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public IntegerList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public IntegerList[] newTypedArray(int size) { return new IntegerList[size]; }
      public IntegerList createTyped(Parcel source) {
        return null;
      }
    };

    public IntegerList(int capacity) {
      super(capacity);
    }

    /**
     * Copies the range into a new list whose array length equals the range length.
     */
    private IntegerList(IntegerList list, int startIndex, int endIndex) {
      this(endIndex - startIndex);
      System.arraycopy(list.items, startIndex, this.items, 0, this.items.length);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, IntegerValues indexesValues) {
      final int size = indexesValues.size();
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      int[] indexes = indexesValues.getItemsArray();
      // Output length follows the index list, not this list's size.
      SciListUtil.instance().getValues(items, -1, doubleValues, indexes, size);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, int startIndex, int count) {
      int size = count;
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      SciListUtil.instance().getValues(items, -1, doubleValues, startIndex, size);
    }

    /**
     * Growth example: 16 slots needing 17 become 32.
     */
    private void ensureCapacity(int minCapacity) {
      if (this.items.length < minCapacity) {
        int newCapacity = (this.items.length == 0) ? 4 : this.items.length * 2;

        if (newCapacity < minCapacity) {
          newCapacity = minCapacity;
        }

        setCapacity(newCapacity);
      }
    }

    private void setCapacity(int value) {
      if (value < this.itemCount) {
        throw new IllegalArgumentException("capacity");
      }

      if (value != this.itemCount) {
        if (value > 0) {
          int[] newItems = createArray(value);
          if (this.itemCount > 0) {
            System.arraycopy(this.items, 0, newItems, 0, this.itemCount);
          }
          this.items = newItems;
        }
        else {
          this.items = createArray(0);
        }
      }
    }

    @Override
    protected boolean addItem(int value) {
      if (itemCount == items.length) {
        ensureCapacity(itemCount + 1);
      }

      items[itemCount++] = value;
      version++;
      return true;
    }

    @Override
    protected boolean addItems(int[] values, int count) {
      ensureCapacity(itemCount + count);
      System.arraycopy(values, 0, items, itemCount, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItems(int index, int[] values, int count) {
      // With index equal to itemCount there is no tail, and the insert appends the block.
      int remaining = itemCount - index;
      ensureCapacity(itemCount + count);
      System.arraycopy(items, index, items, index + count, remaining);
      System.arraycopy(values, 0, items, index, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItem(int index, int value) {
      if (itemCount == items.length) ensureCapacity(itemCount + 1);
      if (index < itemCount) {
        System.arraycopy(items, index, items, index + 1, itemCount - index);
      }
      items[index] = value;
      itemCount++;
      version++;
      return true;
    }

    @Override
    protected int setItem(int index, int value) {
      int old = items[index];
      version++;
      items[index] = value;
      return old;
    }

    @Override
    protected int getItem(int index) {
      return items[index];
    }

    /**
     * itemCount drops before the shift, so removing 2 values at index 0 of 5 moves the last 3 down
     * and zeroes slots 3 and 4.
     */
    @Override
    protected void removeItems(int index, int count) {
      if (count > 0) {
        itemCount -= count;
        if (index < itemCount) {
          System.arraycopy(items, index + count, items, index, itemCount - index);
        }
        Arrays.fill(items, itemCount, itemCount + count, 0);
        version++;
      }
    }

    @Override
    protected void setItems(int index, int[] values, int count) {
      System.arraycopy(values, 0, items, index, count);
      version++;
    }

    @Override
    public void clear() {
      if (itemCount > 0) {
        Arrays.fill(items, 0, itemCount, 0);
        itemCount = 0;
        version++;
      }
    }

    /**
     * The checks run in bounds-then-order sequence, and the copy constructor builds the result.
     */
    @Override
    public List<Integer> subList(int fromIndex, int toIndex) {
      if (fromIndex < 0 || toIndex > size()) {
        throw new IndexOutOfBoundsException();
      }
      if (fromIndex > toIndex) {
        throw new IllegalArgumentException();
      }
      return new IntegerList(this, fromIndex, toIndex);
    }

    @Override
    public int getStartIndex() {
      return -1;
    }
  }

  /**
   * Sorted and evenly-spaced tracking for int values. The flags only ever go from true to false
   * until clear.
   */
  static class IntegerSmartList extends IntegerList implements ISmartList<Integer> {

    public static final Parcelable.Creator<IntegerSmartList> CREATOR = new Parcelable.Creator<IntegerSmartList>() {
      @Override
      public IntegerSmartList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public IntegerSmartList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public IntegerSmartList[] newTypedArray(int size) { return new IntegerSmartList[size]; }
      public IntegerSmartList createTyped(Parcel source) {
        return null;
      }
    };

    private double spacingStep = 1d;
    private boolean sortedAscending = true;
    private boolean evenlySpaced = true;
    private double spacingRatio;

    public IntegerSmartList(int capacity) {
      super(capacity);
    }

    @Override
    public int findIndex(Comparable<Integer> value, SearchMode mode) {
      // Casts the argument to Integer and searches its int value.
      return findIntegerIndex((Integer) value, mode);
    }

    public int findIntegerIndex(Integer value, SearchMode mode) {
      final boolean isSortedAscending = isDataSortedAscending();
      return SciListUtil.instance().findIndex(items, 0, itemCount, isSortedAscending, value.intValue(), mode);
    }

    /**
     * Every int is exact as a double, so a gap such as 2000000000 - (-2000000000) comes out as
     * 4.0E9 instead of overflowing as an int subtraction would.
     */
    private double toDouble(int val) {
      return val;
    }

    private boolean computeSpacing(int startIndex, int count, double delta) {
      this.spacingRatio = SciListUtil.instance().calculateIsEvenlySpaced(this.items, startIndex, count, delta);
      return spacingRatio > 0;
    }

    private boolean isRangeSorted(int startIndex, int count) {
      return SciListUtil.instance().isSortedAscending(items, startIndex, count);
    }

    @Override
    public boolean isDataSortedAscending() {
      return sortedAscending;
    }

    @Override
    public boolean isDataEvenlySpaced() {
      return evenlySpaced;
    }

    @Override
    protected void removeItems(int index, int count) {
      // Removal cannot break ascending order, but even spacing is cleared.
      super.removeItems(index, count);
      evenlySpaced = false;
    }

    @Override
    protected int setItem(int index, int value) {
      int old = super.setItem(index, value);
      if (sortedAscending) {
        sortedAscending = (index == 0 || items[index] >= items[index - 1])
            && (index >= itemCount - 1 || items[index] <= items[index + 1]);
      }
      if (old != value) {
        evenlySpaced = false;
      }
      return old;
    }

    @Override
    protected boolean insertItem(int index, int value) {
      boolean res = super.insertItem(index, value);
      updateAfterInsert(index, 1);
      return res;
    }

    @Override
    protected boolean insertItems(int index, int[] values, int count) {
      boolean res = super.insertItems(index, values, count);
      updateAfterInsert(index, count);
      return res;
    }

    @Override
    protected boolean addItems(int[] values, int count) {
      boolean res = super.addItems(values, count);
      updateAfterAppend(count);
      return res;
    }

    @Override
    protected boolean addItem(int value) {
      boolean res = super.addItem(value);
      updateAfterAppend(1);
      return res;
    }

    /**
     * Appending the block 2, 4, 6 to an empty list: prevCount is 0, the block is scanned for order
     * and spacing, the block-step check is skipped because there is no earlier data, and
     * spacingStep takes the computed block step.
     */
    private void updateAfterAppend(int count) {
      if (!sortedAscending) {
        return;
      }

      int prevCount = itemCount - count;
      final int[] itemsArray = items;
      boolean sorted = false;
      if (count == 1 || isRangeSorted(prevCount, count)) {
        sorted = (itemCount <= 1 || prevCount <= 0 || itemsArray[prevCount] >= itemsArray[prevCount - 1]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      spacingRatio = 1.0;
      double delta = spacingStep * 0.000125;

      sorted = (count == 1 || this.computeSpacing(prevCount, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        // The block's own step has to agree with the step already tracked for earlier data.
        evenlySpaced = false;
        return;
      }

      if (prevCount > 0) {
        double spacing = toDouble(itemsArray[prevCount]) - toDouble(itemsArray[prevCount - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when this is the first data, the spacingStep will be the one computed by the appended data
        spacingStep = spacingRatio;
      }
    }

    /**
     * At index 0 there is no left neighbour, so only the right join and the block itself are
     * tested.
     */
    private void updateAfterInsert(int index, int count) {
      if (!sortedAscending) {
        return;
      }

      final int[] itemsArray = items;
      boolean sorted = false;
      if (count == 1 || isRangeSorted(index, count)) {
        sorted = (index == 0 || itemsArray[index] >= itemsArray[index - 1])
            && (index + count - 1 >= itemCount - 1 || itemsArray[index + count - 1] <= itemsArray[index + count]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      spacingRatio = 1.0;
      double delta = this.spacingStep * 0.000125;

      sorted = (count == 1 || this.computeSpacing(index, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        evenlySpaced = false;
        return;
      }

      if (index > 0) {
        double spacing = toDouble(itemsArray[index]) - toDouble(itemsArray[index - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }

      if (index + count - 1 < itemCount - 1) {
        double spacing = toDouble(itemsArray[index + count]) - toDouble(itemsArray[index + count - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when inserting at the end, the spacingStep is the one computed for the inserted items
        spacingStep = spacingRatio;
      }
    }

    /**
     * The values go first, then the tracking state returns to its starting values.
     */
    @Override
    public void clear() {
      super.clear();
      sortedAscending = true;
      evenlySpaced = true;
      spacingStep = 1d;
    }
}

/**
 * Plain list over a short array with the same array rules as the other lists.
 */
static class ShortList extends ShortListBase {
    public static final Parcelable.Creator<ShortList> CREATOR = new Parcelable.Creator<ShortList>() {
      @Override
      public ShortList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public ShortList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public ShortList[] newTypedArray(int size) { return new ShortList[size]; }
      public ShortList createTyped(Parcel source) {
        return null;
      }
    };

    public ShortList(int capacity) {
      super(capacity);
    }

    /**
     * Copy of a range into a freshly sized list.
     */
    private ShortList(ShortList list, int startIndex, int endIndex) {
      this(endIndex - startIndex);
      System.arraycopy(list.items, startIndex, this.items, 0, this.items.length);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, IntegerValues indexesValues) {
      final int size = indexesValues.size();
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      int[] indexes = indexesValues.getItemsArray();
      SciListUtil.instance().getValues(items, -1, doubleValues, indexes, size);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, int startIndex, int count) {
      int size = count;
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      SciListUtil.instance().getValues(items, -1, doubleValues, startIndex, size);
    }

    /**
     * Doubling from 4 gives 8; a request larger than that is used as is.
     */
    private void ensureCapacity(int minCapacity) {
      if (this.items.length < minCapacity) {
        int newCapacity = (this.items.length == 0) ? 4 : this.items.length * 2;

        if (newCapacity < minCapacity) {
          newCapacity = minCapacity;
        }

        setCapacity(newCapacity);
      }
    }

    /**
     * Refuses capacities below the current count and copies only the used prefix.
     */
    private void setCapacity(int value) {
      if (value < this.itemCount) {
        throw new IllegalArgumentException("capacity");
      }

      if (value != this.itemCount) {
        if (value > 0) {
          short[] newItems = createArray(value);
          if (this.itemCount > 0) {
            System.arraycopy(this.items, 0, newItems, 0, this.itemCount);
          }
          this.items = newItems;
        }
        else {
          this.items = createArray(0);
        }
      }
    }

    @Override
    protected boolean addItem(short value) {
      if (itemCount == items.length) {
        ensureCapacity(itemCount + 1);
      }

      items[itemCount++] = value;
      version++;
      return true;
    }

    @Override
    protected boolean addItems(short[] values, int count) {
      ensureCapacity(itemCount + count);
      System.arraycopy(values, 0, items, itemCount, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItems(int index, short[] values, int count) {
      int remaining = itemCount - index;
      ensureCapacity(itemCount + count);
      System.arraycopy(items, index, items, index + count, remaining);
      System.arraycopy(values, 0, items, index, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItem(int index, short value) {
      if (itemCount == items.length) ensureCapacity(itemCount + 1);
      if (index < itemCount) {
        System.arraycopy(items, index, items, index + 1, itemCount - index);
      }
      items[index] = value;
      itemCount++;
      version++;
      return true;
    }

    @Override
    protected short setItem(int index, short value) {
      short old = items[index];
      version++;
      items[index] = value;
      return old;
    }

    @Override
    protected short getItem(int index) {
      return items[index];
    }

    @Override
    protected void removeItems(int index, int count) {
      if (count > 0) {
        itemCount -= count;
        if (index < itemCount) {
          System.arraycopy(items, index + count, items, index, itemCount - index);
        }
        // The cast is needed because method calls do not narrow the int literal 0 to short, and
        // without it no fill overload accepts a short array.
        Arrays.fill(items, itemCount, itemCount + count, (short) 0);
        version++;
      }
    }

    @Override
    protected void setItems(int index, short[] values, int count) {
      System.arraycopy(values, 0, items, index, count);
      version++;
    }

    @Override
    public void clear() {
      if (itemCount > 0) {
        // Zeroes only the used range, and the cast again selects the short overload.
        Arrays.fill(items, 0, itemCount, (short) 0);
        itemCount = 0;
        version++;
      }
    }

    /**
     * The result is a copied ShortList built after the bounds and order checks.
     */
    @Override
    public List<Short> subList(int fromIndex, int toIndex) {
      if (fromIndex < 0 || toIndex > size()) {
        throw new IndexOutOfBoundsException();
      }
      if (fromIndex > toIndex) {
        throw new IllegalArgumentException();
      }
      return new ShortList(this, fromIndex, toIndex);
    }

    @Override
    public int getStartIndex() {
      return -1;
    }
  }

  /**
   * Tracks sort order and even spacing for short values.
   */
  static class ShortSmartList extends ShortList implements ISmartList<Short> {

    public static final Parcelable.Creator<ShortSmartList> CREATOR = new Parcelable.Creator<ShortSmartList>() {
      @Override
      public ShortSmartList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public ShortSmartList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public ShortSmartList[] newTypedArray(int size) { return new ShortSmartList[size]; }
      public ShortSmartList createTyped(Parcel source) {
        return null;
      }
    };

    private double spacingStep = 1d;
    private boolean sortedAscending = true;
    private boolean evenlySpaced = true;
    private double spacingRatio;

    public ShortSmartList(int capacity) {
      super(capacity);
    }

    @Override
    public int findIndex(Comparable<Short> value, SearchMode mode) {
      // Casts to Short and searches its short value.
      return findShortIndex((Short) value, mode);
    }

    public int findShortIndex(Short value, SearchMode mode) {
      final boolean isSortedAscending = isDataSortedAscending();
      return SciListUtil.instance().findIndex(items, 0, itemCount, isSortedAscending, value.shortValue(), mode);
    }

    /**
     * Shorts range from -32768 to 32767, so gaps of up to 65535 are exact in double.
     */
    private double toDouble(short val) {
      return val;
    }

    private boolean computeSpacing(int startIndex, int count, double delta) {
      this.spacingRatio = SciListUtil.instance().calculateIsEvenlySpaced(this.items, startIndex, count, delta);
      return spacingRatio > 0;
    }

    private boolean isRangeSorted(int startIndex, int count) {
      return SciListUtil.instance().isSortedAscending(items, startIndex, count);
    }

    @Override
    public boolean isDataSortedAscending() {
      return sortedAscending;
    }

    @Override
    public boolean isDataEvenlySpaced() {
      return evenlySpaced;
    }

    @Override
    protected void removeItems(int index, int count) {
      // Even spacing is dropped on removal and recovered only by clear.
      super.removeItems(index, count);
      evenlySpaced = false;
    }

    @Override
    protected short setItem(int index, short value) {
      short old = super.setItem(index, value);
      if (sortedAscending) {
        sortedAscending = (index == 0 || items[index] >= items[index - 1])
            && (index >= itemCount - 1 || items[index] <= items[index + 1]);
      }
      if (old != value) {
        evenlySpaced = false;
      }
      return old;
    }

    @Override
    protected boolean insertItem(int index, short value) {
      boolean res = super.insertItem(index, value);
      updateAfterInsert(index, 1);
      return res;
    }

    @Override
    protected boolean insertItems(int index, short[] values, int count) {
      boolean res = super.insertItems(index, values, count);
      updateAfterInsert(index, count);
      return res;
    }

    @Override
    protected boolean addItems(short[] values, int count) {
      boolean res = super.addItems(values, count);
      updateAfterAppend(count);
      return res;
    }

    @Override
    protected boolean addItem(short value) {
      boolean res = super.addItem(value);
      updateAfterAppend(1);
      return res;
    }

    /**
     * With a step of 1 the tolerance is 0.000125, so appending 3 after 1, 2 passes, while
     * appending 5 breaks the spacing.
     */
    private void updateAfterAppend(int count) {
      if (!sortedAscending) {
        return;
      }

      int prevCount = itemCount - count;
      final short[] itemsArray = items;
      boolean sorted = false;
      if (count == 1 || isRangeSorted(prevCount, count)) {
        sorted = (itemCount <= 1 || prevCount <= 0 || itemsArray[prevCount] >= itemsArray[prevCount - 1]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      spacingRatio = 1.0;
      double delta = spacingStep * 0.000125;

      sorted = (count == 1 || this.computeSpacing(prevCount, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        evenlySpaced = false;
        return;
      }

      if (prevCount > 0) {
        double spacing = toDouble(itemsArray[prevCount]) - toDouble(itemsArray[prevCount - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when this is the first data, the spacingStep will be the one computed by the appended data
        spacingStep = spacingRatio;
      }
    }

    /**
     * Each join with existing neighbours must keep both the order and the step.
     */
    private void updateAfterInsert(int index, int count) {
      if (!sortedAscending) {
        return;
      }

      final short[] itemsArray = items;
      boolean sorted = false;
      if (count == 1 || isRangeSorted(index, count)) {
        sorted = (index == 0 || itemsArray[index] >= itemsArray[index - 1])
            && (index + count - 1 >= itemCount - 1 || itemsArray[index + count - 1] <= itemsArray[index + count]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      spacingRatio = 1.0;
      double delta = this.spacingStep * 0.000125;

      sorted = (count == 1 || this.computeSpacing(index, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        evenlySpaced = false;
        return;
      }

      if (index > 0) {
        double spacing = toDouble(itemsArray[index]) - toDouble(itemsArray[index - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }

      if (index + count - 1 < itemCount - 1) {
        double spacing = toDouble(itemsArray[index + count]) - toDouble(itemsArray[index + count - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when inserting at the end, the spacingStep is the one computed for the inserted items
        spacingStep = spacingRatio;
      }
    }

    /**
     * Restores the initial tracking state after the values are cleared.
     */
    @Override
    public void clear() {
      super.clear();
      sortedAscending = true;
      evenlySpaced = true;
      spacingStep = 1d;
    }
}

/**
 * Plain list over a byte array with the same array rules as the other lists.
 */
static class ByteList extends ByteListBase {
    public static final Parcelable.Creator<ByteList> CREATOR = new Parcelable.Creator<ByteList>() {
      @Override
      public ByteList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public ByteList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public ByteList[] newTypedArray(int size) { return new ByteList[size]; }
      public ByteList createTyped(Parcel source) {
        return null;
      }
    };

    public ByteList(int capacity) {
      super(capacity);
    }

    /**
     * Copies the range into a new list sized to its length.
     */
    private ByteList(ByteList list, int startIndex, int endIndex) {
      this(endIndex - startIndex);
      System.arraycopy(list.items, startIndex, this.items, 0, this.items.length);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, IntegerValues indexesValues) {
      final int size = indexesValues.size();
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      int[] indexes = indexesValues.getItemsArray();
      SciListUtil.instance().getValues(items, -1, doubleValues, indexes, size);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, int startIndex, int count) {
      int size = count;
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      SciListUtil.instance().getValues(items, -1, doubleValues, startIndex, size);
    }

    /**
     * Growth follows the same doubling, with the request as the floor.
     */
    private void ensureCapacity(int minCapacity) {
      if (this.items.length < minCapacity) {
        int newCapacity = (this.items.length == 0) ? 4 : this.items.length * 2;

        if (newCapacity < minCapacity) {
          newCapacity = minCapacity;
        }

        setCapacity(newCapacity);
      }
    }

    private void setCapacity(int value) {
      if (value < this.itemCount) {
        throw new IllegalArgumentException("capacity");
      }

      if (value != this.itemCount) {
        if (value > 0) {
          byte[] newItems = createArray(value);
          if (this.itemCount > 0) {
            System.arraycopy(this.items, 0, newItems, 0, this.itemCount);
          }
          this.items = newItems;
        }
        else {
          this.items = createArray(0);
        }
      }
    }

    @Override
    protected boolean addItem(byte value) {
      if (itemCount == items.length) {
        ensureCapacity(itemCount + 1);
      }

      items[itemCount++] = value;
      version++;
      return true;
    }

    @Override
    protected boolean addItems(byte[] values, int count) {
      ensureCapacity(itemCount + count);
      System.arraycopy(values, 0, items, itemCount, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItems(int index, byte[] values, int count) {
      int remaining = itemCount - index;
      ensureCapacity(itemCount + count);
      System.arraycopy(items, index, items, index + count, remaining);
      System.arraycopy(values, 0, items, index, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItem(int index, byte value) {
      if (itemCount == items.length) ensureCapacity(itemCount + 1);
      if (index < itemCount) {
        System.arraycopy(items, index, items, index + 1, itemCount - index);
      }
      items[index] = value;
      itemCount++;
      version++;
      return true;
    }

    @Override
    protected byte setItem(int index, byte value) {
      byte old = items[index];
      version++;
      items[index] = value;
      return old;
    }

    @Override
    protected byte getItem(int index) {
      return items[index];
    }

    @Override
    protected void removeItems(int index, int count) {
      if (count > 0) {
        itemCount -= count;
        if (index < itemCount) {
          System.arraycopy(items, index + count, items, index, itemCount - index);
        }
        // The (byte) cast selects the byte overload of Arrays.fill, since the int literal 0 is not
        // narrowed in a method call.
        Arrays.fill(items, itemCount, itemCount + count, (byte) 0);
        version++;
      }
    }

    @Override
    protected void setItems(int index, byte[] values, int count) {
      System.arraycopy(values, 0, items, index, count);
      version++;
    }

    @Override
    public void clear() {
      if (itemCount > 0) {
        // Only the used range is zeroed, and the array is kept for reuse.
        Arrays.fill(items, 0, itemCount, (byte) 0);
        itemCount = 0;
        version++;
      }
    }

    /**
     * The result is a copied ByteList built after the bounds and order checks.
     */
    @Override
    public List<Byte> subList(int fromIndex, int toIndex) {
      if (fromIndex < 0 || toIndex > size()) {
        throw new IndexOutOfBoundsException();
      }
      if (fromIndex > toIndex) {
        throw new IllegalArgumentException();
      }
      return new ByteList(this, fromIndex, toIndex);
    }

    @Override
    public int getStartIndex() {
      return -1;
    }
  }

  /**
   * Tracks sort order and even spacing for byte values.
   */
  static class ByteSmartList extends ByteList implements ISmartList<Byte> {

    public static final Parcelable.Creator<ByteSmartList> CREATOR = new Parcelable.Creator<ByteSmartList>() {
      @Override
      public ByteSmartList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public ByteSmartList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public ByteSmartList[] newTypedArray(int size) { return new ByteSmartList[size]; }
      public ByteSmartList createTyped(Parcel source) {
        return null;
      }
    };

    private double spacingStep = 1d;
    private boolean sortedAscending = true;
    private boolean evenlySpaced = true;
    private double spacingRatio;

    public ByteSmartList(int capacity) {
      super(capacity);
    }

    @Override
    public int findIndex(Comparable<Byte> value, SearchMode mode) {
      return findByteIndex((Byte) value, mode);
    }

    public int findByteIndex(Byte value, SearchMode mode) {
      final boolean isSortedAscending = isDataSortedAscending();
      // Searches the primitive byte value of the argument, which must be a Byte.
      return SciListUtil.instance().findIndex(items, 0, itemCount, isSortedAscending, value.byteValue(), mode);
    }

    /**
     * Bytes span -128 to 127, so a gap reaches at most 255 and is exact in double.
     */
    private double toDouble(byte val) {
      return val;
    }

    private boolean computeSpacing(int startIndex, int count, double delta) {
      this.spacingRatio = SciListUtil.instance().calculateIsEvenlySpaced(this.items, startIndex, count, delta);
      return spacingRatio > 0;
    }

    private boolean isRangeSorted(int startIndex, int count) {
      return SciListUtil.instance().isSortedAscending(items, startIndex, count);
    }

    @Override
    public boolean isDataSortedAscending() {
      return sortedAscending;
    }

    @Override
    public boolean isDataEvenlySpaced() {
      return evenlySpaced;
    }

    @Override
    protected void removeItems(int index, int count) {
      super.removeItems(index, count);
      evenlySpaced = false;
    }

    @Override
    protected byte setItem(int index, byte value) {
      // The write is checked only against its neighbours, and any change of value clears even
      // spacing.
      byte old = super.setItem(index, value);
      if (sortedAscending) {
        sortedAscending = (index == 0 || items[index] >= items[index - 1])
            && (index >= itemCount - 1 || items[index] <= items[index + 1]);
      }
      if (old != value) {
        evenlySpaced = false;
      }
      return old;
    }

    @Override
    protected boolean insertItem(int index, byte value) {
      boolean res = super.insertItem(index, value);
      updateAfterInsert(index, 1);
      return res;
    }

    @Override
    protected boolean insertItems(int index, byte[] values, int count) {
      boolean res = super.insertItems(index, values, count);
      updateAfterInsert(index, count);
      return res;
    }

    @Override
    protected boolean addItems(byte[] values, int count) {
      boolean res = super.addItems(values, count);
      updateAfterAppend(count);
      return res;
    }

    @Override
    protected boolean addItem(byte value) {
      boolean res = super.addItem(value);
      updateAfterAppend(1);
      return res;
    }

    /**
     * Appending bytes 0, 1, 2, 3 one at a time: the second value sets the step to 1, and the next
     * two gaps of 1 match within 0.000125.
     */
    private void updateAfterAppend(int count) {
      if (!sortedAscending) {
        return;
      }

      int prevCount = itemCount - count;
      final byte[] itemsArray = items;
      boolean sorted = false;
      if (count == 1 || isRangeSorted(prevCount, count)) {
        sorted = (itemCount <= 1 || prevCount <= 0 || itemsArray[prevCount] >= itemsArray[prevCount - 1]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      spacingRatio = 1.0;
      double delta = spacingStep * 0.000125;

      sorted = (count == 1 || this.computeSpacing(prevCount, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        evenlySpaced = false;
        return;
      }

      if (prevCount > 0) {
        double spacing = toDouble(itemsArray[prevCount]) - toDouble(itemsArray[prevCount - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when this is the first data, the spacingStep will be the one computed by the appended data
        spacingStep = spacingRatio;
      }
    }

    /**
     * Both joins of the inserted block are tested for order and for gap.
     */
    private void updateAfterInsert(int index, int count) {
      if (!sortedAscending) {
        return;
      }

      final byte[] itemsArray = items;
      boolean sorted = false;
      if (count == 1 || isRangeSorted(index, count)) {
        sorted = (index == 0 || itemsArray[index] >= itemsArray[index - 1])
            && (index + count - 1 >= itemCount - 1 || itemsArray[index + count - 1] <= itemsArray[index + count]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      spacingRatio = 1.0;
      double delta = this.spacingStep * 0.000125;

      sorted = (count == 1 || this.computeSpacing(index, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        evenlySpaced = false;
        return;
      }

      if (index > 0) {
        double spacing = toDouble(itemsArray[index]) - toDouble(itemsArray[index - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }

      if (index + count - 1 < itemCount - 1) {
        double spacing = toDouble(itemsArray[index + count]) - toDouble(itemsArray[index + count - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when inserting at the end, the spacingStep is the one computed for the inserted items
        spacingStep = spacingRatio;
      }
    }

    /**
     * Resets the tracking flags and step to their starting values.
     */
    @Override
    public void clear() {
      super.clear();
      sortedAscending = true;
      evenlySpaced = true;
      spacingStep = 1d;
    }
}

/**
 * Plain list whose element view is Date but whose storage is a long array, as its long-typed
 * operations show.
 */
static class DateList extends DateListBase {
    /**
     * newArray returns a DateList array of the requested length.
     */
    public static final Parcelable.Creator<DateList> CREATOR = new Parcelable.Creator<DateList>() {
      @Override
      public DateList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public DateList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public DateList[] newTypedArray(int size) { return new DateList[size]; }
      public DateList createTyped(Parcel source) {
        return null;
      }
    };

    public DateList(int capacity) {
      super(capacity);
    }

    /**
     * Copies the stored long values of the range into a new list.
     */
    private DateList(DateList list, int startIndex, int endIndex) {
      this(endIndex - startIndex);
      System.arraycopy(list.items, startIndex, this.items, 0, this.items.length);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, IntegerValues indexesValues) {
      final int size = indexesValues.size();
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      int[] indexes = indexesValues.getItemsArray();
      // SciListUtil reads the long array directly, so no Date objects are created here.
      SciListUtil.instance().getValues(items, -1, doubleValues, indexes, size);
    }

    @Override
    public void getDoubleValues(DoubleValues destinationDoubleValues, int startIndex, int count) {
      int size = count;
      destinationDoubleValues.setSize(size);
      double[] doubleValues = destinationDoubleValues.getItemsArray();
      SciListUtil.instance().getValues(items, -1, doubleValues, startIndex, size);
    }

    /**
     * Same growth rule: empty becomes 4, otherwise double, or the request if larger.
     */
    private void ensureCapacity(int minCapacity) {
      if (this.items.length < minCapacity) {
        int newCapacity = (this.items.length == 0) ? 4 : this.items.length * 2;

        if (newCapacity < minCapacity) {
          newCapacity = minCapacity;
        }

        setCapacity(newCapacity);
      }
    }

    private void setCapacity(int value) {
      if (value < this.itemCount) {
        throw new IllegalArgumentException("capacity");
      }

      if (value != this.itemCount) {
        if (value > 0) {
          long[] newItems = createArray(value);
          if (this.itemCount > 0) {
            System.arraycopy(this.items, 0, newItems, 0, this.itemCount);
          }
          this.items = newItems;
        }
        else {
          this.items = createArray(0);
        }
      }
    }

    @Override
    protected boolean addItem(long value) {
      if (itemCount == items.length) {
        ensureCapacity(itemCount + 1);
      }

      items[itemCount++] = value;
      version++;
      return true;
    }

    @Override
    protected boolean addItems(long[] values, int count) {
      ensureCapacity(itemCount + count);
      System.arraycopy(values, 0, items, itemCount, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItems(int index, long[] values, int count) {
      int remaining = itemCount - index;
      ensureCapacity(itemCount + count);
      System.arraycopy(items, index, items, index + count, remaining);
      System.arraycopy(values, 0, items, index, count);
      itemCount += count;
      ++version;
      return true;
    }

    @Override
    protected boolean insertItem(int index, long value) {
      if (itemCount == items.length) ensureCapacity(itemCount + 1);
      if (index < itemCount) {
        System.arraycopy(items, index, items, index + 1, itemCount - index);
      }
      items[index] = value;
      itemCount++;
      version++;
      return true;
    }

    @Override
    protected long setItem(int index, long value) {
      long old = items[index];
      version++;
      items[index] = value;
      return old;
    }

    @Override
    protected long getItem(int index) {
      return items[index];
    }

    /**
     * Freed slots are set to long 0 after the tail moves down.
     */
    @Override
    protected void removeItems(int index, int count) {
      if (count > 0) {
        itemCount -= count;
        if (index < itemCount) {
          System.arraycopy(items, index + count, items, index, itemCount - index);
        }
        Arrays.fill(items, itemCount, itemCount + count, 0);
        version++;
      }
    }

    @Override
    protected void setItems(int index, long[] values, int count) {
      System.arraycopy(values, 0, items, index, count);
      version++;
    }

    @Override
    public void clear() {
      if (itemCount > 0) {
        Arrays.fill(items, 0, itemCount, 0);
        itemCount = 0;
        version++;
      }
    }

    /**
     * A List<Date> view of a copied range; the copy holds long values like this list.
     */
    @Override
    public List<Date> subList(int fromIndex, int toIndex) {
      if (fromIndex < 0 || toIndex > size()) {
        throw new IndexOutOfBoundsException();
      }
      if (fromIndex > toIndex) {
        throw new IllegalArgumentException();
      }
      return new DateList(this, fromIndex, toIndex);
    }

    @Override
    public int getStartIndex() {
      return -1;
    }
  }

  /**
   * Tracks sort order and even spacing of the stored long time values.
   */
  static class DateSmartList extends DateList implements ISmartList<Date> {

    public static final Parcelable.Creator<DateSmartList> CREATOR = new Parcelable.Creator<DateSmartList>() {
      @Override
      public DateSmartList[] newArray(int size) {
        return newTypedArray(size);
      }

      @Override
      public DateSmartList createFromParcel(Parcel source) {
        return createTyped(source);
      }
      public DateSmartList[] newTypedArray(int size) { return new DateSmartList[size]; }
      public DateSmartList createTyped(Parcel source) {
        return null;
      }
    };

    private double spacingStep = 1d;
    private boolean sortedAscending = true;
    private boolean evenlySpaced = true;
    private double spacingRatio;

    public DateSmartList(int capacity) {
      super(capacity);
    }

    @Override
    public int findIndex(Comparable<Date> value, SearchMode mode) {
      return findDateIndex((Date) value, mode);
    }

    /**
     * Date.getTime gives milliseconds since 1970, which is the value compared against the stored
     * longs; a null value throws NullPointerException.
     */
    public int findDateIndex(Date value, SearchMode mode) {
      final boolean isSortedAscending = isDataSortedAscending();
      return SciListUtil.instance().findIndex(items, 0, itemCount, isSortedAscending, value.getTime(), mode);
    }

    /**
     * Millisecond values below 2^53 in size, roughly 285,000 years either side of 1970, convert to
     * double exactly.
     */
    private double toDouble(long val) {
      return val;
    }

    private boolean computeSpacing(int startIndex, int count, double delta) {
      this.spacingRatio = SciListUtil.instance().calculateIsEvenlySpaced(this.items, startIndex, count, delta);
      return spacingRatio > 0;
    }

    private boolean isRangeSorted(int startIndex, int count) {
      return SciListUtil.instance().isSortedAscending(items, startIndex, count);
    }

    @Override
    public boolean isDataSortedAscending() {
      return sortedAscending;
    }

    @Override
    public boolean isDataEvenlySpaced() {
      return evenlySpaced;
    }

    @Override
    protected void removeItems(int index, int count) {
      // Removing times keeps them ascending but clears even spacing until clear.
      super.removeItems(index, count);
      evenlySpaced = false;
    }

    @Override
    protected long setItem(int index, long value) {
      long old = super.setItem(index, value);
      if (sortedAscending) {
        sortedAscending = (index == 0 || items[index] >= items[index - 1])
            && (index >= itemCount - 1 || items[index] <= items[index + 1]);
      }
      if (old != value) {
        evenlySpaced = false;
      }
      return old;
    }

    @Override
    protected boolean insertItem(int index, long value) {
      boolean res = super.insertItem(index, value);
      updateAfterInsert(index, 1);
      return res;
    }

    @Override
    protected boolean insertItems(int index, long[] values, int count) {
      boolean res = super.insertItems(index, values, count);
      updateAfterInsert(index, count);
      return res;
    }

    @Override
    protected boolean addItems(long[] values, int count) {
      boolean res = super.addItems(values, count);
      updateAfterAppend(count);
      return res;
    }

    @Override
    protected boolean addItem(long value) {
      boolean res = super.addItem(value);
      updateAfterAppend(1);
      return res;
    }

    /**
     * For timestamps one second apart the step is 1000 milliseconds and the tolerance 0.125
     * milliseconds, so each gap must be exactly 1000 to keep the list evenly spaced.
     */
    private void updateAfterAppend(int count) {
      if (!sortedAscending) {
        return;
      }

      int prevCount = itemCount - count;
      final long[] itemsArray = items;
      boolean sorted = false;
      if (count == 1 || isRangeSorted(prevCount, count)) {
        sorted = (itemCount <= 1 || prevCount <= 0 || itemsArray[prevCount] >= itemsArray[prevCount - 1]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      spacingRatio = 1.0;
      double delta = spacingStep * 0.000125;

      sorted = (count == 1 || this.computeSpacing(prevCount, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        evenlySpaced = false;
        return;
      }

      if (prevCount > 0) {
        double spacing = toDouble(itemsArray[prevCount]) - toDouble(itemsArray[prevCount - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when this is the first data, the spacingStep will be the one computed by the appended data
        spacingStep = spacingRatio;
      }
    }

    /**
     * Inserting a time between two others halves a gap, so evenly spaced times lose the flag at
     * the left join.
     */
    private void updateAfterInsert(int index, int count) {
      if (!sortedAscending) {
        return;
      }

      final long[] itemsArray = items;
      boolean sorted = false;
      if (count == 1 || isRangeSorted(index, count)) {
        sorted = (index == 0 || itemsArray[index] >= itemsArray[index - 1])
            && (index + count - 1 >= itemCount - 1 || itemsArray[index + count - 1] <= itemsArray[index + count]);
      }
      sortedAscending = sorted;

      if (!evenlySpaced) {
        return;
      }

      spacingRatio = 1.0;
      double delta = this.spacingStep * 0.000125;

      sorted = (count == 1 || this.computeSpacing(index, count, delta));
      if (!sorted) {
        evenlySpaced = false;
        return;
      }

      // a block of several items must keep the spacing of the existing data
      if (itemCount > count && count >= 2 && Math.abs(spacingStep - spacingRatio) > delta) {
        evenlySpaced = false;
        return;
      }

      if (index > 0) {
        double spacing = toDouble(itemsArray[index]) - toDouble(itemsArray[index - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }

      if (index + count - 1 < itemCount - 1) {
        double spacing = toDouble(itemsArray[index + count]) - toDouble(itemsArray[index + count - 1]);
        if (itemCount > 2) {
          if (Math.abs(spacing - spacingStep) <= delta) {
            spacingStep = spacing;
          }
          else { // spacing does not match
            evenlySpaced = false;
          }
        }
        else {
          // when there are only 2 points, the spacingStep is their difference
          if (spacing != 0) {
            spacingStep = spacing;
          }
          else { // zero-length spacing (duplicate points)
            evenlySpaced = false;
          }
        }
      }
      else {
        // when inserting at the end, the spacingStep is the one computed for the inserted items
        spacingStep = spacingRatio;
      }
    }

    /**
     * Clears the stored times and restores the initial tracking state.
     */
    @Override
    public void clear() {
      super.clear();
      sortedAscending = true;
      evenlySpaced = true;
      spacingStep = 1d;
    }
}

}
