/*
 * Base for 3D series drawn from XYZ points: it accepts only data series that expose XYZ values,
 * copies them into XyzRenderPassData3D during a render-pass update, and passes vertex selection to
 * the metadata provider. Selection acts only when that provider implements
 * ISelectableMetadataProvider3D; otherwise each selection call just logs a warning.
 */
package com.ixvevio.charting3d.visuals.renderableSeries;

import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.model.dataSeries.xyz.IXyzDataSeries3DValues;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.DefaultXyzSeriesInfo3DProvider;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.ISelectableMetadataProvider3D;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;

public abstract class XyzRenderableSeries3DBase extends BaseRenderableSeries3D {

    protected XyzRenderableSeries3DBase(XyzRenderPassData3D renderPassData, BaseRenderableSeriesSceneEntity3D sceneEntity) {
        super(renderPassData, sceneEntity);
        setSeriesInfoProvider(new DefaultXyzSeriesInfo3DProvider());
    }

    @Override
    protected boolean isOfValidType(IDataSeries3D dataSeries) {
        return dataSeries instanceof IXyzDataSeries3DValues;
    }

    @Override
    protected void internalUpdateRenderPassData(ISeriesRenderPassData3D renderPassData, IDataSeries3D<?, ?, ?> dataSeries, int updateFlags) {
        // The render-pass data passed to the constructor is an XyzRenderPassData3D; the copied
        // yValues size becomes the pass point count used later in onEndDataUpdate.
        XyzRenderPassData3D rpd = (XyzRenderPassData3D) renderPassData;

        ((IXyzDataSeries3DValues) dataSeries).toXyzDoubleValues(rpd.xValues, rpd.yValues, rpd.zValues);
    }

    @Override
    public void performSelection(boolean isSelected, HitTestInfo3D hitTestInfo) {
        // A missing provider, or one of another type, yields null here and leads to the warning
        // branch.
        final ISelectableMetadataProvider3D metadataProvider = Guard.as(getMetadataProvider(), ISelectableMetadataProvider3D.class);
        if (metadataProvider != null) {
            metadataProvider.performSelection(isSelected, hitTestInfo.vertexId);
        } else {
            IxveVioDebugLogger.instance().logWarning("RenderableSeries3D", "To use vertex selection please ensure that you set metadata provider for RenderableSeries which implements ISelectableMetadataProvider3D");
        }
    }

    @Override
    public void performSelection(HitTestInfo3D vertex) {
        // The same provider lookup as above, but it passes only the vertex id, with no selected
        // flag.
        final ISelectableMetadataProvider3D metadataProvider = Guard.as(getMetadataProvider(), ISelectableMetadataProvider3D.class);
        if (metadataProvider != null) {
            metadataProvider.performSelection(vertex.vertexId);
        } else {
            IxveVioDebugLogger.instance().logWarning("RenderableSeries3D", "To use vertex selection please ensure that you set metadata provider for RenderableSeries which implements ISelectableMetadataProvider3D");
        }
    }

    @Override
    public void deselectAll() {
        // Clears the selection through the same lookup; without a selectable provider, only the
        // warning is logged.
        final ISelectableMetadataProvider3D metadataProvider = Guard.as(getMetadataProvider(), ISelectableMetadataProvider3D.class);
        if (metadataProvider != null) {
            metadataProvider.deselectAll();
        } else {
            IxveVioDebugLogger.instance().logWarning("RenderableSeries3D", "To use vertex selection please ensure that you set metadata provider for RenderableSeries which implements ISelectableMetadataProvider3D");
        }
    }
}
