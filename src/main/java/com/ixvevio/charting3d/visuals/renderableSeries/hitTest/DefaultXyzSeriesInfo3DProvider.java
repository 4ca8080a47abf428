/*
 * Supplies hit-test info and tooltips for XYZ point series. XyzRenderableSeries3DBase is handed to
 * the base class as the accepted series type, each info request wraps the attached series in an
 * XyzSeriesInfo3D, and tooltip requests place that info in an XyzSeriesTooltip3D.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting3d.visuals.renderableSeries.XyzRenderableSeries3DBase;
import com.ixvevio.charting3d.visuals.renderableSeries.tooltips.ISeriesTooltip3D;
import com.ixvevio.charting3d.visuals.renderableSeries.tooltips.XyzSeriesTooltip3D;

public class DefaultXyzSeriesInfo3DProvider
        extends Seriesinfo3DProviderBase<XyzRenderableSeries3DBase, XyzSeriesInfo3D<? extends XyzRenderableSeries3DBase>>
{
    public DefaultXyzSeriesInfo3DProvider() {
        super(XyzRenderableSeries3DBase.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected XyzSeriesInfo3D<? extends XyzRenderableSeries3DBase> getSeriesInfoInternal() {
        // Each call returns a fresh XyzSeriesInfo3D over the attached series, so one tooltip's
        // info is never overwritten by another's update.
        return new XyzSeriesInfo3D<>(renderableSeries);
    }

    @Override
    protected ISeriesTooltip3D getSeriesTooltipInternal(Context context,
            XyzSeriesInfo3D<? extends XyzRenderableSeries3DBase> seriesInfo, Class<?> modifierType)
    {
        return new XyzSeriesTooltip3D(context, seriesInfo);
    }
}
