package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.model.dataSeries.IHlDataSeriesValues;
import com.ixvevio.charting.visuals.renderableSeries.data.HlRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.data.numerics.pointresamplers.IPointResamplerFactory;

/**
 * Base for series with Y, high and low values per X; high and low are read at the indices kept for
 * X and Y.
 */
public abstract class HlRenderableSeriesBase extends BaseRenderableSeries {
    /**
     * Taking HlRenderPassData here is what makes the cast in internalUpdateRenderPassData hold for
     * the render pass data this series was built with.
     */
    protected HlRenderableSeriesBase(HlRenderPassData renderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) {
        super(renderPassData, hitProvider, nearestPointProvider);
    }

    @Override
    protected boolean isOfValidType(IDataSeries dataSeries) {
        // Only series that expose high and low values are accepted, so the cast to
        // IHlDataSeriesValues below holds for any series that passed this check.
        return dataSeries instanceof IHlDataSeriesValues;
    }

    @Override
    protected void internalUpdateRenderPassData(ISeriesRenderPassData renderPassData, IDataSeries<?, ?> dataSeries, ResamplingMode resamplingMode, IPointResamplerFactory pointResamplerFactory) throws Exception {
        final HlRenderPassData rpd = (HlRenderPassData) renderPassData;
        final IHlDataSeriesValues hlDataSeries = (IHlDataSeriesValues) dataSeries;

        // Resampling Y alone could drop the points with the widest errors, so all are kept.
        XyRenderableSeriesBase.resample(rpd, hlDataSeries, ResamplingMode.None, pointResamplerFactory);
        // This must run after resample, so that high and low are read at the same indices that
        // were kept for X and Y.
        hlDataSeries.getHighValues().getDoubleValues(rpd.highValues, rpd.indices);
        hlDataSeries.getLowValues().getDoubleValues(rpd.lowValues, rpd.indices);
    }
}
