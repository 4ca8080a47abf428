/*
 * Supplies hit-test info and tooltips for contour and mesh series. The base class is told to
 * accept ContourMeshRenderableSeries3DBase, each info request wraps the attached series in a
 * MeshSeriesInfo3D, and tooltips show that info in a MeshSeriesTooltip3D.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.hitTest;

import android.content.Context;

import com.ixvevio.charting3d.visuals.renderableSeries.ContourMeshRenderableSeries3DBase;
import com.ixvevio.charting3d.visuals.renderableSeries.tooltips.ISeriesTooltip3D;
import com.ixvevio.charting3d.visuals.renderableSeries.tooltips.MeshSeriesTooltip3D;

public class DefaultMeshSeriesInfo3DProvider 
	extends Seriesinfo3DProviderBase<ContourMeshRenderableSeries3DBase,
									 MeshSeriesInfo3D<? extends ContourMeshRenderableSeries3DBase>>
{
	public DefaultMeshSeriesInfo3DProvider()
	{
		super(ContourMeshRenderableSeries3DBase.class);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected MeshSeriesInfo3D<? extends ContourMeshRenderableSeries3DBase> getSeriesInfoInternal() {
		// Each call builds a new info object around the series held by the base class, so two
		// callers never share one info instance.
		return new MeshSeriesInfo3D<>(renderableSeries);
	}

	@Override
	protected ISeriesTooltip3D getSeriesTooltipInternal(
			Context context,
			MeshSeriesInfo3D<? extends ContourMeshRenderableSeries3DBase> seriesInfo,
			Class<?> modifierType) 
	{
		return new MeshSeriesTooltip3D(context, seriesInfo);
	}
}
