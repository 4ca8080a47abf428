package com.ixvevio.data.model;

import com.ixvevio.data.numerics.SearchMode;

import java.util.function.IntToDoubleFunction;

/**
 * Searches and copies over primitive arrays for the lists and buffers of this package. An array
 * with a startIndex of 0 or more is a ring whose oldest item sits one slot after startIndex (see
 * FifoBufferFactory); -1 means the items are in order from slot 0.
 */
public final class SciListUtil {

    /**
     * Every operation is an interface default, so an empty anonymous class makes the single shared
     * instance.
     */
    private static final ISciListUtilProvider INSTANCE = new ISciListUtilProvider() {
    };

    public static ISciListUtilProvider instance() {
        return INSTANCE;
    }

    /**
     * Each operation works on the items [start, start + count) of an array of any primitive
     * number type, read as doubles.
     */
    public interface ISciListUtilProvider {
        default void getValues(double[] items, int startIndex, double[] destination, int[] indexes, int count) {
            copy(i -> items[i], items.length, startIndex, destination, indexes, 0, count);
        }

        default void getValues(double[] items, int startIndex, double[] destination, int start, int count) {
            copy(i -> items[i], items.length, startIndex, destination, null, start, count);
        }

        default int findIndex(double[] items, int start, int count, boolean isSorted, double value, SearchMode mode) {
            return search(i -> items[i], start, count, isSorted, value, mode);
        }

        default double calculateIsEvenlySpaced(double[] items, int start, int count, double delta) {
            return spacing(i -> items[i], start, count, delta);
        }

        default boolean isSortedAscending(double[] items, int start, int count) {
            return isSorted(i -> items[i], start, count);
        }

        default void getValues(float[] items, int startIndex, double[] destination, int[] indexes, int count) {
            copy(i -> items[i], items.length, startIndex, destination, indexes, 0, count);
        }

        default void getValues(float[] items, int startIndex, double[] destination, int start, int count) {
            copy(i -> items[i], items.length, startIndex, destination, null, start, count);
        }

        default int findIndex(float[] items, int start, int count, boolean isSorted, double value, SearchMode mode) {
            return search(i -> items[i], start, count, isSorted, value, mode);
        }

        default double calculateIsEvenlySpaced(float[] items, int start, int count, double delta) {
            return spacing(i -> items[i], start, count, delta);
        }

        default boolean isSortedAscending(float[] items, int start, int count) {
            return isSorted(i -> items[i], start, count);
        }

        default void getValues(long[] items, int startIndex, double[] destination, int[] indexes, int count) {
            copy(i -> items[i], items.length, startIndex, destination, indexes, 0, count);
        }

        default void getValues(long[] items, int startIndex, double[] destination, int start, int count) {
            copy(i -> items[i], items.length, startIndex, destination, null, start, count);
        }

        default int findIndex(long[] items, int start, int count, boolean isSorted, double value, SearchMode mode) {
            return search(i -> items[i], start, count, isSorted, value, mode);
        }

        default double calculateIsEvenlySpaced(long[] items, int start, int count, double delta) {
            return spacing(i -> items[i], start, count, delta);
        }

        default boolean isSortedAscending(long[] items, int start, int count) {
            return isSorted(i -> items[i], start, count);
        }

        default void getValues(int[] items, int startIndex, double[] destination, int[] indexes, int count) {
            copy(i -> items[i], items.length, startIndex, destination, indexes, 0, count);
        }

        default void getValues(int[] items, int startIndex, double[] destination, int start, int count) {
            copy(i -> items[i], items.length, startIndex, destination, null, start, count);
        }

        default int findIndex(int[] items, int start, int count, boolean isSorted, double value, SearchMode mode) {
            return search(i -> items[i], start, count, isSorted, value, mode);
        }

        default double calculateIsEvenlySpaced(int[] items, int start, int count, double delta) {
            return spacing(i -> items[i], start, count, delta);
        }

        default boolean isSortedAscending(int[] items, int start, int count) {
            return isSorted(i -> items[i], start, count);
        }

        default void getValues(short[] items, int startIndex, double[] destination, int[] indexes, int count) {
            copy(i -> items[i], items.length, startIndex, destination, indexes, 0, count);
        }

        default void getValues(short[] items, int startIndex, double[] destination, int start, int count) {
            copy(i -> items[i], items.length, startIndex, destination, null, start, count);
        }

        default int findIndex(short[] items, int start, int count, boolean isSorted, double value, SearchMode mode) {
            return search(i -> items[i], start, count, isSorted, value, mode);
        }

        default double calculateIsEvenlySpaced(short[] items, int start, int count, double delta) {
            return spacing(i -> items[i], start, count, delta);
        }

        default boolean isSortedAscending(short[] items, int start, int count) {
            return isSorted(i -> items[i], start, count);
        }

        default void getValues(byte[] items, int startIndex, double[] destination, int[] indexes, int count) {
            copy(i -> items[i], items.length, startIndex, destination, indexes, 0, count);
        }

        default void getValues(byte[] items, int startIndex, double[] destination, int start, int count) {
            copy(i -> items[i], items.length, startIndex, destination, null, start, count);
        }

        default int findIndex(byte[] items, int start, int count, boolean isSorted, double value, SearchMode mode) {
            return search(i -> items[i], start, count, isSorted, value, mode);
        }

        default double calculateIsEvenlySpaced(byte[] items, int start, int count, double delta) {
            return spacing(i -> items[i], start, count, delta);
        }

        default boolean isSortedAscending(byte[] items, int start, int count) {
            return isSorted(i -> items[i], start, count);
        }

        default double minimum(double[] items, int start, int count) {
            return extreme(i -> items[i], start, count, false);
        }

        default double maximum(double[] items, int start, int count) {
            return extreme(i -> items[i], start, count, true);
        }

        default float maximum(float[] items, int start, int count) {
            // Narrowing back to float is exact, as the result is one of the float items or an
            // infinity.
            return (float) extreme(i -> items[i], start, count, true);
        }
    }

    /**
     * Copies item j to destination[i], where j is indexes[i], or start + i without indexes.
     */
    private static void copy(IntToDoubleFunction item, int length, int startIndex, double[] destination, int[] indexes, int start, int count) {
        for (int i = 0; i < count; i++) {
            final int j = indexes != null ? indexes[i] : start + i;
            // Logical index j maps to a slot: with length 5 and startIndex 2, j = 0 reads slot 3
            // and j = 3 reads slot 1.
            destination[i] = item.applyAsDouble(startIndex < 0 ? j : (startIndex + 1 + j) % length);
        }
    }

    /**
     * Sorted data is searched by bisection, unsorted data item by item. RoundDown below the first
     * value and RoundUp above the last give the nearest end, so only Exact and an empty range
     * give -1.
     */
    private static int search(IntToDoubleFunction item, int start, int count, boolean isSorted, double value, SearchMode mode) {
        if (count <= 0) return -1;
        final int last = start + count - 1;
        if (!isSorted) {
            int found = -1;
            double distance = Double.POSITIVE_INFINITY;
            for (int i = start; i <= last; i++) {
                final double d = item.applyAsDouble(i) - value;
                // RoundDown drops values above the searched one, RoundUp values below it; Nearest
                // drops none.
                final boolean excluded = mode == SearchMode.Exact ? d != 0 : mode == SearchMode.RoundDown ? d > 0 : mode == SearchMode.RoundUp && d < 0;
                // Strict less-than keeps the first of equally close items; a NaN item gives a NaN
                // distance and is never taken.
                if (!excluded && Math.abs(d) < distance) {
                    found = i;
                    distance = Math.abs(d);
                }
            }
            // With nothing on the allowed side the nearest item is returned, so RoundDown below
            // every value gives the smallest.
            return found < 0 && mode != SearchMode.Exact ? search(item, start, count, false, value, SearchMode.Nearest) : found;
        }
        // lo becomes the first index whose value is not below the searched one
        int lo = start, hi = last + 1;
        while (lo < hi) {
            // The unsigned shift halves the sum correctly even when lo + hi passes
            // Integer.MAX_VALUE.
            final int mid = (lo + hi) >>> 1;
            if (item.applyAsDouble(mid) < value) lo = mid + 1;
            else hi = mid;
        }
        // lo is last + 1 when every item is below the value, so it is bounded before reading.
        final boolean equal = lo <= last && item.applyAsDouble(lo) == value;
        // For items 1, 3, 5 and value 4, lo is 2: RoundUp gives 2, RoundDown 1, Exact -1 and
        // Nearest 1.
        switch (mode) {
            case Exact:
                return equal ? lo : -1;
            case RoundUp:
                // Above the last value lo is last + 1, clamped here to the last item.
                return Math.min(lo, last);
            case RoundDown:
                // Below the first value lo - 1 is start - 1, clamped here to start.
                return equal ? lo : Math.max(lo - 1, start);
            default:
                if (lo > last) return last;
                if (lo == start) return start;
                // With <= a value midway between two items goes to the lower one, as 4 between 3
                // and 5 gives 3.
                return value - item.applyAsDouble(lo - 1) <= item.applyAsDouble(lo) - value ? lo - 1 : lo;
        }
    }

    /**
     * Returns the step between neighbours when every step is within delta of the first one and
     * above zero; otherwise, and for fewer than two items, 0.
     */
    private static double spacing(IntToDoubleFunction item, int start, int count, double delta) {
        if (count < 2) return 0;
        final double step = item.applyAsDouble(start + 1) - item.applyAsDouble(start);
        // The negated test also returns 0 for a NaN step and for flat or falling data.
        if (!(step > 0)) return 0;
        for (int i = start + 2; i < start + count; i++) {
            // The negated test fails on a NaN difference. For 0, 2, 4, 6.1 delta 0.2 gives 2 and
            // delta 0.05 gives 0.
            if (!(Math.abs(item.applyAsDouble(i) - item.applyAsDouble(i - 1) - step) <= delta)) return 0;
        }
        return step;
    }

    private static boolean isSorted(IntToDoubleFunction item, int start, int count) {
        for (int i = start + 1; i < start + count; i++) {
            // Equal neighbours count as sorted, and so do fewer than two items.
            if (item.applyAsDouble(i) < item.applyAsDouble(i - 1)) return false;
        }
        return true;
    }

    /**
     * NaN values are skipped; an empty range gives negative infinity for the maximum and positive
     * infinity for the minimum.
     */
    private static double extreme(IntToDoubleFunction item, int start, int count, boolean max) {
        double result = max ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
        for (int i = start; i < start + count; i++) {
            final double v = item.applyAsDouble(i);
            // NaN loses every comparison, so it never replaces the result.
            if (max ? v > result : v < result) result = v;
        }
        return result;
    }
}
