/*
 * Builds render pass data for series that hold two y values (Y and Y1) per x. When the visible
 * point range needs reducing for the viewport, the resampler runs separately over Y and Y1, and
 * the indices it keeps for each are merged into one list. X, Y and Y1 are then read back at those
 * merged indices, so both lines are drawn at the same points. Otherwise the resampler runs with
 * ResamplingMode.None and writes x, y and the indices straight into the render pass data, after
 * which Y1 is read at those same indices. The two scratch point series are cleared after each
 * merge, and their items are released in disposeCachedData.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.model.dataSeries.IXyyDataSeriesValues;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.IndexRange;
import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.data.numerics.pointresamplers.IPointResampler;
import com.ixvevio.data.numerics.pointresamplers.IPointResamplerFactory;
import com.ixvevio.data.numerics.pointresamplers.PointResamplerUtil;

public abstract class XyyRenderableSeriesBase extends BaseRenderableSeries
{
    /**
     * Scratch output for the reduction path, reused across updates.
     */
    private final Point2DSeries yPoints = new Point2DSeries();
    private final Point2DSeries y1Points = new Point2DSeries();

    protected XyyRenderableSeriesBase(XyyRenderPassData currentRenderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider)
    {
        super(currentRenderPassData, hitProvider, nearestPointProvider);
    }

    @Override
    protected final boolean isOfValidType(IDataSeries dataSeries)
    {
        // Only IXyyDataSeriesValues series are accepted, which is what lets
        // internalUpdateRenderPassData make its cast.
        return dataSeries instanceof IXyyDataSeriesValues;
    }

    @Override
    protected void internalUpdateRenderPassData(ISeriesRenderPassData currentRenderPassData, IDataSeries<?, ?> dataSeries, ResamplingMode resamplingMode, IPointResamplerFactory pointResamplerFactory) throws Exception
    {
        resampleData((XyyRenderPassData) currentRenderPassData, (IXyyDataSeriesValues)dataSeries, resamplingMode, pointResamplerFactory);
    }

    private <TX extends Comparable<TX>, TY extends Comparable<TY>> void resampleData(XyyRenderPassData currentRenderPassData, IXyyDataSeriesValues<TX, TY> dataSeries, ResamplingMode resamplingMode, IPointResamplerFactory pointResamplerFactory) throws Exception
    {
        // One resampler is chosen from the X and Y types, and the Y1 values also go through it.
        IPointResampler resampler = pointResamplerFactory.get(dataSeries.getXType(), dataSeries.getYType());

        IndexRange xPointRange = currentRenderPassData.xPointRange;

        ICoordinateCalculator xCoordCalculator = currentRenderPassData.getXCoordinateCalculator();

        int viewportDimension = xCoordCalculator.getViewportDimension();
        boolean isXCategoryCalculator = xCoordCalculator.isCategoryAxisCalculator();
        double xMin = xCoordCalculator.getMinAsDouble();
        double xMax = xCoordCalculator.getMaxAsDouble();

        boolean xIsEvenlySpaced = dataSeries.isDataEvenlySpaced();
        boolean xIsSortedAscending = dataSeries.isDataSortedAscending();


        if (PointResamplerUtil.requiresReduction(resamplingMode, xPointRange, viewportDimension))
        {
            resampler.execute(yPoints, dataSeries.getXValues(), dataSeries.getYValues(), resamplingMode, xPointRange, isXCategoryCalculator, xIsSortedAscending, xIsEvenlySpaced, viewportDimension, xMin, xMax);
            resampler.execute(y1Points, dataSeries.getXValues(), dataSeries.getY1Values(), resamplingMode, xPointRange, isXCategoryCalculator, xIsSortedAscending, xIsEvenlySpaced, viewportDimension, xMin, xMax);

            IntegerValues indices = currentRenderPassData.indices;

            try
            {
                // Merges the indices kept for Y and for Y1 into the render pass indices, so that a
                // single index list drives x, y and y1.
                DrawingHelper.mergeIndices(yPoints.indices, y1Points.indices, indices);
            }
            finally
            {
                // Cleared in finally so that no points from this update stay in the scratch
                // series, even when the merge throws.
                yPoints.clear();
                y1Points.clear();
            }

            if (isXCategoryCalculator)
            {
                // On a category axis, the x positions are derived from the indices rather than
                // read from the data's x values.
                DrawingHelper.indicesToXValues(currentRenderPassData.xValues, indices);
            }
            else
            {
                dataSeries.getXValues().getDoubleValues(currentRenderPassData.xValues, indices);
            }

            dataSeries.getYValues().getDoubleValues(currentRenderPassData.yValues, indices);
            dataSeries.getY1Values().getDoubleValues(currentRenderPassData.y1Values, indices);
        }
        else
        {
            // The render pass buffers are wrapped in a new Point2DSeries, so the resampler writes
            // x, y and the indices directly into them.
            resampler.execute(new Point2DSeries(currentRenderPassData.xValues, currentRenderPassData.yValues, currentRenderPassData.indices), dataSeries.getXValues(), dataSeries.getYValues(), ResamplingMode.None, xPointRange, isXCategoryCalculator, xIsSortedAscending, xIsEvenlySpaced, viewportDimension, xMin, xMax);
            IntegerValues indices = currentRenderPassData.indices;
            // Y1 is read at the indices the resampler just wrote, keeping it aligned with x and y.
            dataSeries.getY1Values().getDoubleValues(currentRenderPassData.y1Values, indices);
        }
    }

    @Override
    protected void disposeCachedData()
    {
        super.disposeCachedData();

        // The base class's cached data is disposed first, and then this class's scratch series
        // release their items.
        yPoints.disposeItems();
        y1Points.disposeItems();
    }
}
