/*
 * Fills hit info for grid-shaped mesh series. It copies the cell indices from the hit result, then
 * reads that cell's data values and world coordinates from the series' current render pass data,
 * and centres X and Z on the world.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.hitTest;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.visuals.renderableSeries.ContourMeshRenderableSeries3DBase;
import com.ixvevio.charting3d.visuals.renderableSeries.GridXyzRenderPassData3D;

public class MeshSeriesInfo3D<T extends ContourMeshRenderableSeries3DBase> extends SeriesInfo3D<T>
{
	public int xIndex;
	public int zIndex;
	
	public MeshSeriesInfo3D(T renderableSeries) {
		super(renderableSeries);
	}
	
	@Override
	public void update(HitTestInfo3D hitTestInfo) 
	{
		super.update(hitTestInfo);
		
		this.xIndex = hitTestInfo.xIndex;
		this.zIndex = hitTestInfo.zIndex;
		
		// The cast throws ClassCastException if the current pass data is not
		// GridXyzRenderPassData3D.
		final GridXyzRenderPassData3D res = (GridXyzRenderPassData3D) renderableSeries.getCurrentRenderPassData();
		// The flat arrays are laid out row by row along Z. With countX 10, xIndex 3 and zIndex 2,
		// the index is 2*10+3 = 23.
		int index = zIndex * res.countX + xIndex;

		final double xValue = res.xValues.get(index);
		final double yValue = res.yValues.get(index);
		final double zValue = res.zValues.get(index);
		
		this.hitVertex.assign(xValue, yValue, zValue);

		// shift X and Z coordinates so they are relative to the centre of the world
		Vector3 worldDimensions = renderableSeries.getParentSurface().getWorldDimensions();
		float halfWidth = worldDimensions.getX() * 0.5F;
		float halfDepth = worldDimensions.getZ() * 0.5F;
		
		float xCoord = res.xCoords.get(index) - halfWidth;
		float yCoord = res.yCoords.get(index);
		float zCoord = res.zCoords.get(index) - halfDepth;
		
		hitVertexCoords.assign(xCoord, yCoord, zCoord);
	}
	
	@Override
	public void clear() {
		super.clear();
		// Indices go back to -1, the same reset value HitTestInfo3D.clear uses.
		this.zIndex = -1;
		this.xIndex = -1;
	}
}
