package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.model.dataSeries.IXyzDataSeriesValues;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyzRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultXyzSeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.data.numerics.pointresamplers.IPointResamplerFactory;

/**
 * Base for series with a Y and a Z value per X; Z is read at the indices kept for X and Y.
 */
public abstract class XyzRenderableSeriesBase extends BaseRenderableSeries {
    protected XyzRenderableSeriesBase(XyzRenderPassData renderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) {
        super(renderPassData, hitProvider, nearestPointProvider);

        setSeriesInfoProvider(new DefaultXyzSeriesInfoProvider());
    }

    @Override
    protected boolean isOfValidType(IDataSeries dataSeries) {
        return dataSeries instanceof IXyzDataSeriesValues;
    }

    @Override
    protected void internalUpdateRenderPassData(ISeriesRenderPassData renderPassData, IDataSeries<?, ?> dataSeries, ResamplingMode resamplingMode, IPointResamplerFactory pointResamplerFactory) throws Exception {
        // The casts rely on isOfValidType and on the XyzRenderPassData given to the constructor.
        final XyzRenderPassData rpd = (XyzRenderPassData) renderPassData;
        final IXyzDataSeriesValues xyzDataSeries = (IXyzDataSeriesValues) dataSeries;

        // Z has no resampler of its own, so every point is kept.
        XyRenderableSeriesBase.resample(rpd, xyzDataSeries, ResamplingMode.None, pointResamplerFactory);
        // This must follow resample. Z is looked up at the data series indices that resample kept,
        // so zValues lines up with xValues and yValues point by point.
        xyzDataSeries.getZValues().getDoubleValues(rpd.zValues, rpd.indices);
    }
}
