/*
 * Configures an impulse series, whose columns are drawn with a stroke color and thickness held in
 * smart properties that run the base class's invalidate callback when they change. Theme defaults
 * are applied with setWeakValue, while the public setters use setStrongValue. When metadata is
 * refreshed, the column color buffer of the render pass data is filled from the stroke color. The
 * point color and scale buffers are filled from the point marker's fill. Both are handed to the
 * base class's update helpers together with the point count of that pass.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.impulse;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.charting3d.visuals.renderableSeries.ISeriesRenderPassData3D;
import com.ixvevio.charting3d.visuals.renderableSeries.XyzRenderableSeries3DBase;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IMetadataProvider3D;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.SmartPropertyInteger;
import com.ixvevio.drawing.common.PenStyle;

public class ImpulseRenderableSeries3D extends XyzRenderableSeries3DBase {
    /**
     * Starts at -1 until a theme or setStroke supplies a color; getSeriesColor returns this same
     * value.
     */
    protected final SmartPropertyInteger strokeProperty =
            new SmartPropertyInteger(invalidateElementCallback, -1);

    protected final SmartPropertyFloat strokeThicknessProperty =
            new SmartPropertyFloat(invalidateElementCallback, 1.f);

    /**
     * Lets subclasses supply their own render pass data and scene entity; the public constructor
     * below pairs an ImpulseRenderPassData3D with an ImpulseSceneEntity.
     */
    protected ImpulseRenderableSeries3D(
            ImpulseRenderPassData3D renderPassData, BaseRenderableSeriesSceneEntity3D sceneEntity) {
        super(renderPassData, sceneEntity);
    }

    public ImpulseRenderableSeries3D() {
        this(new ImpulseRenderPassData3D(), new ImpulseSceneEntity());
    }

    public final void setStroke(int value) {
        strokeProperty.setStrongValue(value);
    }

    public final int getStroke() {
        return strokeProperty.getValue();
    }

    public final void setStrokeThickness(float value) {
        strokeThicknessProperty.setStrongValue(value);
    }

    public final float getStrokeThickness() {
        return strokeThicknessProperty.getValue();
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);

        PenStyle lineStyle = themeProvider.getDefaultColumnLineStyle();

        strokeProperty.setWeakValue(lineStyle.getColor());
        strokeThicknessProperty.setWeakValue(lineStyle.thickness);
    }

    /**
     * Reports the column stroke as the series color, so it follows setStroke and theme changes;
     * DefaultSelectableMetadataProvider3D.updateMeshColors uses it for unselected vertices.
     */
    @Override
    public int getSeriesColor() {
        return getStroke();
    }

    @Override
    protected void internalUpdateRenderPassMetadata(
            ISeriesRenderPassData3D renderPassData, IMetadataProvider3D metadataProvider) {
        // The cast relies on the constructors only accepting ImpulseRenderPassData3D; any other
        // ISeriesRenderPassData3D here would throw ClassCastException.
        ImpulseRenderPassData3D impulseRenderPassData = (ImpulseRenderPassData3D) renderPassData;
        int count = impulseRenderPassData.getPointsCount();

        BasePointMarker3D pointMarker =
                this.getPointMarker();
        // With no point marker the point color falls back to -1, the same initial value the stroke
        // property uses.
        int pointColor = pointMarker != null ? pointMarker.getFill() : -1;

        updateStrokeMetadata(
                metadataProvider,
                impulseRenderPassData.columnColors,
                this.getStroke(),
                count);

        // The marker scale handed to the helper is a fixed 1; the point color is the fill or -1
        // chosen above.
        updatePointMetadata(
                metadataProvider,
                impulseRenderPassData.pointColors,
                impulseRenderPassData.pointScales,
                pointColor,
                1.f,
                count);
    }
}
