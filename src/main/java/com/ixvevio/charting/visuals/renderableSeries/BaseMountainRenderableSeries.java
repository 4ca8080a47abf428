package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.Color;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;

/**
 * Base for mountain series: an outline plus the area between it and the zero line (or the series
 * below).
 */
public abstract class BaseMountainRenderableSeries extends XyRenderableSeriesBase {
    /**
     * Changes to either property trigger invalidateElementCallback; the area defaults to white and
     * the outline is not digital.
     */
    protected final SmartProperty<BrushStyle> areaStyleProperty = new SmartProperty<BrushStyle>(invalidateElementCallback, new SolidBrushStyle(Color.WHITE));
    protected final SmartPropertyBoolean isDigitalLineProperty = new SmartPropertyBoolean(invalidateElementCallback, false);

    protected BaseMountainRenderableSeries(XyRenderPassData renderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) {
        super(renderPassData, hitProvider, nearestPointProvider);
    }

    public final BrushStyle getAreaStyle() {
        return areaStyleProperty.getValue();
    }

    public final void setAreaStyle(BrushStyle value) {
        areaStyleProperty.setStrongValue(value);
    }

    public final boolean isDigitalLine() {
        return isDigitalLineProperty.getValue();
    }

    public final void setIsDigitalLine(boolean value) {
        isDigitalLineProperty.setStrongValue(value);
    }

    @Override
    public int getSeriesColor() {
        final BrushStyle areaStyle = getAreaStyle();
        // The series colour comes from the area, not the outline; a null area reports white,
        // matching the default.
        return areaStyle != null ? areaStyle.getColor() : Color.WHITE;
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        // The outline takes the theme's line series style as a weak value, unlike the strong
        // values the setters store.
        strokeStyleProperty.setWeakValue(themeProvider.getDefaultLineSeriesStyle());
    }
}
