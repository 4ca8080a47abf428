package com.ixvevio.charting.themes;

import com.ixvevio.charting.visuals.annotations.IResizingGrip;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.PenStyle;

/**
 * The styles of one chart theme.
 */
public interface IThemeProvider {
    /**
     * Id of the style resource the theme was read from; ThemeManager caches providers under this
     * id.
     */
    int getThemeId();

    /**
     * @return the drawable resource of the chart background
     */
    int getIxveVioSurfaceBackground();

    /**
     * @return the drawable resource of legend and label backgrounds
     */
    int getLegendBackground();

    /**
     * Drawable resource behind axis tooltips; ThemeProvider returns zero when the theme leaves it
     * unset.
     */
    int getAxisTooltipBackground();

    FontStyle getAxisTooltipTextStyle();

    PenStyle getRenderableSeriesAreaBorderStyle();

    BrushStyle getRenderableSeriesAreaFillStyle();

    BrushStyle getAxisBandsStyle();

    PenStyle getMajorGridLinesStyle();

    PenStyle getMinorGridLinesStyle();

    /**
     * Lengths are in pixels, already converted from the theme's dimension values.
     */
    float getMajorTickLineLength();

    float getMinorTickLineLength();

    FontStyle getTickTextStyle();

    FontStyle getAxisTitleTextStyle();

    FontStyle getDefaultLabelTextStyle();

    PenStyle getCursorLineStyle();

    /**
     * ThemeProvider returns the cursor line style here as well.
     */
    PenStyle getCrossPointerLineStyle();

    PenStyle getRubberBandStrokeStyle();

    BrushStyle getRubberBandFillStyle();

    IResizingGrip getDefaultAnnotationGrip();

    PenStyle getDefaultLineAnnotationStyle();

    PenStyle getDefaultLineSeriesStyle();

    PenStyle getDefaultColumnLineStyle();

    BrushStyle getDefaultColumnFillStyle();

    BrushStyle getDefaultCandleFillUpStyle();

    BrushStyle getDefaultCandleFillDownStyle();

    PenStyle getDefaultCandleStrokeUpStyle();

    PenStyle getDefaultCandleStrokeDownStyle();

    BrushStyle getDefaultUpBandFillStyle();

    BrushStyle getDefaultDownBandFillStyle();

    PenStyle getDefaultUpBandLineStyle();

    PenStyle getDefaultDownBandLineStyle();

    FontStyle getDefaultPieSegmentTitleStyle();
}
