/*
 * Connects a scatter series to a native SCRTPoint3DSceneEntity that is created in the constructor
 * and added as a child entity. Id, visibility and material changes are mirrored onto it after the
 * base class handles them. Mesh updates send the XYZ coordinates plus per-point colours and sizes
 * from ScatterRenderPassData3D. Entity updates turn the series' point marker into a marker type, a
 * texture or mesh, a size and a fill colour.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.scatter;

import com.ixvevio.charting3d.interop.SCRTPoint3DSceneEntity;
import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.charting3d.visuals.pointMarkers.BaseMeshPointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BaseTexturePointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class Points3DSceneEntity extends BaseRenderableSeriesSceneEntity3D<ScatterRenderPassData3D> {
    private final SCRTPoint3DSceneEntity pointEntity;

    public Points3DSceneEntity() {
        super(ScatterRenderPassData3D.class);

        pointEntity = new SCRTPoint3DSceneEntity();
        addChildEntityInternal(pointEntity);
    }

    @Override
    public void setEntityId(int entityId) {
        super.setEntityId(entityId);
        pointEntity.setEntityId(entityId);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        pointEntity.setVisible(isVisible);
    }

    @Override
    protected void updateNativeMeshes(ScatterRenderPassData3D data) {
        int pointsCount = data.getPointsCount();
        FloatValues xCoords = data.xCoords;
        FloatValues yCoords = data.yCoords;
        FloatValues zCoords = data.zCoords;
        IntegerValues pointColors = data.pointColors;
        FloatValues pointSizes = data.pointSizes;
        pointEntity.updateMeshes(xCoords.getItemsArray(), yCoords.getItemsArray(), zCoords.getItemsArray(), pointColors.getItemsArray(), pointSizes.getItemsArray(), pointsCount);
    }

    @Override
    protected void updateNativeEntity(ScatterRenderPassData3D data) {
        // The marker is read directly from renderableSeries without a cast, because only
        // base-series members are needed.
        BasePointMarker3D pointMarker = renderableSeries.getPointMarker();

        // A null marker leaves every native marker setting unchanged from the previous update.
        if(pointMarker != null) {

            // The fill is read once and set in each supported branch, so the Pixel case, which
            // sets size 0f, still receives a colour.
            int fillColor = pointMarker.getFill();

            switch (pointMarker.markerType) {
                case Pixel:
                    pointEntity.setPointMarkerType(0);
                    pointEntity.setPointMarkerTexture(null);
                    pointEntity.setPointMarkerMesh(null);
                    pointEntity.setPointSize(0f);
                    pointEntity.setPointColor(fillColor);
                    break;
                case InstancedMesh:
                    pointEntity.setPointMarkerType(2);
                    pointEntity.setPointMarkerTexture(null);
                    pointEntity.setPointMarkerMesh(((BaseMeshPointMarker3D) pointMarker).getPointsMesh());
                    pointEntity.setPointSize(pointMarker.getSize());
                    pointEntity.setPointColor(fillColor);
                    break;
                case TexturedQuad:
                    // TexturedQuad needs a BaseTexturePointMarker3D and passes the tsrTexture
                    // field of its point texture; any other marker class fails the cast.
                    pointEntity.setPointMarkerType(1);
                    pointEntity.setPointMarkerTexture(((BaseTexturePointMarker3D) pointMarker).getPointTexture().tsrTexture);
                    pointEntity.setPointMarkerMesh(null);
                    pointEntity.setPointSize(pointMarker.getSize());
                    pointEntity.setPointColor(fillColor);
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public void setMaterial(TSRMaterial value) {
        super.setMaterial(value);
        pointEntity.setMaterial(value);
    }
}
