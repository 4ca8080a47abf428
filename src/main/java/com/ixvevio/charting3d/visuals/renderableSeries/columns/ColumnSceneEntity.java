/*
 * Pushes column pass data to a native columns entity, created once as a child and then reused.
 * Scene updates, material changes and visibility changes each make sure the native entity exists
 * first. Mesh updates hand over the coordinate, scale and color arrays. Entity updates set the
 * instance mesh from the series shape and the instance size from the pass data.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.columns;

import com.ixvevio.charting3d.interop.SCRTColumnsSceneEntity;
import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.charting3d.visuals.rendering.AssetManager;
import com.ixvevio.charting3d.visuals.rendering.IxveVioMeshTemplate;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class ColumnSceneEntity extends BaseRenderableSeriesSceneEntity3D<ColumnRenderPassData3D> {
    private SCRTColumnsSceneEntity nativeEntity = null;

    public ColumnSceneEntity() {
        super(ColumnRenderPassData3D.class);
    }

    @Override
    protected void updateScene(ColumnRenderPassData3D data) {
        // Runs before super.updateScene because updateNativeMeshes and updateNativeEntity
        // dereference nativeEntity without a null check.
        ensureNativeEntity();
        super.updateScene(data);
    }

    private void ensureNativeEntity() {
        if (nativeEntity == null) {
            // Created lazily on first use and then reused. setMaterial and onVisibilityChanged
            // dereference nativeEntity, so they create it too if no scene update has run yet.
            this.addChildEntityInternal(nativeEntity = new SCRTColumnsSceneEntity(false));
            // Copies this entity's id to the native child once, at creation.
            nativeEntity.setEntityId(getEntityId());
        }
    }

    @Override
    protected void updateNativeMeshes(ColumnRenderPassData3D data) {
        final int count = data.getPointsCount();

        final FloatValues xCoords = data.xCoords;
        final FloatValues yCoords = data.yCoords;
        final FloatValues zCoords = data.zCoords;

        final FloatValues instanceScales = data.instanceScales;
        final IntegerValues colors = data.colors;

        // The backing arrays go over whole, with count passed separately as the number of points.
        nativeEntity.updateMeshes(
            xCoords.getItemsArray(),
            yCoords.getItemsArray(),
            zCoords.getItemsArray(),
            instanceScales.getItemsArray(),
            colors.getItemsArray(),
            count);
    }

    @Override
    protected void updateNativeEntity(ColumnRenderPassData3D data) {
        // Requires the owning series to be a ColumnRenderableSeries3D; the cast fails otherwise.
        final IxveVioMeshTemplate columnShape = ((ColumnRenderableSeries3D) renderableSeries).getColumnShape();
        nativeEntity.setInstanceMesh(AssetManager.getMesh(columnShape));
        // columnSize is NaN if the pass data was cleared and not updated since.
        nativeEntity.setInstanceSize(data.columnSize);
    }

    @Override
    public void setMaterial(TSRMaterial pMaterial) {
        super.setMaterial(pMaterial);
        ensureNativeEntity();
        nativeEntity.setMaterial(pMaterial);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        ensureNativeEntity();
        nativeEntity.setVisible(isVisible);
    }
}
