/*
 * Connects an impulse series to a native SCRTImpulseSceneEntity. The native entity is created
 * lazily on the first updateScene or visibility change, whichever comes first, added as a child
 * and given this entity's id. updateNativeMeshes passes the render pass's coordinate, point color,
 * point scale and column color arrays along with the point count. updateNativeEntity copies the
 * marker size, fill and mesh and the series stroke color and thickness. setMaterial and visibility
 * are forwarded to the native entity as well.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.impulse;

import com.ixvevio.charting3d.interop.SCRTImpulseSceneEntity;
import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.charting3d.visuals.pointMarkers.BaseMeshPointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.core.utility.Guard;

public class ImpulseSceneEntity
    extends BaseRenderableSeriesSceneEntity3D<ImpulseRenderPassData3D> {
  /**
   * Null until ensureNativeEntity runs; setMaterial dereferences it without that call, so it needs
   * updateScene or onVisibilityChanged to have run first.
   */
  private SCRTImpulseSceneEntity nativeEntity = null;

  public ImpulseSceneEntity() {
    super(ImpulseRenderPassData3D.class);
  }

  @Override
  protected void updateScene(ImpulseRenderPassData3D renderPassData) {
    // The native entity is made first so it is already set when the mesh and entity overrides
    // below dereference it.
    ensureNativeEntity();

    super.updateScene(renderPassData);
  }

  private void ensureNativeEntity() {
    if (nativeEntity == null) {
      nativeEntity = new SCRTImpulseSceneEntity();
      addChildEntityInternal(nativeEntity);
      // The native child takes the same entity id as this wrapper.
      nativeEntity.setEntityId(getEntityId());
    }
  }

  @Override
  protected void updateNativeMeshes(ImpulseRenderPassData3D renderPassData) {
    int count = renderPassData.getPointsCount();
    FloatValues xCoords = renderPassData.xCoords;
    FloatValues yCoords = renderPassData.yCoords;
    FloatValues zCoords = renderPassData.zCoords;
    IntegerValues pointColors = renderPassData.pointColors;
    FloatValues pointScales = renderPassData.pointScales;
    IntegerValues columnColors = renderPassData.columnColors;

    // The arrays are passed whole, and count tells the native side how many entries of each to
    // read.
    nativeEntity.updateMeshes(
        xCoords.getItemsArray(),
        yCoords.getItemsArray(),
        zCoords.getItemsArray(),
        pointColors.getItemsArray(),
        pointScales.getItemsArray(),
        columnColors.getItemsArray(),
        count);
  }

  @Override
  protected void updateNativeEntity(ImpulseRenderPassData3D renderPassData) {
    ImpulseRenderableSeries3D impulseRenderableSeries = (ImpulseRenderableSeries3D) renderableSeries;
    // Only a BaseMeshPointMarker3D can supply the mesh used below; any marker that Guard.as does
    // not convert leaves null and ends in the exception.
    BaseMeshPointMarker3D pointMarker = Guard.as(impulseRenderableSeries.getPointMarker(), BaseMeshPointMarker3D.class);

    if(pointMarker == null) {
      throw new UnsupportedOperationException("Impulse series should have BaseMeshPointMarker3D");
    }
    int pointColor = pointMarker.getFill();
    int columnColor = impulseRenderableSeries.getStroke();
    float columnSize = impulseRenderableSeries.getStrokeThickness();
    float pointSize = pointMarker.getSize();

    nativeEntity.setPointSize(pointSize);
    nativeEntity.setPointColor(pointColor);
    nativeEntity.setColumnSize(columnSize);
    nativeEntity.setColumnColor(columnColor);

    // The marker's mesh gives the shape drawn at each point.
    nativeEntity.setPointMarkerMesh(pointMarker.getPointsMesh());
  }

  @Override
  public void setMaterial(TSRMaterial material) {
    super.setMaterial(material);

    nativeEntity.setMaterial(material);
  }

  @Override
  protected void onVisibilityChanged(boolean isVisible) {
    super.onVisibilityChanged(isVisible);

    // A visibility change can come before the first updateScene, so the entity is created here too.
    ensureNativeEntity();
    nativeEntity.setVisible(isVisible);
  }
}
