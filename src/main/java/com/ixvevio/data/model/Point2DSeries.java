package com.ixvevio.data.model;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

/**
 * Points kept by a resampler: their x and y values and their indexes in the data series.
 */
public final class Point2DSeries {

    public final DoubleValues xValues;
    public final DoubleValues yValues;
    public final IntegerValues indices;

    public Point2DSeries() {
        this(new DoubleValues(), new DoubleValues(), new IntegerValues());
    }

    /**
     * Writes into the given lists, so a resampler can fill render data directly.
     */
    public Point2DSeries(DoubleValues xValues, DoubleValues yValues, IntegerValues indices) {
        // The lists are stored, not copied, so points written here land in the caller's lists.
        this.xValues = xValues;
        this.yValues = yValues;
        this.indices = indices;
    }

    public void clear() {
        // All three lists are cleared together so a point's x, y and index keep the same position.
        xValues.clear();
        yValues.clear();
        indices.clear();
    }

    public void disposeItems() {
        xValues.disposeItems();
        yValues.disposeItems();
        indices.disposeItems();
    }
}
