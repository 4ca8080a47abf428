/*
 * Configures a 3D waterfall series and fills its per-pass data. Setters store stroke, slice
 * thickness, clip mode and palette choices in smart properties. These invalidate the mesh, or for
 * clip mode the element, and the scene entity reads them back when it redraws. On each data
 * update, updateSliceData copies the Y values, computes evenly spaced X slice positions and the Z
 * range into a WaterfallRenderPassData3D. The selection methods toggle slice indices in that
 * data's selectedSlices list, which the scene entity replays to the native entity.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.waterfall;

import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.model.dataSeries.waterfall.IWaterfallDataSeries3DValues;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.charting3d.visuals.renderableSeries.ISeriesRenderPassData3D;
import com.ixvevio.charting3d.visuals.renderableSeries.data.MeshColorPalette;
import com.ixvevio.charting3d.visuals.renderableSeries.data.SolidColorBrushPalette;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.DefaultWaterfallSeriesInfo3DProvider;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IMetadataProvider3D;
import com.ixvevio.charting3d.visuals.rendering.RenderPassState3D;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.SmartPropertyInteger;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.IDoubleValuesProvider;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.SciListUtil;
import com.ixvevio.data.numerics.SearchMode;
import com.ixvevio.data.numerics.math.IMath;

public class WaterfallRenderableSeries3D extends BaseRenderableSeries3D {
    /**
     * Packed stroke color sent with the thickness in setStrokeProps; getSeriesColor also returns
     * it.
     */
    protected final SmartPropertyInteger strokeProperty = new SmartPropertyInteger(invalidateMeshCallback, 0xFFFFFFFF);
    protected final SmartPropertyFloat strokeThicknessProperty = new SmartPropertyFloat(invalidateMeshCallback, 1.0f);
    /**
     * Defaults to 0 and is passed unchanged to the native updateMeshes call.
     */
    protected final SmartPropertyFloat sliceThicknessProperty = new SmartPropertyFloat(invalidateMeshCallback, 0.0f);

    /**
     * Defaults to a solid palette, so updateTextures builds a selected-slice texture unless this
     * is set to null.
     */
    protected final SmartProperty<MeshColorPalette> selectedColorMappingProperty = new SmartProperty<>(invalidateMeshCallback, new SolidColorBrushPalette(0xFFFFFFFF));

    /**
     * Null by default. When both fill mappings are null the fill palette mode stays 0, and when
     * both are set the Z mapping wins.
     */
    protected final SmartProperty<MeshColorPalette> yColorMappingProperty = new SmartProperty<>(invalidateMeshCallback, null);
    protected final SmartProperty<MeshColorPalette> zColorMappingProperty = new SmartProperty<>(invalidateMeshCallback, null);

    /**
     * Uses the element callback rather than the mesh one; its value reaches the native entity
     * through updateNativeEntity.
     */
    protected final SmartProperty<WaterfallClipMode> clipModeProperty = new SmartProperty<>(invalidateElementCallback, WaterfallClipMode.None);

    /**
     * Stroke mappings follow the same rule as the fill ones: Z takes precedence over Y, and null
     * for both gives stroke palette mode 0.
     */
    protected final SmartProperty<MeshColorPalette> yStrokeColorMappingProperty = new SmartProperty<>(invalidateMeshCallback, null);
    protected final SmartProperty<MeshColorPalette> zStrokeColorMappingProperty = new SmartProperty<>(invalidateMeshCallback, null);

    /**
     * Lets subclasses supply their own pass data and scene entity; every instance gets the
     * waterfall series info provider.
     */
    protected WaterfallRenderableSeries3D(final WaterfallRenderPassData3D renderPassData, final BaseRenderableSeriesSceneEntity3D sceneEntity) {
        super(renderPassData, sceneEntity);
        setSeriesInfoProvider(new DefaultWaterfallSeriesInfo3DProvider());
    }

    public WaterfallRenderableSeries3D() {
        this(new WaterfallRenderPassData3D(), new WaterfallSceneEntity());
    }

    public final void setStroke(int color) {
        this.strokeProperty.setStrongValue(color);
    }

    public final int getStroke() {
        return this.strokeProperty.getValue();
    }

    public final void setStrokeThickness(float thickness) {
        this.strokeThicknessProperty.setStrongValue(thickness);
    }

    public final float getStrokeThickness() {
        return this.strokeThicknessProperty.getValue();
    }

    public final void setClipMode(WaterfallClipMode clipMode) {
        this.clipModeProperty.setStrongValue(clipMode);
    }

    public final WaterfallClipMode getClipMode() {
        return this.clipModeProperty.getValue();
    }

    public final void setYColorMapping(MeshColorPalette colorMapping) {
        this.yColorMappingProperty.setStrongValue(colorMapping);
    }

    public final MeshColorPalette getYColorMapping() {
        return this.yColorMappingProperty.getValue();
    }

    public final void setZColorMapping(MeshColorPalette colorMapping) {
        this.zColorMappingProperty.setStrongValue(colorMapping);
    }

    public final MeshColorPalette getZColorMapping() {
        return this.zColorMappingProperty.getValue();
    }

    public final void setSelectedColorMapping(MeshColorPalette colorMapping) {
        this.selectedColorMappingProperty.setStrongValue(colorMapping);
    }

    public final MeshColorPalette getSelectedColorMapping() {
        return this.selectedColorMappingProperty.getValue();
    }

    public final void setSliceThickness(float sliceThickness) {
        this.sliceThicknessProperty.setStrongValue(sliceThickness);
    }

    public final float getSliceThickness() {
        return this.sliceThicknessProperty.getValue();
    }

    public final void setYStrokeColorMapping(MeshColorPalette colorMapping) {
        this.yStrokeColorMappingProperty.setStrongValue(colorMapping);
    }

    public final MeshColorPalette getYStrokeColorMapping() {
        return this.yStrokeColorMappingProperty.getValue();
    }

    public final void setZStrokeColorMapping(MeshColorPalette colorMapping) {
        this.zStrokeColorMappingProperty.setStrongValue(colorMapping);
    }

    public final MeshColorPalette getZStrokeColorMapping() {
        return this.zStrokeColorMappingProperty.getValue();
    }

    /**
     * Only IWaterfallDataSeries3DValues series are accepted, which the cast in
     * internalUpdateRenderPassData relies on.
     */
    @Override
    protected boolean isOfValidType(final IDataSeries3D dataSeries) {
        return dataSeries instanceof IWaterfallDataSeries3DValues;
    }

    /**
     * Waterfall rendering needs vertex textures; without them an error is recorded and the base
     * checks are skipped, so no pass data is built.
     */
    @Override
    protected boolean canUpdateRenderPassData(final RenderPassState3D renderPassState) {
        if (!renderPassState.isVertexTexturesSupported) {
            renderPassState.addError("Device does not support vertex textures.");
            return false;
        }

        return super.canUpdateRenderPassData(renderPassState);
    }

    @Override
    protected void internalUpdateRenderPassData(final ISeriesRenderPassData3D renderPassData, final IDataSeries3D<?, ?, ?> dataSeries, final int renderableSeriesArrayIndex) {
        updateSliceData((WaterfallRenderPassData3D) renderPassData, (IWaterfallDataSeries3DValues) dataSeries);
    }

    /**
     * Fills the pass data from the data series. It copies the Y values, writes one X position per
     * slice, stores the Z extent and records the grid size. The scene entity later converts these
     * values to world coordinates.
     */
    private static <TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> void updateSliceData(final WaterfallRenderPassData3D renderPassData, final IWaterfallDataSeries3DValues <TX, TY, TZ> dataSeries) {
        final int createSlicesX = dataSeries.getXSize();
        final int createSlicesZ = dataSeries.getZSize();
        final int pointsCount = dataSeries.getCount();

        final IDoubleValuesProvider yValuesProvider = dataSeries.getYValues();
        // Copies all getCount() Y values as doubles into the base class's yValues buffer.
        yValuesProvider.getDoubleValues(renderPassData.yValues, 0, pointsCount);

        // Sized to the X count so the array below has room for one position per slice.
        renderPassData.slicePoints.setSize(createSlicesX);

        final IMath<TX> xMath = dataSeries.getXMath();
        final double stepX = xMath.toDouble(dataSeries.getStepX());
        final double[] linesCenterValues = renderPassData.slicePoints.getItemsArray();

        // The positions come from repeated addition. For example, start 10, step 2 and X size 4
        // give 10, 12, 14, 16; rounding error can grow with the index for non-integral steps.
        double xValue = xMath.toDouble(dataSeries.getStartX());
        for (int slicesIndex = 0; slicesIndex < createSlicesX; slicesIndex++) {
            linesCenterValues[slicesIndex] = xValue;
            xValue += stepX;
        }

        final IMath<TZ> zMath = dataSeries.getZMath();
        final IRange<TZ> zMinMax = dataSeries.getZRange();
        // The Z extent becomes the start and end of each line in
        // WaterfallSceneEntity.updateNativeMeshes.
        renderPassData.sliceMin = zMath.toDouble(zMinMax.getMin());
        renderPassData.sliceMax = zMath.toDouble(zMinMax.getMax());

        // countX equals the size of slicePoints, which keeps the native mesh counts consistent
        // with the xCoords buffer.
        renderPassData.countX = createSlicesX;
        renderPassData.countZ = createSlicesZ;
    }

    @Override
    public void performSelection(final boolean select, final HitTestInfo3D hitTestInfo) {
        final WaterfallRenderPassData3D renderPassData = (WaterfallRenderPassData3D) getCurrentRenderPassData();
        final IntegerValues selectedSlices = renderPassData.selectedSlices;
        final int[] slices = selectedSlices.getItemsArray();
        final int slicesCount = selectedSlices.size();
        // findIndex returns -1 when the slice is not in the list, which is the test used below.
        final int index = SciListUtil.instance().findIndex(slices, 0, slicesCount, false, hitTestInfo.zIndex, SearchMode.Exact);

        if (select) {
            // add;
            if (index == -1) {
                selectedSlices.add(hitTestInfo.zIndex);
                invalidateElement();
            }
        } else {
            // remove;
            if (index != -1) {
                selectedSlices.remove(index);
                invalidateElement();
            }
        }
    }

    @Override
    public void performSelection(HitTestInfo3D hitTestInfo) {
        final WaterfallRenderPassData3D renderPassData = (WaterfallRenderPassData3D) getCurrentRenderPassData();
        final IntegerValues selectedSlices = renderPassData.selectedSlices;
        final int[] slices = selectedSlices.getItemsArray();
        final int slicesCount = selectedSlices.size();
        final int index = SciListUtil.instance().findIndex(slices, 0, slicesCount, false, hitTestInfo.zIndex, SearchMode.Exact);

        if (index == -1) {
            // add;
            selectedSlices.add(hitTestInfo.zIndex);
        } else {
            // remove;
            selectedSlices.remove(index);
        }
        invalidateElement();
    }

    @Override
    public void deselectAll() {
        final WaterfallRenderPassData3D renderPassData = (WaterfallRenderPassData3D) getCurrentRenderPassData();
        final IntegerValues selectedSlices = renderPassData.selectedSlices;

        // State lives in the current pass data, so clearing it here drops every selection; the
        // element is invalidated even if the list was already empty.
        selectedSlices.clear();

        invalidateElement();
    }

    @Override
    protected void internalUpdateRenderPassMetadata(ISeriesRenderPassData3D renderPassData, IMetadataProvider3D metadataProvider) {
    }

    @Override
    public int getSeriesColor() {
        // The stroke color represents the series, for example wherever a single series color is
        // requested.
        return this.getStroke();
    }
}
