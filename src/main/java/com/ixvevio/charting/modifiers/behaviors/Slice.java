package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.PointF;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.observable.ProjectionCollection;

/**
 * One vertical slice of a slice behavior: the point it is placed at and one tooltip per observed
 * series, created by the behavior's projection.
 */
public class Slice {
    public final ProjectionCollection<ISeriesTooltip, IRenderableSeries> sliceTooltips;
    public final PointF xyCoordinate = new PointF();

    public Slice(Func1<IRenderableSeries, ISeriesTooltip> tooltipFactory) {
        this.sliceTooltips = new ProjectionCollection<ISeriesTooltip, IRenderableSeries>(tooltipFactory);
    }

    public void applyThemeProvider(IThemeProvider themeProvider) {
        for (ISeriesTooltip tooltip : sliceTooltips) {
            tooltip.applyThemeProvider(themeProvider);
        }
    }
}
