/*
 * Stacks several XY series vertically, summing positive and negative values separately at each x
 * index. getYRange walks the union of the children's visible index ranges in chunks of at most 128
 * points. For each chunk it adds up every series' values per index and keeps the highest positive
 * total and the lowest negative total. updateStackedRenderPassDataValues rewrites each child's
 * render pass data in place: each y value becomes the top of that series' segment, and
 * prevSeriesYValues becomes the base beneath it. These values are optionally rescaled to
 * percentages, then per-index position markers are handed to the subclass. Series stack in
 * collection order.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IXyDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.data.StackedSeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.VerticallyStackedSeriesCollectionInfoProvider;
import com.ixvevio.core.common.Size;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.IndexRange;
import com.ixvevio.data.model.SciListUtil;

import java.util.Arrays;

public abstract class VerticallyStackedSeriesCollection<T extends IStackedRenderableSeries> extends StackedSeriesCollectionBase<T> implements IStackedRenderableSeries
{
    /**
     * When true, the stacked values and the y range are expressed as percentages of the
     * positive-minus-negative total.
     */
    protected final SmartPropertyBoolean isOneHundredPercent = new SmartPropertyBoolean(invalidateElementCallback, false);

    /**
     * Per-index running totals used by updateStackedRenderPassDataValues; they are zeroed and
     * resized to the first series' point count on every pass.
     */
    private final DoubleValues positiveValues = new DoubleValues();
    private final DoubleValues negativeValues = new DoubleValues();
    private final IntegerValues xValuePositions = new IntegerValues();

    private final IndexRange indicesXRange = new IndexRange();

    /**
     * Scratch buffers for getYRange; their length of 128 caps the chunk size.
     */
    private final DoubleValues yBuffer = new DoubleValues(128);
    private final double[] positiveSums = new double[128];
    private final double[] negativeSums = new double[128];

    public VerticallyStackedSeriesCollection()
    {
        super(new VerticallyStackedSeriesCollectionInfoProvider());

    }

    public boolean getIsOneHundredPercent()
    {
        return isOneHundredPercent.getValue();
    }

    public void setIsOneHundredPercent(boolean isOneHundredPercent)
    {
        this.isOneHundredPercent.setStrongValue(isOneHundredPercent);
    }

    @Override
    public IRange getXRange()
    {
        final int count = size();
        return count > 0 ? get(0).getXRange() : null;
    }

    @Override
    public IRange getYRange(ICoordinateCalculator xCalc, final boolean isValidated)
    {
        final int seriesCount = size();
        // The limits start at the opposite extremes so that the first chunk replaces them; with no
        // series, the returned range therefore has its minimum above its maximum.
        double yMax = -Double.MAX_VALUE;
        double yMin = Double.MAX_VALUE;

        if (seriesCount != 0)
        {
            IndexRange indicesRange = new IndexRange();
            calculateIndexRange(indicesRange, xCalc);

            int firstIndex = indicesRange.getMin();
            // The index range is inclusive at both ends: a minimum of 10 and a maximum of 19 give
            // 10 points.
            int size = 1 + indicesRange.getDiff().intValue();

            final double[] positive = this.positiveSums;
            final double[] negative = this.negativeSums;
            final DoubleValues yBuffer = this.yBuffer;
            final SciListUtil.ISciListUtilProvider listUtil = SciListUtil.instance();

            // values are summed in chunks limited by the capacity of the sum buffers
            int chunkSize = getChunkSize(firstIndex, indicesRange.getMin() + size, positive.length);
            while (chunkSize > 0)
            {
                // The sums are zeroed for each chunk because accumulateSums adds onto whatever
                // they hold.
                Arrays.fill(positive, 0, chunkSize, 0.0);
                Arrays.fill(negative, 0, chunkSize, 0.0);

                for (int i = 0; i < seriesCount; ++i)
                {
                    IStackedRenderableSeries renderableSeries = get(i);
                    IXyDataSeries dataSeries = (IXyDataSeries) renderableSeries.getDataSeries();

                    // Copies chunkSize y values, starting at firstIndex, from this series into the
                    // shared buffer.
                    dataSeries.getYValues().getDoubleValues(yBuffer, firstIndex, chunkSize);

                    accumulateSums(positive, negative, yBuffer, chunkSize);
                }

                // Positive totals start at 0 and only grow, and negative totals only shrink, so
                // once a chunk has run yMax is at least 0 and yMin is at most 0.
                double newMax = listUtil.maximum(positive, 0, chunkSize);
                double newMin = listUtil.minimum(negative, 0, chunkSize);

                if (newMax > yMax)
                {
                    yMax = newMax;
                }

                if (newMin < yMin)
                {
                    yMin = newMin;
                }

                firstIndex += chunkSize;

                chunkSize = getChunkSize(firstIndex, indicesRange.getMin() + size, positive.length);
            }

            if (getIsOneHundredPercent())
            {
                // Example: yMax 30 and yMin -10 give a difference of 40, so the range becomes -25
                // to 75.
                final double diff = yMax - yMin;

                yMax = 100.0 * yMax / diff;
                yMin = 100.0 * yMin / diff;
            }
        }

        return new DoubleRange(yMin, yMax);
    }

    /**
     * Widens indexRange to cover the visible index range of each child whose range is defined; the
     * indicesXRange field is reused as scratch for every child.
     */
    private void calculateIndexRange(IndexRange indexRange, ICoordinateCalculator xCalc)
    {
        int count = size();
        for (int i = 0; i < count; ++i)
        {
            IStackedRenderableSeries renderableSeries = get(i);
            IXyDataSeries dataSeries = (IXyDataSeries) renderableSeries.getDataSeries();

            dataSeries.getIndicesXRange(indicesXRange, xCalc);
            if (indicesXRange.getIsDefined())
            {
                indexRange.union(indicesXRange);
            }
        }
    }

    /**
     * Index by index, adds each of the first size values to the positive total when it is zero or
     * more, and to the negative total otherwise.
     */
    private static void accumulateSums(final double[] positiveValues, final double[] negativeValues, DoubleValues yValues, int size)
    {
        double[] seriesYValues = yValues.getItemsArray();

        for (int k = 0; k < size; ++k)
        {
            double yValue = seriesYValues[k];

            if (yValue >= 0)
            {
                positiveValues[k] += yValue;
            }
            else
            {
                negativeValues[k] += yValue;
            }
        }
    }

    @Override
    public boolean isUpdateOfStackedRenderPassDataRequired(ICoordinateCalculator prevXCoordCalculator, ICoordinateCalculator xCoordCalculator, Size areaSize)
    {
        boolean updateRequired = false;
        int count = size();
        for (int i = 0; i < count; ++i)
        {
            IStackedRenderableSeries series = get(i);
            // Every child is queried, because the non-short-circuit |= still makes each call; the
            // result is true if any child needs an update.
            updateRequired |= series.isUpdateOfStackedRenderPassDataRequired(prevXCoordCalculator, xCoordCalculator, areaSize);
        }

        return updateRequired;
    }

    @Override
    public final boolean hasValidRenderPassData()
    {
        int count = size();
        boolean hasValidData = false;
        for (int i = 0; i < count; i++)
        {
            IStackedRenderableSeries series = get(i);
            hasValidData |= series.hasValidRenderPassData();
        }

        return hasValidData;
    }

    @Override
    protected void updateStackedRenderPassDataValues(IAxis xAxis, IAxis yAxis)
    {
        // Requires at least one series; the first series' x count sets the size that stackValues
        // demands from every other series.
        StackedSeriesRenderPassData firstRenderPassData = (StackedSeriesRenderPassData) get(0).getCurrentRenderPassData();
        int size = firstRenderPassData.xValues.size();

        resetBuffers(size);

        final double[] positive = this.positiveValues.getItemsArray();
        final double[] negative = this.negativeValues.getItemsArray();

        final int[] xValuePos = this.xValuePositions.getItemsArray();

        // Order matters: values are stacked first, then optionally turned into percentages, then
        // each series is notified, and only then are the positions passed on.
        stackValues(positive, negative, xValuePos, size);

        if (getIsOneHundredPercent())
        {
            normalizeToPercent(positive, negative);
        }

        int seriesCount = size();
        for (int i = 0; i < seriesCount; i++)
        {
            StackedSeriesRenderPassData renderPassData = (StackedSeriesRenderPassData) get(i).getCurrentRenderPassData();
            renderPassData.onEndStackedDataUpdate();
        }

        updateXValuesPositions(xValuePos);
    }

    /**
     * Zeroes the existing backing arrays before resizing them, because stackValues adds onto the
     * totals and only writes a position marker for NaN points.
     */
    private void resetBuffers(int maxChunkSize)
    {
        Arrays.fill(positiveValues.getItemsArray(), 0.0);

        positiveValues.clear();
        positiveValues.setSize(maxChunkSize);

        Arrays.fill(negativeValues.getItemsArray(), 0.0);

        negativeValues.clear();
        negativeValues.setSize(maxChunkSize);

        Arrays.fill(xValuePositions.getItemsArray(), 0);

        xValuePositions.clear();
        xValuePositions.setSize(maxChunkSize);
    }


    private void stackValues(final double[] positive, final double[] negative, int[] xValuePos, int size)
    {
        int count = size();

        for (int i = 0; i < count; i++)
        {
            StackedSeriesRenderPassData renderPassData = (StackedSeriesRenderPassData) get(i).getCurrentRenderPassData();

            // Example: series A has y values [2, -1] and B has [3, -4]; at index 0, A gets base 0
            // and top 2, and B gets base 2 and top 5; at index 1, A gets base 0 and top -1, and B
            // gets base -1 and top -5.
            if (renderPassData.xValues.size() == size)
            {
                size = renderPassData.xValues.size();

                DoubleValues seriesYValues = renderPassData.yValues;

                DoubleValues prevY = renderPassData.prevSeriesYValues;
                prevY.setSize(size);

                for (int j = 0; j < size; ++j)
                {
                    double current = seriesYValues.get(j);

                    double p;
                    double n;
                    double stacked;

                    // A NaN point gets a base and top of 0, and its position is marked -1 for
                    // updateXValuesPositions.
                    if (Double.isNaN(current))
                    {
                        p = n = 0;
                        stacked = 0;
                        xValuePos[j] = -1;
                    }
                    else if (current > 0)
                    {
                        n = 0;
                        p = positive[j];
                        positive[j] += current;
                        stacked = positive[j];
                    }
                    else if (current < 0)
                    {
                        p = 0;
                        n = negative[j];
                        negative[j] += current;
                        stacked = negative[j];
                    }
                    else
                    {
                        p = n = 0;
                        stacked = 0;
                    }

                    // p and n cannot both be nonzero, so their sum is the running total on the
                    // side this value stacks onto.
                    prevY.set(j, p + n);
                    seriesYValues.set(j, stacked);
                }
            }
            else
            {
                // Thrown when a series' x count differs from the first series' x count.
                throw new IllegalArgumentException("All stacked series in on collection should have the same amount of X Values");
            }
        }
    }

    private void normalizeToPercent(final double[] positive, final double[] negative)
    {
        int count = size();
        for (int i = 0; i < count; i++)
        {

            StackedSeriesRenderPassData renderPassData = (StackedSeriesRenderPassData) get(i).getCurrentRenderPassData();
            int size = renderPassData.xValues.size();
            for (int j = 0; j < size; j++)
            {
                // The total is the sum of magnitudes: with positive 5 and negative -5, the total
                // is 10, and a top of -5 becomes -50.
                double total = positive[j] - negative[j];

                double y = renderPassData.yValues.get(j);

                renderPassData.prevSeriesYValues.set(j, 100.0 * renderPassData.prevSeriesYValues.get(j) / total);
                renderPassData.yValues.set(j, 100.0 * y / total);
            }

            renderPassData.onEndStackedDataUpdate();
        }
    }

    /**
     * Returns how many indices remain, capped at the capacity; for example, a start of 256, an end
     * of 300 and a capacity of 128 give 44, and a result of zero or less ends the loop.
     */
    private static int getChunkSize(int firstIdx, int size, int chunkCapacity)
    {
        final int left = size - firstIdx;
        return left <= chunkCapacity ? left : chunkCapacity;
    }

    /**
     * Subclass hook that receives one marker per index, where -1 marks a NaN point and 0 marks
     * every other point.
     */
    protected abstract void updateXValuesPositions(int[] XValuePositions);
}
