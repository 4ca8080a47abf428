/*
 * Lets callers configure a 3D surface mesh and fills its render-pass data from grid data series.
 * Each setter stores its value through a smart property built on invalidateElementCallback, so a
 * change invalidates the element and leads to a new render pass. internalUpdateRenderPassData
 * copies the grid's X, Y and Z values and its X/Z dimensions into a SurfaceMeshRenderPassData3D.
 * internalUpdateRenderPassMetadata then fills that object's colours and resolution factor.
 * SurfaceMeshSceneEntity reads the data object and these settings when it updates the native mesh.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.surfaceMesh;

import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.model.dataSeries.grid.IGridDataSeries3DValues;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.charting3d.visuals.renderableSeries.ContourMeshRenderableSeries3DBase;
import com.ixvevio.charting3d.visuals.renderableSeries.ISeriesRenderPassData3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IMetadataProvider3D;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.data.model.IDoubleValuesProvider;

public class SurfaceMeshRenderableSeries3D extends ContourMeshRenderableSeries3DBase {

    /**
     * Defaults: skirt on, Y range 0 to 1, resolution x1, height scale 1 and Y offset 0.
     */
    protected final SmartPropertyBoolean drawSkirtProperty = new SmartPropertyBoolean(invalidateElementCallback, true);
    /**
     * Minimum and maximum are not taken from the data; the scene entity maps them through the Y
     * calculator to set the mesh's vertical range.
     */
    protected final SmartPropertyDouble minimumProperty = new SmartPropertyDouble(invalidateElementCallback, 0.0);
    protected final SmartPropertyDouble maximumProperty = new SmartPropertyDouble(invalidateElementCallback, 1.0);
    protected final SmartProperty<MeshResolution> meshResolutionProperty = new SmartProperty<>(invalidateElementCallback, MeshResolution.x1);
    protected final SmartPropertyFloat heightScaleFactorProperty = new SmartPropertyFloat(invalidateElementCallback, 1.0f);
    protected final SmartPropertyFloat yOffsetProperty = new SmartPropertyFloat(invalidateElementCallback, 0.0f);

    /**
     * Lets subclasses supply their own data object and scene entity; the public constructor pairs
     * a fresh SurfaceMeshRenderPassData3D with a SurfaceMeshSceneEntity.
     */
    protected SurfaceMeshRenderableSeries3D(SurfaceMeshRenderPassData3D renderPassData, BaseRenderableSeriesSceneEntity3D sceneEntity) {
        super(renderPassData, sceneEntity);
    }

    public SurfaceMeshRenderableSeries3D() {
        this(new SurfaceMeshRenderPassData3D(), new SurfaceMeshSceneEntity());
    }

    public final void setDrawSkirt(boolean value) {
        drawSkirtProperty.setStrongValue(value);
    }

    public final boolean getDrawSkirt() {
        return drawSkirtProperty.getValue();
    }

    public final void setMinimum(double value) {
        minimumProperty.setStrongValue(value);
    }

    public final double getMinimum() {
        return minimumProperty.getValue();
    }

    public final void setMaximum(double value) {
        maximumProperty.setStrongValue(value);
    }

    public final double getMaximum() {
        return maximumProperty.getValue();
    }

    public final void setMeshResolution(MeshResolution value) {
        meshResolutionProperty.setStrongValue(value);
    }

    public final MeshResolution getMeshResolution() {
        return meshResolutionProperty.getValue();
    }

    public final void setHeightScaleFactor(float value) {
        heightScaleFactorProperty.setStrongValue(value);
    }

    public final float getHeightScaleFactor() {
        return heightScaleFactorProperty.getValue();
    }

    public final void setYOffset(float value) {
        yOffsetProperty.setStrongValue(value);
    }

    public final float getYOffset() {
        return yOffsetProperty.getValue();
    }

    @Override
    protected boolean isOfValidType(IDataSeries3D dataSeries) {
        // Only grid data series are accepted, which the casts in internalUpdateRenderPassData
        // depend on.
        return dataSeries instanceof IGridDataSeries3DValues;
    }

    @Override
    protected void internalUpdateRenderPassData(ISeriesRenderPassData3D renderPassData, IDataSeries3D<?, ?, ?> dataSeries, int sourceMode) {
        final SurfaceMeshRenderPassData3D concreteRenderPassData = (SurfaceMeshRenderPassData3D) renderPassData;
        final IGridDataSeries3DValues<?, ?, ?> values = (IGridDataSeries3DValues<?, ?, ?>) dataSeries;

        // Copies the raw values first, then records the grid dimensions the native mesh needs to
        // lay the values out as rows and columns.
        updateGridRenderPassData3D(concreteRenderPassData, values);
        concreteRenderPassData.countX = values.getXSize();
        concreteRenderPassData.countZ = values.getZSize();
    }

    /**
     * Copies the first getCount() values of each axis, starting at index 0, into the matching
     * double buffers of the render-pass data.
     */
    protected static <TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> void updateGridRenderPassData3D(SurfaceMeshRenderPassData3D renderPassData, IGridDataSeries3DValues<TX, TY, TZ> values) {
        final IDoubleValuesProvider xValues = values.getXValues();
        final IDoubleValuesProvider yValues = values.getYValues();
        final IDoubleValuesProvider zValues = values.getZValues();

        final int count = values.getCount();
        xValues.getDoubleValues(renderPassData.xValues, 0, count);
        yValues.getDoubleValues(renderPassData.yValues, 0, count);
        zValues.getDoubleValues(renderPassData.zValues, 0, count);
    }

    @Override
    protected void internalUpdateRenderPassMetadata(ISeriesRenderPassData3D renderPassData, IMetadataProvider3D metadataProvider) {
        final SurfaceMeshRenderPassData3D concreteRenderPassData = (SurfaceMeshRenderPassData3D) renderPassData;
        updateMeshColors(getMetadataProvider(), concreteRenderPassData.colors);

        // Stores the enum's multiplier, for example 4 for x4, so the native mesh gets a plain
        // integer.
        concreteRenderPassData.meshResolution = getMeshResolution().factor;
    }
}
