package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.model.dataSeries.IXyDataSeriesValues;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultXySeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.data.numerics.pointresamplers.IPointResamplerFactory;

/**
 * Base for series with one Y value per X, resampled into X/Y render pass data.
 */
public abstract class XyRenderableSeriesBase extends BaseRenderableSeries {
    /**
     * Installs the default XY series info provider for every subclass.
     */
    protected XyRenderableSeriesBase(XyRenderPassData renderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) {
        super(renderPassData, hitProvider, nearestPointProvider);

        setSeriesInfoProvider(new DefaultXySeriesInfoProvider());
    }

    @Override
    protected boolean isOfValidType(IDataSeries dataSeries) {
        // Only series with XY values pass; the casts in internalUpdateRenderPassData depend on
        // this check.
        return dataSeries instanceof IXyDataSeriesValues;
    }

    @Override
    protected void internalUpdateRenderPassData(ISeriesRenderPassData renderPassData, IDataSeries<?, ?> dataSeries, ResamplingMode resamplingMode, IPointResamplerFactory pointResamplerFactory) throws Exception {
        // The casts rely on isOfValidType and on the XyRenderPassData given to the constructor.
        resample((XyRenderPassData) renderPassData, (IXyDataSeriesValues) dataSeries, resamplingMode, pointResamplerFactory);
    }

    /**
     * Fills X, Y and the data series indices of the kept points.
     */
    static <TX extends Comparable<TX>, TY extends Comparable<TY>> void resample(XyRenderPassData renderPassData, IXyDataSeriesValues<TX, TY> dataSeries, ResamplingMode resamplingMode, IPointResamplerFactory pointResamplerFactory) throws Exception {
        final ICoordinateCalculator xCalculator = renderPassData.getXCoordinateCalculator();

        // The resampler writes into the pass's X, Y and index buffers through the Point2DSeries
        // wrapper. It is given the sort order, spacing, category-axis flag, viewport dimension and
        // visible X range. Each kept point's index records where it came from in the data series.
        pointResamplerFactory.get(dataSeries.getXType(), dataSeries.getYType()).execute(
                new Point2DSeries(renderPassData.xValues, renderPassData.yValues, renderPassData.indices),
                dataSeries.getXValues(), dataSeries.getYValues(), resamplingMode, renderPassData.xPointRange,
                xCalculator.isCategoryAxisCalculator(), dataSeries.isDataSortedAscending(), dataSeries.isDataEvenlySpaced(),
                xCalculator.getViewportDimension(), xCalculator.getMinAsDouble(), xCalculator.getMaxAsDouble());
    }
}
