package com.ixvevio.data.numerics.pointresamplers;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.IDoubleValuesProvider;
import com.ixvevio.data.model.IndexRange;
import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.numerics.ResamplingMode;

/**
 * Hands out one resampler for every value type, since values are read as doubles. It works in
 * place on the output lists, so it keeps no state between calls.
 */
public final class NativePointResamplerFactory implements IPointResamplerFactory, IPointResampler {

    /**
     * One shared instance serves every caller.
     */
    private static final NativePointResamplerFactory INSTANCE = new NativePointResamplerFactory();

    public static IPointResamplerFactory instance() {
        return INSTANCE;
    }

    @Override
    public IPointResampler get(Class<?> xType, Class<?> yType) {
        // The value types are ignored, and every type gets this same resampler.
        return this;
    }

    /**
     * Copies the range, then, unless the mode is None, keeps for each run of points that falls in
     * one pixel column the lowest (Min), the highest (Max) or both in data order (Auto). Unsorted
     * data is not reduced, since its columns do not form runs.
     */
    @Override
    public void execute(Point2DSeries output, IDoubleValuesProvider xValues, IDoubleValuesProvider yValues, ResamplingMode mode,
                        IndexRange pointRange, boolean isCategoryAxis, boolean isSortedAscending, boolean isEvenlySpaced,
                        int viewportSize, double xMin, double xMax) {
        final int start = pointRange.getMin();
        // An undefined range counts as empty. For example, min 10 and max 14 gives 5 points.
        final int count = pointRange.getIsDefined() ? pointRange.getMax() - start + 1 : 0;
        final DoubleValues x = output.xValues;
        final IntegerValues indices = output.indices;
        // Clearing keeps an empty range from leaving the previous call's points in the output.
        if (count <= 0) {
            output.clear();
            return;
        }
        yValues.getDoubleValues(output.yValues, start, count);
        // On a category axis the x value of a point is its index, which the loop below writes.
        if (isCategoryAxis) {
            x.setSize(count);
        } else {
            xValues.getDoubleValues(x, start, count);
        }
        indices.setSize(count);
        final double[] xs = x.getItemsArray();
        final double[] ys = output.yValues.getItemsArray();
        final int[] index = indices.getItemsArray();
        for (int i = 0; i < count; i++) {
            // The source index lets each kept point be traced back to the data after the
            // reduction.
            index[i] = start + i;
            if (isCategoryAxis) xs[i] = start + i;
        }
        // If the x span is zero, inverted or NaN, the output keeps the full copy.
        if (mode == ResamplingMode.None || !(isSortedAscending || isCategoryAxis) || !(xMax > xMin)) return;

        // Pixels per x unit. For example, a viewport of 800 over x 0..200 gives a scale of 4, so x
        // = 10.3 falls in column 41.
        final double scale = viewportSize / (xMax - xMin);
        int kept = 0;
        for (int i = 0; i < count; ) {
            final double column = Math.floor((xs[i] - xMin) * scale);
            int min = -1, max = -1;
            int j = i;
            // A run lasts while points share the first point's column. Points outside xMin..xMax
            // form runs in columns outside the viewport.
            for (; j < count && Math.floor((xs[j] - xMin) * scale) == column; j++) {
                // NaN y values never become the min or the max.
                if (Double.isNaN(ys[j])) continue;
                if (min < 0 || ys[j] < ys[min]) min = j;
                if (max < 0 || ys[j] > ys[max]) max = j;
            }
            // A NaN x never equals its own column, so the run is empty. Stepping past that one
            // point keeps the loop moving.
            if (j == i) j++;
            // A run of NaN y values, or a NaN x, keeps only its first point.
            if (min < 0) min = max = i;
            // Kept points move down in place; each source index is at or after its target.
            if (mode == ResamplingMode.Min) {
                kept = keep(xs, ys, index, min, kept);
            } else if (mode == ResamplingMode.Max) {
                kept = keep(xs, ys, index, max, kept);
            } else {
                // Auto keeps both extremes in data order, and keeps just one point when min and
                // max are the same point.
                kept = keep(xs, ys, index, Math.min(min, max), kept);
                if (min != max) kept = keep(xs, ys, index, Math.max(min, max), kept);
            }
            i = j;
        }
        // All three lists are trimmed to the same kept length.
        x.setSize(kept);
        output.yValues.setSize(kept);
        indices.setSize(kept);
    }

    /**
     * Copies the point at from into slot to and returns the next free slot.
     */
    private static int keep(double[] xs, double[] ys, int[] index, int from, int to) {
        xs[to] = xs[from];
        ys[to] = ys[from];
        index[to] = index[from];
        return to + 1;
    }
}
