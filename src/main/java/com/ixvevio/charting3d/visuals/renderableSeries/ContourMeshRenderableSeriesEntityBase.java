/*
 * Scene entity base for grid meshes that runs the inherited hit test, then splits the hit vertex
 * id into column and row using the grid's X count minus one.
 */
package com.ixvevio.charting3d.visuals.renderableSeries;

import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;

public abstract class ContourMeshRenderableSeriesEntityBase<T extends GridXyzRenderPassData3D> extends BaseRenderableSeriesSceneEntity3D<T> {

    protected ContourMeshRenderableSeriesEntityBase(Class<T> renderPassDataType) {
        super(renderPassDataType);
    }

    @Override
    public void hitTest(HitTestInfo3D hi, long seriesId) {
        super.hitTest(hi, seriesId);

        int index = hi.vertexId;
        // For example, countX 5 gives 4 per row, so vertexId 9 yields xIndex 1 and zIndex 2.
        int countX = currentRenderPassData.countX - 1;

        hi.xIndex = index % countX;
        hi.zIndex = index / countX;
    }
}
