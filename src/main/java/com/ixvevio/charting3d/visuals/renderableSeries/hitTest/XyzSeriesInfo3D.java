/*
 * Fills hit info for XYZ point series from a single vertex index. Data values and world
 * coordinates are read at that index from the current XyzRenderPassData3D, and X and Z are shifted
 * to the world centre.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.hitTest;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.visuals.renderableSeries.XyzRenderPassData3D;
import com.ixvevio.charting3d.visuals.renderableSeries.XyzRenderableSeries3DBase;

public class XyzSeriesInfo3D<T extends XyzRenderableSeries3DBase> extends SeriesInfo3D<T> 
{
	public int vertexId;
	
	public XyzSeriesInfo3D(T renderableSeries) {
		super(renderableSeries);
	}
	
	@Override
	public void update(HitTestInfo3D hitTestInfo) 
	{
		super.update(hitTestInfo);
		
		this.vertexId = hitTestInfo.vertexId;
		
		// vertexId indexes the flat pass arrays directly. The cast throws ClassCastException if
		// the pass data is another type.
		final XyzRenderPassData3D res = (XyzRenderPassData3D) renderableSeries.getCurrentRenderPassData();
		final double xValue = res.xValues.get(vertexId);
		final double yValue = res.yValues.get(vertexId);
		final double zValue = res.zValues.get(vertexId);
		
		this.hitVertex.assign(xValue, yValue, zValue);
		
		// shift X and Z coordinates so they are relative to the centre of the world
		Vector3 worldDimensions = renderableSeries.getParentSurface().getWorldDimensions();
		// With a world width of 300, halfWidth is 150, so a stored X coordinate of 200 becomes 50.
		float halfWidth = worldDimensions.getX() * 0.5F;
		float halfDepth = worldDimensions.getZ() * 0.5F;
		
		float xCoord = res.xCoords.get(vertexId) - halfWidth;
		float yCoord = res.yCoords.get(vertexId);
		float zCoord = res.zCoords.get(vertexId) - halfDepth;
		
		hitVertexCoords.assign(xCoord, yCoord, zCoord);
	}
}
