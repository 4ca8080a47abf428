package com.ixvevio.data.numerics.pointresamplers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.IndexRange;
import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.model.SciListFactory;
import com.ixvevio.data.numerics.ResamplingMode;

import org.junit.Test;

import java.util.Arrays;

public class PointResamplerTest {

    private final IPointResampler resampler = NativePointResamplerFactory.instance().get(Double.class, Double.class);
    private final Point2DSeries points = new Point2DSeries();

    private static ISciList<Double> list(double... values) {
        final ISciList<Double> list = SciListFactory.create(Double.class, values.length);
        for (double value : values) list.add(value);
        return list;
    }

    private void resample(ISciList<Double> x, ISciList<Double> y, ResamplingMode mode, boolean sorted, boolean category) {
        resampler.execute(points, x, y, mode, new IndexRange(1, 8), category, sorted, false, 2, 1, 9);
    }

    private int[] indices() {
        return Arrays.copyOf(points.indices.getItemsArray(), points.indices.size());
    }

    private double[] y() {
        return Arrays.copyOf(points.yValues.getItemsArray(), points.yValues.size());
    }

    @Test
    public void eachPixelColumnKeepsItsExtremes() {
        // Two columns over x 1..9: indexes 1-4 fall in the first, 5-8 in the second.
        final ISciList<Double> x = list(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        final ISciList<Double> y = list(0, 5, 9, 1, 4, 2, 8, Double.NaN, 3, 0);

        resample(x, y, ResamplingMode.None, true, false);
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8}, indices());

        resample(x, y, ResamplingMode.Max, true, false);
        assertArrayEquals(new int[]{2, 6}, indices());
        assertArrayEquals(new double[]{9, 8}, y(), 0);

        resample(x, y, ResamplingMode.Min, true, false);
        assertArrayEquals(new int[]{3, 5}, indices());

        resample(x, y, ResamplingMode.Auto, true, false);
        assertArrayEquals(new int[]{2, 3, 5, 6}, indices());
        assertArrayEquals(new double[]{9, 1, 2, 8}, y(), 0);
    }

    @Test
    public void unsortedDataIsNotReducedUnlessTheAxisIsACategoryAxis() {
        final ISciList<Double> x = list(9, 8, 7, 6, 5, 4, 3, 2, 1, 0);
        final ISciList<Double> y = list(0, 5, 9, 1, 4, 2, 8, 7, 3, 0);

        resample(x, y, ResamplingMode.Max, false, false);
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8}, indices());

        resample(x, y, ResamplingMode.Max, false, true);
        assertArrayEquals(new int[]{2, 6}, indices());
        assertArrayEquals(new double[]{2, 6}, Arrays.copyOf(points.xValues.getItemsArray(), 2), 0);
    }

    @Test
    public void reductionIsNeededAboveTwoPointsPerPixel() {
        assertFalse(PointResamplerUtil.requiresReduction(ResamplingMode.Auto, new IndexRange(0, 19), 10));
        assertTrue(PointResamplerUtil.requiresReduction(ResamplingMode.Auto, new IndexRange(0, 20), 10));
        assertFalse(PointResamplerUtil.requiresReduction(ResamplingMode.None, new IndexRange(0, 20), 10));
    }
}
