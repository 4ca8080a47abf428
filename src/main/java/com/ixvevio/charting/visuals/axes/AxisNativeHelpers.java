package com.ixvevio.charting.visuals.axes;

import com.ixvevio.core.model.IntegerValues;

import java.util.Arrays;

final class AxisNativeHelpers {
    private AxisNativeHelpers() {
    }

    /**
     * Chooses the labels to draw so that no two overlap: labels are taken by descending culling
     * priority, then by index, and a label is dropped if it overlaps one already taken. The result
     * holds the kept indices in ascending order.
     *
     * @param rects left, top, right and bottom of each label
     */
    static void performCulling(IntegerValues labelsToDraw, float[] rects, int[] priorities, int count) {
        // Only the first count labels are used, with four rect values per label.
        final Integer[] order = new Integer[count];
        for (int i = 0; i < count; i++) {
            order[i] = i;
        }
        // Higher priority first, and equal priorities keep the lower index first; boxed indices
        // are needed for a comparator sort.
        Arrays.sort(order, (a, b) -> priorities[a] != priorities[b] ? priorities[b] - priorities[a] : a - b);

        final boolean[] kept = new boolean[count];
        for (int i = 0; i < count; i++) {
            final int candidate = order[i];
            boolean overlaps = false;
            // Only kept labels earlier in the order can block a candidate; a dropped label never
            // does.
            for (int j = 0; j < i && !overlaps; j++) {
                final int other = order[j];
                overlaps = kept[other] && intersect(rects, candidate, other);
            }
            kept[candidate] = !overlaps;
        }

        labelsToDraw.clear();
        // Walking the indices, not the sort order, gives ascending output; with count 0 the list
        // is only cleared.
        for (int i = 0; i < count; i++) {
            if (kept[i]) {
                labelsToDraw.add(i);
            }
        }
    }

    private static boolean intersect(float[] rects, int first, int second) {
        final int a = first * 4, b = second * 4;
        // Strict comparisons: labels that only touch at an edge do not overlap.
        return rects[a] < rects[b + 2] && rects[b] < rects[a + 2] && rects[a + 1] < rects[b + 3] && rects[b + 1] < rects[a + 3];
    }
}
