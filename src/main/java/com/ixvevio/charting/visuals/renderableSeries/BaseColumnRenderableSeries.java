package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.Color;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.TextureMappingMode;

/**
 * Base for column series: a fill brush and the fraction of the point spacing a column takes.
 */
public abstract class BaseColumnRenderableSeries extends XyRenderableSeriesBase {
    /**
     * Changes to either property trigger invalidateElementCallback.
     */
    protected final SmartProperty<BrushStyle> fillBrushStyleProperty = new SmartProperty<BrushStyle>(invalidateElementCallback, new SolidBrushStyle(Color.WHITE));
    /**
     * Default 0.8: columns fill 80% of the point spacing, e.g. 50 px spacing gives 40 px columns.
     */
    protected final SmartPropertyDouble dataPointWidthProperty = new SmartPropertyDouble(invalidateElementCallback, 0.8);

    protected BaseColumnRenderableSeries(XyRenderPassData renderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) {
        super(renderPassData, hitProvider, nearestPointProvider);
    }

    public final BrushStyle getFillBrushStyle() {
        return fillBrushStyleProperty.getValue();
    }

    public final void setFillBrushStyle(BrushStyle value) {
        fillBrushStyleProperty.setStrongValue(value);
    }

    /**
     * Gradient fills are stretched over each column.
     */
    public final TextureMappingMode getFillBrushMappingMode() {
        return TextureMappingMode.PerPrimitive;
    }

    public final double getDataPointWidth() {
        return dataPointWidthProperty.getValue();
    }

    public final void setDataPointWidth(double value) {
        dataPointWidthProperty.setStrongValue(value);
    }

    @Override
    public int getSeriesColor() {
        final BrushStyle fillStyle = getFillBrushStyle();
        // A null fill reports white, matching the default fill.
        return fillStyle != null ? fillStyle.getColor() : Color.WHITE;
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        // The theme's column line style goes in as a weak value, unlike the strong values the
        // setters store.
        strokeStyleProperty.setWeakValue(themeProvider.getDefaultColumnLineStyle());
    }
}
