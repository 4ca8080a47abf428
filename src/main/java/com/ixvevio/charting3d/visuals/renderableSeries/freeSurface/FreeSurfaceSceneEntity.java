/*
 * Connects a FreeSurfaceRenderableSeries3D and its render-pass data to a native free-surface
 * entity added as a child. updateNativeMeshes sets the coordinate offset and displacement
 * propagation. Depending on the update flags, it then rebuilds the full mesh or resends only the
 * displacement coordinates. updateNativeEntity maps palette origin, minimum and maximum from data
 * space to world coordinates centred on X and Z, fills the palette and grid-drawing properties for
 * the chosen contour axis, and sets the colour-map texture. Entity id, material and visibility go
 * to the native entity as well as to the base class.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.freeSurface;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.interop.SCRTFreeSurfaceMeshPaletteParams;
import com.ixvevio.charting3d.interop.SCRTFreeSurfaceSceneEntity;
import com.ixvevio.charting3d.interop.SCRTGridDrawingProperties;
import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.charting3d.interop.TSRVector3;
import com.ixvevio.charting3d.visuals.renderableSeries.ContourMeshRenderableSeriesEntityBase;
import com.ixvevio.charting3d.visuals.renderableSeries.data.GridDrawingPropertiesWrapper;

public class FreeSurfaceSceneEntity extends ContourMeshRenderableSeriesEntityBase<FreeSurfaceRenderPassData3D> {

	private final SCRTFreeSurfaceSceneEntity nativeEntity = new SCRTFreeSurfaceSceneEntity();
	private final SCRTFreeSurfaceMeshPaletteParams paletteParams = new SCRTFreeSurfaceMeshPaletteParams();
	
	/**
	 * Taken once from paletteParams. updateNativeEntity writes into these vectors before handing
	 * paletteParams to the native entity.
	 */
	private final TSRVector3 axialFactor = paletteParams.getM_vAxialFactor();
	private final TSRVector3 origin = paletteParams.getM_vOrigin();
	private final TSRVector3 paletteMin = paletteParams.getM_vMin();
	private final TSRVector3 paletteMax = paletteParams.getM_vMax();
	private final GridDrawingPropertiesWrapper gridDrawingProperties = new GridDrawingPropertiesWrapper();
	
	public FreeSurfaceSceneEntity() {
		super(FreeSurfaceRenderPassData3D.class);
		
		this.addChildEntityInternal(nativeEntity);
	}
	
    @Override
    public void setEntityId(int value) {
        super.setEntityId(value);
        nativeEntity.setEntityId(value);
    }
	
	@Override
	protected void updateNativeMeshes(FreeSurfaceRenderPassData3D renderPassData) {
		final Vector3 surfaceDimension = ((FreeSurfaceRenderableSeries3D) renderableSeries).getParentSurface().getWorldDimensions();

		// Half the world width and depth centre X and Z, while Y is left uncentred. For example,
		// with world X 300, a coordinate of 150 ends up at 0.
		final float originX = surfaceDimension.getX() * 0.5f;
		final float originZ = surfaceDimension.getZ() * 0.5f;
		
		ICoordinateCalculator xCoordCalc = renderPassData.getXCoordinateCalculator();
		ICoordinateCalculator yCoordCalc = renderPassData.getYCoordinateCalculator();
		ICoordinateCalculator zCoordCalc = renderPassData.getZCoordinateCalculator();
		
		// The data-space offsets become world offsets relative to the centred origin, matching the
		// shift in setVectorFromData.
		final float xOffset = xCoordCalc.getCoordinate(renderPassData.offsetX) - originX;
		final float yOffset = yCoordCalc.getCoordinate(renderPassData.offsetY);
		final float zOffset = zCoordCalc.getCoordinate(renderPassData.offsetZ) - originZ;

		nativeEntity.setCoordinatesOffset(xOffset, yOffset, zOffset);

		nativeEntity.setDisplacementPropagation(renderPassData.displacementPropagationX, 
			renderPassData.displacementPropagationY, renderPassData.displacementPropagationZ, 
			renderPassData.isAbsoluteDisplacementPropagation);
		
		final float[] xCoords = renderPassData.xCoords.getItemsArray();
		final float[] yCoords = renderPassData.yCoords.getItemsArray();
		final float[] zCoords = renderPassData.zCoords.getItemsArray();
		final float[] displacementCoords = renderPassData.displacementCoords.getItemsArray();
		final int[] cellColorsProvider = renderPassData.cellColors.getItemsArray();
		
		// An empty colour list becomes null, so the native mesh gets no per-cell colours.
		final int[] metaDataColors = cellColorsProvider.length == 0 ? null : cellColorsProvider;
		
		// If any of the three lowest update-flag bits is set, the mesh is rebuilt from all
		// coordinates and colours. Otherwise only the displacement coordinates are resent with the
		// same grid counts.
		boolean mustUpdateCoords = (renderPassData.getUpdateFlags() & 7) != 0;
		
		if (mustUpdateCoords) {
			nativeEntity.updateMeshes(xCoords, yCoords, zCoords, displacementCoords, metaDataColors, renderPassData.countX, renderPassData.countZ);
		} else {
			nativeEntity.updateDisplacementCoordinates(displacementCoords, renderPassData.countX, renderPassData.countZ);
		}
	}

	@Override
	protected void updateNativeEntity(FreeSurfaceRenderPassData3D renderPassData) {
		final FreeSurfaceRenderableSeries3D freeSurfaceRenderableSeries = ((FreeSurfaceRenderableSeries3D) renderableSeries);

		final Vector3 surfaceDimension = freeSurfaceRenderableSeries.getParentSurface().getWorldDimensions();
		
		final float originX = surfaceDimension.getX() * 0.5f;
		final float originZ = surfaceDimension.getZ() * 0.5f;
		
		// These data-space bounds are mapped through the coordinate calculators below before they
		// reach the native palette.
		final Vector3 minimum = freeSurfaceRenderableSeries.getPaletteMinimum();
		final Vector3 maximum = freeSurfaceRenderableSeries.getPaletteMaximum();
		
		paletteParams.setM_fRadialFactor(freeSurfaceRenderableSeries.getPaletteRadialFactor());
		paletteParams.setM_fAzimuthalFactor(freeSurfaceRenderableSeries.getPaletteAzimuthalFactor());
		paletteParams.setM_fPolarFactor(freeSurfaceRenderableSeries.getPalettePolarFactor());
		// The enum's int code goes to the native side, for example 0 for Relative and 1 for
		// Absolute.
		paletteParams.setM_eMinMaxMode(freeSurfaceRenderableSeries.getPaletteMinMaxMode().value);
		axialFactor.assign(freeSurfaceRenderableSeries.getPaletteAxialFactor());
		
		// The origin is data point (0,0,0) in the same centred world frame as the minimum and
		// maximum.
		setVectorFromData(origin, renderPassData, 0, 0, 0, originX, originZ);
		setVectorFromData(paletteMin, renderPassData, minimum.getX(), minimum.getY(), minimum.getZ(), originX, originZ);
		setVectorFromData(paletteMax, renderPassData, maximum.getX(), maximum.getY(), maximum.getZ(), originX, originZ);
		
		nativeEntity.setPaletteParams(paletteParams);
		
		float xOffset = 0.0f;
		float yOffset = 0.0f;
		float zOffset = 0.0f;
		float intervalWide = 0.0f;
		
		// For the chosen axis, xOffset is the coordinate of data 0, intervalWide is the coordinate
		// width of one contour interval, and yOffset is the coordinate of the contour offset. For
		// example, if 0 maps to 10, interval 2 to 30 and offset 1 to 20, then intervalWide = 20
		// and zOffset below = 10.
		switch (freeSurfaceRenderableSeries.getContourAxis()) {
			case XAxis: {
				ICoordinateCalculator xCoordCalc = renderPassData.getXCoordinateCalculator();
				
				xOffset = xCoordCalc.getCoordinate(0f);
			    intervalWide = xCoordCalc.getCoordinate(freeSurfaceRenderableSeries.getContourInterval()) - xOffset;
			    yOffset = xCoordCalc.getCoordinate(freeSurfaceRenderableSeries.getContourOffset());
			    break;
			}
			case YAxis: {
				ICoordinateCalculator yCoordCalc = renderPassData.getYCoordinateCalculator();
				
				xOffset = yCoordCalc.getCoordinate(0f);
			    intervalWide = yCoordCalc.getCoordinate(freeSurfaceRenderableSeries.getContourInterval()) - xOffset;
			    yOffset = yCoordCalc.getCoordinate(freeSurfaceRenderableSeries.getContourOffset());
			    break;
			}
			case ZAxis: {
				ICoordinateCalculator zCoordCalc = renderPassData.getZCoordinateCalculator();
				
				xOffset = zCoordCalc.getCoordinate(0f);
			    intervalWide = zCoordCalc.getCoordinate(freeSurfaceRenderableSeries.getContourInterval()) - xOffset;
			    yOffset = zCoordCalc.getCoordinate(freeSurfaceRenderableSeries.getContourOffset());
			    break;
			}
			default:
				// Any contour axis other than X, Y or Z stops the update with this exception.
				throw new UnsupportedOperationException("Unsupported ContourAxis value");
		}  
		
		// Expresses the contour offset relative to the coordinate of data 0, the same origin used
		// for the interval width.
		zOffset = yOffset - xOffset;

		gridDrawingProperties.initFrom(freeSurfaceRenderableSeries, intervalWide, zOffset, false);
		final SCRTGridDrawingProperties nativeGridDrawingProperties = gridDrawingProperties.nativeProperties;
		// The back-side flag is set directly on the native properties after initFrom fills them
		// from the series.
		nativeGridDrawingProperties.setM_bDrawBackSide(freeSurfaceRenderableSeries.getDrawBackSide());
		
		nativeEntity.setGridDrawingProperties(nativeGridDrawingProperties);
		nativeEntity.setTexture(freeSurfaceRenderableSeries.getColorMapTexture().tsrTexture);
	}
	
	@Override
	public void setMaterial(TSRMaterial material) {
		super.setMaterial(material);
		
		nativeEntity.setMaterial(material);
	}
	
	/**
	 * Maps a data-space point through each axis calculator and subtracts originX and originZ from
	 * X and Z only. For example, with originX 150, a data X that maps to 200 gives 50.
	 */
	private static void setVectorFromData(TSRVector3 vector, FreeSurfaceRenderPassData3D renderPassData, double x, double y, double z, float originX, float originZ) {
		vector.assign(renderPassData.getXCoordinateCalculator().getCoordinate(x) - originX, renderPassData.getYCoordinateCalculator().getCoordinate(y), renderPassData.getZCoordinateCalculator().getCoordinate(z) - originZ);
	}
	
	@Override
    protected void onVisibilityChanged(boolean value) {
        super.onVisibilityChanged(value);
        
        this.nativeEntity.setVisible(value);
    }

}
