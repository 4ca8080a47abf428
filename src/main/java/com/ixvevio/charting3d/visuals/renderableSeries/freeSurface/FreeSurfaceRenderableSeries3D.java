/*
 * Renderable series for free-surface data series. isOfValidType accepts only
 * IFreeSurfaceDataSeries3DValues. Each update copies XYZ values, U/V grid sizes and offsets into
 * FreeSurfaceRenderPassData3D, then sets per-point displacement values and the per-axis
 * propagation factors the native side uses to move points. Palette, contour-axis and back-side
 * settings live in smart properties whose changes go through invalidateElementCallback.
 * FreeSurfaceSceneEntity reads them through the getters when it rebuilds the native entity.
 * Metadata colours are written into the render pass's cellColors list.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.freeSurface;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.model.dataSeries.freeSurface.IDisplaceableFreeSurfaceDataSeries3DValues;
import com.ixvevio.charting3d.model.dataSeries.freeSurface.IFreeSurfaceDataSeries3DValues;
import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.charting3d.visuals.renderableSeries.ContourMeshRenderableSeries3DBase;
import com.ixvevio.charting3d.visuals.renderableSeries.ISeriesRenderPassData3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IMetadataProvider3D;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.data.numerics.math.IMath;

import java.util.Arrays;

public class FreeSurfaceRenderableSeries3D extends ContourMeshRenderableSeries3DBase {
	
	/**
	 * Relative is the default mode. Its int code reaches the native palette in
	 * FreeSurfaceSceneEntity.updateNativeEntity.
	 */
	protected final SmartProperty<FreeSurfacePaletteMinMaxMode> paletteMinMaxModeProperty = new SmartProperty<FreeSurfacePaletteMinMaxMode>(invalidateElementCallback, FreeSurfacePaletteMinMaxMode.Relative);
	/**
	 * Palette minimum and maximum are data-space vectors. The scene entity maps them through the
	 * axis coordinate calculators and centres X and Z, so the default box spans data (0,0,0) to
	 * (1,1,1).
	 */
	protected final SmartProperty<Vector3> paletteMinimumProperty = new SmartProperty<Vector3>(invalidateElementCallback, new Vector3(0, 0, 0));
	protected final SmartProperty<Vector3> paletteMaximumProperty = new SmartProperty<Vector3>(invalidateElementCallback, new Vector3(1, 1, 1));
	/**
	 * Radial, axial, azimuthal and polar factors are copied into the native palette params
	 * unchanged. The defaults are radial 1 and the rest 0.
	 */
	protected final SmartPropertyFloat paletteRadialFactorProperty = new SmartPropertyFloat(invalidateElementCallback, 1);
	protected final SmartProperty<Vector3> paletteAxialFactorProperty = new SmartProperty<Vector3>(invalidateElementCallback, new Vector3(0, 0, 0));
	protected final SmartPropertyFloat paletteAzimuthalFactorProperty = new SmartPropertyFloat(invalidateElementCallback, 0);
	protected final SmartPropertyFloat palettePolarFactorProperty = new SmartPropertyFloat(invalidateElementCallback, 0);
	
	protected final SmartPropertyBoolean drawBackSideProperty = new SmartPropertyBoolean(invalidateElementCallback, false);
	/**
	 * Chooses which axis's coordinate calculator converts contour interval and offset in the scene
	 * entity. Any value outside X, Y and Z makes that update throw.
	 */
	protected final SmartProperty<AxisDirection3D> contourAxisProperty = new SmartProperty<AxisDirection3D>(invalidateElementCallback, AxisDirection3D.XAxis);
	
	/**
	 * Lets subclasses supply their own render-pass data and scene entity. The scene entity casts
	 * the owning series to this class, so it must be one.
	 */
	protected FreeSurfaceRenderableSeries3D(final FreeSurfaceRenderPassData3D renderPassData, 
			final BaseRenderableSeriesSceneEntity3D sceneEntity) {
		super(renderPassData, sceneEntity);
	}
	
	public FreeSurfaceRenderableSeries3D() {
		this(new FreeSurfaceRenderPassData3D(), new FreeSurfaceSceneEntity());
	}
	
	public final void setContourAxis(AxisDirection3D contourAxis) {
		this.contourAxisProperty.setStrongValue(contourAxis);
	}
	
	public final AxisDirection3D getContourAxis() {
		return this.contourAxisProperty.getValue();
	}
	
	public final void setPaletteMinMaxMode(FreeSurfacePaletteMinMaxMode minMaxMode) {
		this.paletteMinMaxModeProperty.setStrongValue(minMaxMode);
	}
	
	public final FreeSurfacePaletteMinMaxMode getPaletteMinMaxMode() {
		return this.paletteMinMaxModeProperty.getValue();
	}
	
	public final void setPaletteMinimum(Vector3 min) {
		this.paletteMinimumProperty.setStrongValue(min);
	}
	
	public final Vector3 getPaletteMinimum() {
		return paletteMinimumProperty.getValue();
	}
	
	public final void setPaletteMaximum(Vector3 max) {
		this.paletteMaximumProperty.setStrongValue(max);
	}
	
	public final Vector3 getPaletteMaximum() {
		return paletteMaximumProperty.getValue();
	}
	
	public final void setPaletteRadialFactor(float radialFactor) {
		this.paletteRadialFactorProperty.setStrongValue(radialFactor);
	}
	
	public final float getPaletteRadialFactor() {
		return this.paletteRadialFactorProperty.getValue();
	}
	
	public final void setPaletteAxialFactor(Vector3 axialFactor) {
		this.paletteAxialFactorProperty.setStrongValue(axialFactor);
	}
	
	public final Vector3 getPaletteAxialFactor() {
		return this.paletteAxialFactorProperty.getValue();
	}
	
	public final void setPaletteAzimuthalFactor(float azimuthalFactor) {
		this.paletteAzimuthalFactorProperty.setStrongValue(azimuthalFactor);
	}
	
	public final float getPaletteAzimuthalFactor() {
		return this.paletteAzimuthalFactorProperty.getValue();
	}
	
	public final void setPalettePolarFactor(float polarFactor) {
		this.palettePolarFactorProperty.setStrongValue(polarFactor);
	}
	
	public final float getPalettePolarFactor() {
		return this.palettePolarFactorProperty.getValue();
	}
	
	public final void setDrawBackSide(boolean drawBackSide) {
		this.drawBackSideProperty.setStrongValue(drawBackSide);
	}
	
	public final boolean getDrawBackSide() {
		return this.drawBackSideProperty.getValue();
	}
	
	/**
	 * Any other data series type is rejected here before the update methods cast it.
	 */
	@Override
	protected boolean isOfValidType(IDataSeries3D dataSeries) {
		return dataSeries instanceof IFreeSurfaceDataSeries3DValues;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	protected void internalUpdateRenderPassData(ISeriesRenderPassData3D renderPassData, IDataSeries3D<?, ?, ?> currentDataSeries, int indexToDraw) {
		FreeSurfaceRenderPassData3D freeSurfaceData = (FreeSurfaceRenderPassData3D) renderPassData;
		IFreeSurfaceDataSeries3DValues dataSeries = (IFreeSurfaceDataSeries3DValues) currentDataSeries;
		
		dataSeries.toXyzDoubleValues(freeSurfaceData.xValues, freeSurfaceData.yValues, freeSurfaceData.zValues);
		updateRenderPassOffsets(freeSurfaceData, dataSeries);
		
		DoubleValues displacementValues = freeSurfaceData.displacementValues;
		final int pointsCount = freeSurfaceData.getPointsCount(); 
        displacementValues.setSize(pointsCount);
        
	    final double[] displacementValuesArray = displacementValues.getItemsArray();
		
		final boolean isDisplaceableFreeSurfaceSeries = dataSeries instanceof IDisplaceableFreeSurfaceDataSeries3DValues;
		// A displaceable series supplies its own displacements and axis mask. Any other
		// free-surface series falls to the else branch.
		if (isDisplaceableFreeSurfaceSeries) {
			final IDisplaceableFreeSurfaceDataSeries3DValues displaceableFreeSurfaceDataSeries = (IDisplaceableFreeSurfaceDataSeries3DValues) dataSeries;
			// Copies the first pointsCount displacement values into the render-pass list whose
			// array is shared with updateCoords.
			displaceableFreeSurfaceDataSeries.getDisplacementValues().getDoubleValues(freeSurfaceData.displacementValues, 0, pointsCount);
			
			final ICoordinateCalculator xCoordCalc = renderPassData.getXCoordinateCalculator();
			final ICoordinateCalculator yCoordCalc = renderPassData.getYCoordinateCalculator();
			final ICoordinateCalculator zCoordCalc = renderPassData.getZCoordinateCalculator();
			
			// These ratios relate the X data range to the Y and Z ranges. For example, X 0..10 and
			// Y 0..5 give ratioXtoY = 2. With world X 200 and Y 100, xToYScale = 2 * 0.5 = 1,
			// which rescales displacements mapped in X units into Y.
			final float ratioXtoY = (float)((xCoordCalc.getMaxAsDouble() - xCoordCalc.getMinAsDouble()) / (yCoordCalc.getMaxAsDouble() - yCoordCalc.getMinAsDouble()));
			final float ratioXtoZ = (float)((xCoordCalc.getMaxAsDouble() - xCoordCalc.getMinAsDouble()) / (zCoordCalc.getMaxAsDouble() - zCoordCalc.getMinAsDouble()));
			final Vector3 worldDimensions = this.getParentSurface().getWorldDimensions();
			final float xToYScale = ratioXtoY * (worldDimensions.getY() / worldDimensions.getX());
			final float xToZScale = ratioXtoZ * (worldDimensions.getZ() / worldDimensions.getX());
			
			// Bit 1 enables X, bit 2 Y and bit 4 Z. For example, mask 5 gives X = 1, Y = 0 and Z =
			// xToZScale, since 5 & 2 is 0 and 5 & 4 is 4.
			final int displacementAxis = displaceableFreeSurfaceDataSeries.getDisplacementAxis();
			final float xAxisPropagation = (displacementAxis & 1) == 0 ? 0 : 1;
			final float yAxisPropagation = xToYScale * ((displacementAxis & 2) == 0 ? 0 : 1);
			final float zAxisPropagation = xToZScale * ((displacementAxis & 4) == 0 ? 0 : 1);
			
			freeSurfaceData.displacementPropagationX = 1 * xAxisPropagation;
			freeSurfaceData.displacementPropagationY = yAxisPropagation;
			freeSurfaceData.displacementPropagationZ = zAxisPropagation;
			
			// The native entity receives this flag alongside the three factors in
			// FreeSurfaceSceneEntity.updateNativeMeshes.
			freeSurfaceData.isAbsoluteDisplacementPropagation = displaceableFreeSurfaceDataSeries.isAxesPropagationAbsolute();
		} else {
		    // Non-displaceable series get zero displacement for every point, unit propagation on
		    // all three axes and the absolute flag.
		    Arrays.fill(displacementValuesArray, 0, pointsCount, 0f);
			
			freeSurfaceData.displacementPropagationX = 1;
			freeSurfaceData.displacementPropagationY = 1;
			freeSurfaceData.displacementPropagationZ = 1;
			
			freeSurfaceData.isAbsoluteDisplacementPropagation = true;
		}
	}
	
	/**
	 * U size goes to countX and V size to countZ, and the scene entity passes these as the mesh
	 * grid dimensions. Offsets are converted to double through each axis's IMath, so the scene
	 * entity can map them with the coordinate calculators.
	 */
	private static <TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> // 
	void updateRenderPassOffsets(FreeSurfaceRenderPassData3D renderPassData, IFreeSurfaceDataSeries3DValues<TX, TY, TZ> dataSeries) {
		IMath<TX> xMath = dataSeries.getXMath();
		IMath<TY> yMath = dataSeries.getYMath();
		IMath<TZ> zMath = dataSeries.getZMath();
		
		renderPassData.countX = dataSeries.getUSize();
		renderPassData.countZ = dataSeries.getVSize();
		
		renderPassData.offsetX = xMath.toDouble(dataSeries.getOffsetX());
		renderPassData.offsetY = yMath.toDouble(dataSeries.getOffsetY());
		renderPassData.offsetZ = zMath.toDouble(dataSeries.getOffsetZ());
	}
	
	@Override
	protected void internalUpdateRenderPassMetadata(ISeriesRenderPassData3D renderPassData, IMetadataProvider3D metadataProvider) {
		FreeSurfaceRenderPassData3D freeSurfaceData = (FreeSurfaceRenderPassData3D) renderPassData;
		
		updateMeshColors(metadataProvider, freeSurfaceData.cellColors);		
	}
	
}
