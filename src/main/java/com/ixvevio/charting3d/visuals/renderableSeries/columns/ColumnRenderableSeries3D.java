/*
 * Exposes a 3D column series. Fill, widths, spacing mode, fixed size and shape are smart
 * properties built with the element-invalidation callback. On each update, internalUpdate lets the
 * base class run first and then writes one column size into the ColumnRenderPassData3D. That size
 * comes either from the closest pair of points in the XZ plane or from the fixed size. Metadata
 * updates fill the per-point colors and scales of the same pass data, and ColumnSceneEntity reads
 * the shape from here and the size from the pass data.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.columns;

import androidx.annotation.ColorInt;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.charting3d.visuals.renderableSeries.ISeriesRenderPassData3D;
import com.ixvevio.charting3d.visuals.renderableSeries.XyzRenderPassData3D;
import com.ixvevio.charting3d.visuals.renderableSeries.XyzRenderableSeries3DBase;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IMetadataProvider3D;
import com.ixvevio.charting3d.visuals.rendering.RenderPassState3D;
import com.ixvevio.charting3d.visuals.rendering.IxveVioMeshTemplate;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.SmartPropertyInteger;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.utility.PointUtil;

public class ColumnRenderableSeries3D extends XyzRenderableSeries3DBase {
    protected final SmartPropertyInteger fillProperty = new SmartPropertyInteger(this.invalidateElementCallback, 0xFF1E90FF);
    /**
     * Caps both per-axis widths: internalUpdate uses the smaller of this and each of
     * dataPointWidthX and dataPointWidthZ. With the defaults 1, 0.8 and 1, the widths used are 0.8
     * on X and 1 on Z.
     */
    protected final SmartPropertyDouble dataPointWidthProperty = new SmartPropertyDouble(this.invalidateElementCallback, 1);
    protected final SmartPropertyDouble dataPointWidthXProperty = new SmartPropertyDouble(this.invalidateElementCallback, 0.8);
    protected final SmartPropertyDouble dataPointWidthZProperty = new SmartPropertyDouble(this.invalidateElementCallback, 1);
    protected final SmartProperty<ColumnSpacingMode> columnSpacingModeProperty = new SmartProperty<ColumnSpacingMode>(this.invalidateElementCallback, ColumnSpacingMode.MaxNonOverlapping);
    /**
     * Read only when the spacing mode is FixedSize; the value is copied unchanged into the pass
     * data's columnSize.
     */
    protected final SmartPropertyFloat columnFixedSizeProperty = new SmartPropertyFloat(this.invalidateElementCallback, 10);
    protected final SmartProperty<IxveVioMeshTemplate> columnShapeProperty = new SmartProperty<IxveVioMeshTemplate>(this.invalidateElementCallback, IxveVioMeshTemplate.Cylinder);

    /**
     * The pass data must be a ColumnRenderPassData3D, since internalUpdate and
     * internalUpdateRenderPassMetadata cast to it.
     */
    protected ColumnRenderableSeries3D(ColumnRenderPassData3D renderPassData, BaseRenderableSeriesSceneEntity3D sceneEntity) {
        super(renderPassData, sceneEntity);
    }

    public ColumnRenderableSeries3D() {
        this(new ColumnRenderPassData3D(), new ColumnSceneEntity());
    }

    public final void setFill(@ColorInt int fill) {
        this.fillProperty.setStrongValue(fill);
    }

    @ColorInt
    public final int getFill() {
        return this.fillProperty.getValue();
    }

    public final void setDataPointWidth(double dataPointWidth) {
        this.dataPointWidthProperty.setStrongValue(dataPointWidth);
    }

    public final double getDataPointWidth() {
        return this.dataPointWidthProperty.getValue();
    }

    public final void setDataPointWidthX(double dataPointWidth) {
        this.dataPointWidthXProperty.setStrongValue(dataPointWidth);
    }

    public final double getDataPointWidthX() {
        return this.dataPointWidthXProperty.getValue();
    }

    public final void setDataPointWidthZ(double dataPointWidth) {
        this.dataPointWidthZProperty.setStrongValue(dataPointWidth);
    }

    public final double getDataPointWidthZ() {
        return this.dataPointWidthZProperty.getValue();
    }

    public final void setColumnSpacingMode(ColumnSpacingMode mode) {
        this.columnSpacingModeProperty.setStrongValue(mode);
    }

    public final ColumnSpacingMode getColumnSpacingMode() {
        return this.columnSpacingModeProperty.getValue();
    }

    public final void setColumnFixedSize(float fixedSize) {
        this.columnFixedSizeProperty.setStrongValue(fixedSize);
    }

    public final float getColumnFixedSize() {
        return this.columnFixedSizeProperty.getValue();
    }

    public final IxveVioMeshTemplate getColumnShape() {
        return this.columnShapeProperty.getValue();
    }

    public final void setColumnShape(IxveVioMeshTemplate colums) {
        this.columnShapeProperty.setStrongValue(colums);
    }

    @Override
    protected void internalUpdateRenderPassMetadata(ISeriesRenderPassData3D renderPassData, IMetadataProvider3D metadataProvider) {
        final ColumnRenderPassData3D typedRenderPassData = (ColumnRenderPassData3D) renderPassData;
        int count = renderPassData.getPointsCount();
        // Fills the pass data's colors and instanceScales for count points from the metadata
        // provider, passing the series fill and a scale of 1f.
        updatePointMetadata(metadataProvider, typedRenderPassData.colors, typedRenderPassData.instanceScales, getFill(), 1f, count);
    }

    @Override
    protected void internalUpdate(RenderPassState3D renderPassState) {
        // Runs before the size is computed, which reads xCoords and zCoords from the current pass
        // data.
        super.internalUpdate(renderPassState);

        final ColumnRenderPassData3D renderPassData = (ColumnRenderPassData3D) getCurrentRenderPassData();

        switch (getColumnSpacingMode()) {
            case MaxNonOverlapping:
                final double dataPointWidth = getDataPointWidth();
                // Each axis width is capped by dataPointWidth; for example dataPointWidth 0.5 with
                // X 0.8 and Z 1 gives 0.5 on both axes.
                final float widthX = (float) Math.min(dataPointWidth, getDataPointWidthX());
                final float widthZ = (float) Math.min(dataPointWidth, getDataPointWidthZ());
                renderPassData.columnSize = computeColumnSize(renderPassData, widthX, widthZ);
                break;
            case FixedSize:
                renderPassData.columnSize = getColumnFixedSize();
                break;
            default:
                // Reached for any mode not handled by the cases above.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * With two or more points the size is the XZ distance, scaled by the widths, between the pair
     * found closest after scaling. With zero or one point there is no pair, so the size falls back
     * to a share of the viewport.
     */
    private static float computeColumnSize(XyzRenderPassData3D renderPassData, float widthX, float widthZ) {
        // Example with widths 0.8 and 1: points (0,0), (1,0) and (0,2) scale to (0,0), (0.8,0) and
        // (0,2); the first two are closest, so the size is 0.8.
        if (renderPassData.getPointsCount() > 1) {
            final FloatValues xCoordinates = renderPassData.xCoords;
            final FloatValues zCoordinates = renderPassData.zCoords;
            final int[] closestPointPair = findClosestPointPair(xCoordinates, zCoordinates, widthX, widthZ);
            final int closestPointIndex1 = closestPointPair[0];
            final int closestPointIndex2 = closestPointPair[1];
            // The distance is measured again from the two returned indices; two points at the same
            // XZ position give a size of 0.
            return PointUtil.distance(xCoordinates.get(closestPointIndex1) * widthX, zCoordinates.get(closestPointIndex1) * widthZ, xCoordinates.get(closestPointIndex2) * widthX, zCoordinates.get(closestPointIndex2) * widthZ);
        } else {
            return computeFallbackColumnSize(renderPassData, widthX, widthZ);
        }
    }

    /**
     * Takes the smaller of the two viewport dimensions, each scaled by its width; for example
     * dimensions 100 and 60 with widths 0.8 and 1 give min(80, 60) = 60.
     */
    private static float computeFallbackColumnSize(XyzRenderPassData3D renderPassData, float widthX, float widthZ) {
        final ICoordinateCalculator xCoordinateCalculator = renderPassData.getXCoordinateCalculator();
        final ICoordinateCalculator zCoordinateCalculator = renderPassData.getZCoordinateCalculator();
        return Math.min(xCoordinateCalculator.getViewportDimension() * widthX, zCoordinateCalculator.getViewportDimension() * widthZ);
    }

    /**
     * Compares every unordered pair once, n*(n-1)/2 distances, so cost grows with the square of
     * the point count. Ties keep the first pair found, since the test is a strict less-than.
     */
    private static int[] findClosestPointPair(FloatValues xCoordinates, FloatValues zCoordinates, float widthX, float widthZ) {
        // The count comes from the X values, so zCoordinates must hold at least as many items.
        final int count = xCoordinates.size();
        final float[] xData = xCoordinates.getItemsArray();
        final float[] zData = zCoordinates.getItemsArray();

        int index1 = 0;
        int index2 = 0;
        // Holds the smallest distance seen so far, starting at Float.MAX_VALUE so the first
        // smaller distance replaces it; if no distance is below that, the pair stays (0, 0).
        float sqDist = Float.MAX_VALUE;

        for (int i = 0; i < count - 1; ++i) {
            for (int j = i + 1; j < count; ++j) {
                // Coordinates are scaled per axis by the widths before measuring, so the chosen
                // pair depends on the widths. The size returned later is measured on the same
                // scaled coordinates.
                final float distance = PointUtil.distance(xData[i] * widthX, zData[i] * widthZ, xData[j] * widthX, zData[j] * widthZ);

                if (distance < sqDist) {
                    index1 = i;
                    index2 = j;
                    sqDist = distance;
                }
            }
        }

        return new int[]{index1, index2};
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        final BrushStyle defaultColumnFillStyle = themeProvider.getDefaultColumnFillStyle();
        // The theme color goes in as a weak value, while setFill stores a strong one.
        this.fillProperty.setWeakValue(defaultColumnFillStyle.getColor());
    }

    @Override
    public int getSeriesColor() {
        // The reported series color is the fill, so it follows both setFill and the theme.
        return getFill();
    }
}
