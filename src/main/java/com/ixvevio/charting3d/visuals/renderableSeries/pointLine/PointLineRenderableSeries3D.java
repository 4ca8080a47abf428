/*
 * Configures a 3D series that draws points joined by lines, keeping stroke colour, thickness,
 * antialiasing and strip mode in smart properties whose change callbacks invalidate either the
 * element or the mesh. The default constructor pairs the series with a PointLineRenderPassData3D
 * and a PointLineSceneEntity. That scene entity reads thickness, antialiasing and strip mode back
 * through the getters when it rebuilds native meshes. Per-point line colours, point colours and
 * sizes are produced in internalUpdateRenderPassMetadata, which passes the stroke and the point
 * marker fill to the base metadata helpers.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.pointLine;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.charting3d.visuals.renderableSeries.ISeriesRenderPassData3D;
import com.ixvevio.charting3d.visuals.renderableSeries.XyzRenderableSeries3DBase;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IMetadataProvider3D;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.SmartPropertyInteger;
import com.ixvevio.drawing.common.PenStyle;

public class PointLineRenderableSeries3D extends XyzRenderableSeries3DBase {
    /**
     * Stroke changes go through invalidateElementCallback, while the thickness, antialiasing and
     * strip-mode properties below go through invalidateMeshCallback; those three are read when the
     * scene entity rebuilds native meshes.
     */
    protected final SmartPropertyInteger strokeProperty = new SmartPropertyInteger(invalidateElementCallback, -1);
    protected final SmartPropertyFloat strokeThicknessProperty = new SmartPropertyFloat(invalidateMeshCallback, 1f);
    protected final SmartPropertyBoolean isAntialiasedProperty = new SmartPropertyBoolean(invalidateMeshCallback, true);
    protected final SmartPropertyBoolean isLineStripsProperty = new SmartPropertyBoolean(invalidateMeshCallback, true);

    /**
     * Subclasses can supply their own pass data and scene entity, but the metadata step casts the
     * pass data it receives to PointLineRenderPassData3D.
     */
    protected PointLineRenderableSeries3D(PointLineRenderPassData3D renderPassData, BaseRenderableSeriesSceneEntity3D sceneEntity) {
        super(renderPassData, sceneEntity);
    }

    public PointLineRenderableSeries3D() {
        this(new PointLineRenderPassData3D(), new PointLineSceneEntity());
    }

    public final int getStroke() {
        return strokeProperty.getValue();
    }

    public final void setStroke(int value) {
        strokeProperty.setStrongValue(value);
    }

    public final float getStrokeThickness() {
        return strokeThicknessProperty.getValue();
    }

    public final void setStrokeThickness(float value) {
        strokeThicknessProperty.setStrongValue(value);
    }

    public final boolean getIsAntialiased() {
        return isAntialiasedProperty.getValue();
    }

    public final void setIsAntialiased(boolean value) {
        isAntialiasedProperty.setStrongValue(value);
    }

    public final boolean getIsLineStrips() {
        return isLineStripsProperty.getValue();
    }

    public final void setIsLineStrips(boolean value) {
        isLineStripsProperty.setStrongValue(value);
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);

        PenStyle lineStyle = themeProvider.getDefaultLineSeriesStyle();
        strokeProperty.setWeakValue(lineStyle.getColor());
        strokeThicknessProperty.setWeakValue(lineStyle.thickness);
    }

    @Override
    public int getSeriesColor() {
        return getStroke();
    }

    @Override
    protected void internalUpdateRenderPassMetadata(ISeriesRenderPassData3D renderPassData, IMetadataProvider3D metadataProvider) {
        PointLineRenderPassData3D data = (PointLineRenderPassData3D)renderPassData;
        int pointsCount = data.getPointsCount();

        BasePointMarker3D pointMarker = getPointMarker();
        // Without a point marker the point colour falls back to -1, and the base point size passed
        // below is always 1f.
        int fillColor = pointMarker != null ?  pointMarker.getFill() : -1;

        updateStrokeMetadata(metadataProvider, data.lineColors, getStroke(), pointsCount);
        updatePointMetadata(metadataProvider, data.pointColors, data.pointSizes, fillColor, 1f, pointsCount);
    }
}
