/*
 * Connects a point-line series to a native SCRTPointLine3DSceneEntity that it creates and
 * registers as its child. Entity id, material and visibility changes are forwarded to that native
 * entity, and the id also goes to its line and point sub-entities. On a scene update, provided the
 * pass holds more than two points, the series' line settings and the pass's coordinate, colour and
 * size arrays are pushed into the native meshes. The series' point marker type then decides how
 * the points are drawn.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.pointLine;

import com.ixvevio.charting3d.interop.SCRTPointLine3DSceneEntity;
import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.charting3d.visuals.pointMarkers.BaseMeshPointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BaseTexturePointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class PointLineSceneEntity extends BaseRenderableSeriesSceneEntity3D<PointLineRenderPassData3D> {
    private final SCRTPointLine3DSceneEntity pointLineEntity;

    public PointLineSceneEntity() {
        super(PointLineRenderPassData3D.class);

        pointLineEntity = new SCRTPointLine3DSceneEntity();
        addChildEntityInternal(pointLineEntity);
    }

    @Override
    public void setEntityId(int entityId) {
        super.setEntityId(entityId);

        pointLineEntity.setEntityId(entityId);
        pointLineEntity.getLineEntity().setEntityId(entityId);
        pointLineEntity.getPointEntity().setEntityId(entityId);
    }

    @Override
    protected void updateScene(PointLineRenderPassData3D data) {
        // Passes with two or fewer points, for example exactly 2, skip the base scene update
        // entirely.
        if(data.getPointsCount() > 2)
            super.updateScene(data);
    }

    @Override
    protected void updateNativeMeshes(PointLineRenderPassData3D data) {
        // renderableSeries is cast to PointLineRenderableSeries3D because the line settings live
        // there, so any other series type throws ClassCastException.
        PointLineRenderableSeries3D rs = (PointLineRenderableSeries3D) renderableSeries;

        pointLineEntity.setLineStrokeThickness(rs.getStrokeThickness());
        pointLineEntity.setIsLineAntialiased(rs.getIsAntialiased());
        pointLineEntity.setIsLineStrips(rs.getIsLineStrips());

        int pointsCount = data.getPointsCount();
        FloatValues xCoords = data.xCoords;
        FloatValues yCoords = data.yCoords;
        FloatValues zCoords = data.zCoords;
        IntegerValues pointColors = data.pointColors;
        FloatValues pointSizes = data.pointSizes;
        IntegerValues lineColors = data.lineColors;

        // The arrays are handed over with pointsCount as a separate argument rather than relying
        // on their own length.
        pointLineEntity.updateMeshes(xCoords.getItemsArray(), yCoords.getItemsArray(), zCoords.getItemsArray(), pointColors.getItemsArray(), lineColors.getItemsArray(), pointSizes.getItemsArray(), pointsCount);
    }

    @Override
    protected void updateNativeEntity(PointLineRenderPassData3D data) {
        PointLineRenderableSeries3D rs = (PointLineRenderableSeries3D) renderableSeries;
        BasePointMarker3D pointMarker = rs.getPointMarker();

        // With no marker, the native marker settings stay as they were. Unlike the scatter entity,
        // no single point colour is set here; point colours travel in the pointColors array
        // instead.
        if(pointMarker != null) {
            switch (pointMarker.markerType) {
                case Pixel:
                    pointLineEntity.setPointMarkerType(0);
                    pointLineEntity.setPointMarkerTexture(null);
                    pointLineEntity.setPointMarkerMesh(null);
                    pointLineEntity.setPointSize(0f);
                    break;
                // This branch needs the marker to be a BaseMeshPointMarker3D for the cast to
                // succeed.
                case InstancedMesh:
                    pointLineEntity.setPointMarkerType(2);
                    pointLineEntity.setPointMarkerTexture(null);
                    pointLineEntity.setPointMarkerMesh(((BaseMeshPointMarker3D) pointMarker).getPointsMesh());
                    pointLineEntity.setPointSize(pointMarker.getSize());
                    break;
                case TexturedQuad:
                    pointLineEntity.setPointMarkerType(1);
                    pointLineEntity.setPointMarkerTexture(((BaseTexturePointMarker3D) pointMarker).getPointTexture().tsrTexture);
                    pointLineEntity.setPointMarkerMesh(null);
                    pointLineEntity.setPointSize(pointMarker.getSize());
                    break;
                // Any marker type other than these three throws UnsupportedOperationException.
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public void setMaterial(TSRMaterial value) {
        super.setMaterial(value);
        pointLineEntity.setMaterial(value);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        pointLineEntity.setVisible(isVisible);
    }
}
