/*
 * Keeps a native grid mesh child in step with a surface mesh series. Its constructor creates the
 * native mesh, a drawing-properties wrapper and three reusable axis ranges, and then registers the
 * mesh as a child. updateNativeMeshes passes the per-pass Y coordinates, colours and grid sizes to
 * the native mesh. updateNativeEntity pushes the series settings: drawing properties, the mesh and
 * visible ranges, the height scale and offset, and the colour map texture. Entity id, material and
 * visibility changes are applied both to this entity and to the child mesh.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.surfaceMesh;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting3d.interop.SCRTAxisRange;
import com.ixvevio.charting3d.interop.SCRTGridMeshEntity;
import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.ContourMeshRenderableSeriesEntityBase;
import com.ixvevio.charting3d.visuals.renderableSeries.data.GridDrawingPropertiesWrapper;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.model.IRange;

public class SurfaceMeshSceneEntity extends ContourMeshRenderableSeriesEntityBase<SurfaceMeshRenderPassData3D> {
    /**
     * The three axis ranges are reused on each update, first for the mesh range and then for the
     * visible range.
     */
    private final SCRTGridMeshEntity gridMeshEntity;
    private final GridDrawingPropertiesWrapper drawingProperties;
    private final SCRTAxisRange xAxisRange;
    private final SCRTAxisRange yAxisRange;
    private final SCRTAxisRange zAxisRange;

    public SurfaceMeshSceneEntity() {
        super(SurfaceMeshRenderPassData3D.class);

        gridMeshEntity = new SCRTGridMeshEntity();
        drawingProperties = new GridDrawingPropertiesWrapper();
        xAxisRange = new SCRTAxisRange();
        yAxisRange = new SCRTAxisRange();
        zAxisRange = new SCRTAxisRange();
        // Registering the mesh as a child places it under this entity in the scene.
        addChildEntityInternal(gridMeshEntity);
    }

    @Override
    public void setEntityId(int entityId) {
        super.setEntityId(entityId);
        // The child mesh shares this entity's id.
        gridMeshEntity.setEntityId(entityId);
    }

    @Override
    protected void updateNativeMeshes(SurfaceMeshRenderPassData3D transformedData) {
        // Only the transformed Y coordinates are sent as vertex positions; the native mesh places
        // the X and Z positions from countX, countZ and the resolution factor.
        final FloatValues vPositions = transformedData.yCoords;
        final int[] indexBuffer = transformedData.colors.getItemsArray();
        // When there are no colours, null is passed instead of an empty array.
        final int[] indexBufferCopy = indexBuffer.length == 0 ? null : indexBuffer;

        gridMeshEntity.updateMeshes(vPositions.getItemsArray(), null, indexBufferCopy, transformedData.countX, transformedData.countZ, transformedData.meshResolution);
    }

    @Override
    protected void updateNativeEntity(SurfaceMeshRenderPassData3D renderPassData) {
        // The cast assumes this entity is attached to a SurfaceMeshRenderableSeries3D, which is
        // the pairing that series' public constructor creates.
        final SurfaceMeshRenderableSeries3D surfaceMeshSeries = (SurfaceMeshRenderableSeries3D) renderableSeries;
        drawingProperties.initFrom(surfaceMeshSeries, surfaceMeshSeries.getContourInterval(), surfaceMeshSeries.getContourOffset(), surfaceMeshSeries.getDrawSkirt());
        gridMeshEntity.setGridDrawingProperties(drawingProperties.nativeProperties);

        final IDataSeries3D<?, ?, ?> dataSeries = surfaceMeshSeries.getDataSeries();
        final IRange xRange = dataSeries.getXRange();
        final IRange zRange = dataSeries.getZRange();

        final ICoordinateCalculator xCoordinateCalculator = renderPassData.getXCoordinateCalculator();
        final ICoordinateCalculator yCoordinateCalculator = renderPassData.getYCoordinateCalculator();
        final ICoordinateCalculator zCoordinateCalculator = renderPassData.getZCoordinateCalculator();

        // The mesh range uses the data series' X and Z extents, but takes its Y extent from the
        // series' Minimum and Maximum settings.
        final float visibleRangeMinX = xCoordinateCalculator.getCoordinate(xRange.getMinAsDouble());
        final float visibleRangeMaxX = xCoordinateCalculator.getCoordinate(xRange.getMaxAsDouble());

        final float visibleRangeMinY = yCoordinateCalculator.getCoordinate(surfaceMeshSeries.getMinimum());
        final float visibleRangeMaxY = yCoordinateCalculator.getCoordinate(surfaceMeshSeries.getMaximum());

        final float visibleRangeMinZ = zCoordinateCalculator.getCoordinate(zRange.getMinAsDouble());
        final float visibleRangeMaxZ = zCoordinateCalculator.getCoordinate(zRange.getMaxAsDouble());

        // The third argument is the span in coordinates; for example, a minimum of 10 and a
        // maximum of 50 give 40.
        xAxisRange.assign(visibleRangeMinX, visibleRangeMaxX, visibleRangeMaxX - visibleRangeMinX);
        yAxisRange.assign(visibleRangeMinY, visibleRangeMaxY, visibleRangeMaxY - visibleRangeMinY);
        zAxisRange.assign(visibleRangeMinZ, visibleRangeMaxZ, visibleRangeMaxZ - visibleRangeMinZ);

        // This call comes before the range objects are reassigned below.
        gridMeshEntity.setMeshRange(xAxisRange, yAxisRange, zAxisRange);

        // The visible range comes from each calculator's own minimum and maximum, that is, the
        // axis view, rather than from the data.
        final float viewRangeMinX = xCoordinateCalculator.getCoordinate(xCoordinateCalculator.getMinAsDouble());
        final float viewRangeMaxX = xCoordinateCalculator.getCoordinate(xCoordinateCalculator.getMaxAsDouble());

        final float viewRangeMinY = yCoordinateCalculator.getCoordinate(yCoordinateCalculator.getMinAsDouble());
        final float viewRangeMaxY = yCoordinateCalculator.getCoordinate(yCoordinateCalculator.getMaxAsDouble());

        final float viewRangeMinZ = zCoordinateCalculator.getCoordinate(zCoordinateCalculator.getMinAsDouble());
        final float viewRangeMaxZ = zCoordinateCalculator.getCoordinate(zCoordinateCalculator.getMaxAsDouble());

        xAxisRange.assign(viewRangeMinX, viewRangeMaxX, viewRangeMaxX - viewRangeMinX);
        yAxisRange.assign(viewRangeMinY, viewRangeMaxY, viewRangeMaxY - viewRangeMinY);
        zAxisRange.assign(viewRangeMinZ, viewRangeMaxZ, viewRangeMaxZ - viewRangeMinZ);

        gridMeshEntity.setVisibleRange(xAxisRange, yAxisRange, zAxisRange);

        final float yOffset = surfaceMeshSeries.getYOffset();
        // Applies the series' height scale and Y offset to the heightmap, with defaults 1 and 0.
        gridMeshEntity.setHeightmapScaleOffset(surfaceMeshSeries.getHeightScaleFactor(), yOffset);
        gridMeshEntity.setTexture(surfaceMeshSeries.getColorMapTexture().tsrTexture);
    }

    @Override
    public void setMaterial(TSRMaterial material) {
        super.setMaterial(material);
        // The material is applied to both this entity and the child mesh.
        gridMeshEntity.setMaterial(material);
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Visibility is mirrored to the child so that the mesh is hidden together with this
        // entity.
        gridMeshEntity.setVisible(visible);
    }
}
