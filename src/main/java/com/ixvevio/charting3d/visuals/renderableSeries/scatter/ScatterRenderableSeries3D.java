/*
 * Describes a 3D scatter series that draws only point markers and is wired by default to
 * ScatterRenderPassData3D and Points3DSceneEntity. Its colour comes from the point marker's fill.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.scatter;

import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.charting3d.visuals.renderableSeries.ISeriesRenderPassData3D;
import com.ixvevio.charting3d.visuals.renderableSeries.XyzRenderableSeries3DBase;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IMetadataProvider3D;

public class ScatterRenderableSeries3D extends XyzRenderableSeries3DBase {
    public ScatterRenderableSeries3D() {
        this(new ScatterRenderPassData3D(), new Points3DSceneEntity());
    }

    protected ScatterRenderableSeries3D(ScatterRenderPassData3D renderPassData, BaseRenderableSeriesSceneEntity3D sceneEntity) {
        super(renderPassData, sceneEntity);
    }

    @Override
    public int getSeriesColor() {
        BasePointMarker3D pointMarker = getPointMarker();
        return pointMarker != null ? pointMarker.getFill() : -1;
    }

    @Override
    protected void internalUpdateRenderPassMetadata(ISeriesRenderPassData3D renderPassData, IMetadataProvider3D metadataProvider) {
        ScatterRenderPassData3D data = (ScatterRenderPassData3D)renderPassData;

        updatePointMetadata(metadataProvider, data.pointColors, data.pointSizes, getSeriesColor(), 1f, data.getPointsCount());
    }
}
