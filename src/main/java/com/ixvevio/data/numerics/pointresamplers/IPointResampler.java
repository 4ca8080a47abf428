package com.ixvevio.data.numerics.pointresamplers;

import com.ixvevio.data.model.IDoubleValuesProvider;
import com.ixvevio.data.model.IndexRange;
import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.numerics.ResamplingMode;

/**
 * Output is filled in place, so a Point2DSeries built on render lists receives the points without
 * another copy.
 */
public interface IPointResampler {

    /**
     * Fills output with the points of pointRange that stay after resampling in the given mode, for
     * a viewport of viewportSize pixels showing xMin to xMax. On a category axis the x value of a
     * point is its index.
     */
    void execute(Point2DSeries output, IDoubleValuesProvider xValues, IDoubleValuesProvider yValues, ResamplingMode mode,
                 IndexRange pointRange, boolean isCategoryAxis, boolean isSortedAscending, boolean isEvenlySpaced,
                 int viewportSize, double xMin, double xMax);
}
