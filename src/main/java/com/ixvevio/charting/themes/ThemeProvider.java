package com.ixvevio.charting.themes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.ixvevio.charting.R;
import com.ixvevio.charting.visuals.annotations.IResizingGrip;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

/**
 * Reads the ThemeProvider attributes of a theme style. Lines without a thickness attribute are
 * one density-independent pixel wide.
 */
final class ThemeProvider implements IThemeProvider {
    private final int themeId;
    private final int surfaceBackground, legendBackground, axisTooltipBackground;
    /**
     * All styles are built once in the constructor and shared by every themeable that uses this
     * theme.
     */
    private final FontStyle axisTooltipTextStyle, tickTextStyle, axisTitleTextStyle, defaultLabelTextStyle, pieSegmentTitleStyle;
    private final PenStyle areaBorderStyle, majorGridLinesStyle, minorGridLinesStyle, cursorLineStyle, rubberBandStrokeStyle;
    private final PenStyle lineAnnotationStyle, lineSeriesStyle, columnLineStyle, candleStrokeUpStyle, candleStrokeDownStyle;
    private final PenStyle upBandLineStyle, downBandLineStyle;
    private final BrushStyle areaFillStyle, axisBandsStyle, rubberBandFillStyle, candleFillUpStyle, candleFillDownStyle;
    private final BrushStyle upBandFillStyle, downBandFillStyle, columnFillStyle;
    private final float majorTickLineLength, minorTickLineLength;
    private final IResizingGrip annotationGrip;

    ThemeProvider(Context context, int themeId) {
        this.themeId = themeId;
        // getDimension already returns pixels. Density scales only the fixed sizes below, so one
        // dp equals density pixels, e.g. 3 px at density 3.
        final float density = context.getResources().getDisplayMetrics().density;
        // The typed array must be recycled once it has been read. The finally block does this even
        // when an attribute lookup throws.
        final TypedArray a = context.obtainStyledAttributes(themeId, R.styleable.ThemeProvider);
        try {
            // Resource ids default to zero when the theme sets no drawable.
            surfaceBackground = a.getResourceId(R.styleable.ThemeProvider_ixveVioBackground, 0);
            legendBackground = a.getResourceId(R.styleable.ThemeProvider_legendBackground, 0);
            axisTooltipBackground = a.getResourceId(R.styleable.ThemeProvider_axisTooltipBackground, 0);

            // A null family name gives the default typeface, so an unset attribute still yields a
            // usable font.
            final Typeface tickTypeface = Typeface.create(a.getString(R.styleable.ThemeProvider_tickTextTypeFace), Typeface.NORMAL);
            // Shared by axis titles and default labels. Missing colors default to zero, which is
            // fully transparent.
            final int defaultTextColor = a.getColor(R.styleable.ThemeProvider_defaultTextColor, 0);
            axisTooltipTextStyle = new FontStyle(a.getDimension(R.styleable.ThemeProvider_axisTooltipTextSize, 0), a.getColor(R.styleable.ThemeProvider_axisTooltipTextColor, 0));
            // Tick and title text use the tick typeface; the other text styles use the default
            // font.
            tickTextStyle = new FontStyle(tickTypeface, a.getDimension(R.styleable.ThemeProvider_tickTextSize, 0), a.getColor(R.styleable.ThemeProvider_tickTextColor, 0), true);
            axisTitleTextStyle = new FontStyle(tickTypeface, a.getDimension(R.styleable.ThemeProvider_titleTextSize, 0), defaultTextColor, true);
            defaultLabelTextStyle = new FontStyle(a.getDimension(R.styleable.ThemeProvider_defaultTextSize, 0), defaultTextColor);
            pieSegmentTitleStyle = new FontStyle(a.getDimension(R.styleable.ThemeProvider_defaultPieSegmentTitleTextSize, 0), a.getColor(R.styleable.ThemeProvider_defaultPieSegmentTitleTextColor, 0));

            // Only the area border and line annotations read their thickness from the theme.
            // Without that attribute they fall back to one dp.
            areaBorderStyle = new SolidPenStyle(a.getColor(R.styleable.ThemeProvider_renderableSeriesAreaBorderColor, 0), true, a.getDimension(R.styleable.ThemeProvider_renderableSeriesAreaStrokeThickness, density), null);
            areaFillStyle = brush(a, R.styleable.ThemeProvider_renderableSeriesAreaFillColor);
            axisBandsStyle = brush(a, R.styleable.ThemeProvider_axisBandsColor);
            majorGridLinesStyle = pen(a, R.styleable.ThemeProvider_majorGridLinesColor, density);
            minorGridLinesStyle = pen(a, R.styleable.ThemeProvider_minorGridLinesColor, density);
            // Tick lengths default to zero pixels when the theme omits them.
            majorTickLineLength = a.getDimension(R.styleable.ThemeProvider_majorTickLinesLength, 0);
            minorTickLineLength = a.getDimension(R.styleable.ThemeProvider_minorTickLinesLength, 0);

            // The cross pointer reuses this style, see getCrossPointerLineStyle.
            cursorLineStyle = pen(a, R.styleable.ThemeProvider_cursorLineColor, density);
            rubberBandStrokeStyle = pen(a, R.styleable.ThemeProvider_rubberBandStrokeColor, density);
            rubberBandFillStyle = brush(a, R.styleable.ThemeProvider_rubberBandFillColor);
            lineAnnotationStyle = new SolidPenStyle(a.getColor(R.styleable.ThemeProvider_lineAnnotationLineColor, 0), true, a.getDimension(R.styleable.ThemeProvider_lineAnnotationLineThickness, density), null);
            // The grip radius is 6 dp and its outline 1 dp, e.g. 18 px and 3 px at density 3.
            annotationGrip = new CircleResizingGrip(a.getColor(R.styleable.ThemeProvider_defaultAnnotationGripsBackgroundColor, 0),
                    a.getColor(R.styleable.ThemeProvider_defaultAnnotationGripsStrokeColor, 0), 6 * density, density);

            // Every line from here on comes from pen, so all of them are one dp wide.
            lineSeriesStyle = pen(a, R.styleable.ThemeProvider_lineSeriesColor, density);
            columnLineStyle = pen(a, R.styleable.ThemeProvider_columnLineColor, density);
            columnFillStyle = brush(a, R.styleable.ThemeProvider_columnFillColor);
            candleStrokeUpStyle = pen(a, R.styleable.ThemeProvider_candleStickStrokeUpColor, density);
            candleStrokeDownStyle = pen(a, R.styleable.ThemeProvider_candleStickStrokeDownColor, density);
            candleFillUpStyle = brush(a, R.styleable.ThemeProvider_candleStickFillUpColor);
            candleFillDownStyle = brush(a, R.styleable.ThemeProvider_candleStickFillDownColor);
            upBandLineStyle = pen(a, R.styleable.ThemeProvider_bandStrokeUpColor, density);
            downBandLineStyle = pen(a, R.styleable.ThemeProvider_bandStrokeDownColor, density);
            upBandFillStyle = brush(a, R.styleable.ThemeProvider_bandFillUpColor);
            downBandFillStyle = brush(a, R.styleable.ThemeProvider_bandFillDownColor);
        } finally {
            // Releases the typed array even if reading failed; it must not be used afterwards.
            a.recycle();
        }
    }

    /**
     * Every caller passes density, so lines built here are always one dp wide.
     */
    private static PenStyle pen(TypedArray a, int index, float thickness) {
        return new SolidPenStyle(a.getColor(index, 0), true, thickness, null);
    }

    private static BrushStyle brush(TypedArray a, int index) {
        // A missing color gives zero, a fully transparent fill.
        return new SolidBrushStyle(a.getColor(index, 0));
    }

    @Override
    public int getThemeId() {
        return themeId;
    }

    @Override
    public int getIxveVioSurfaceBackground() {
        return surfaceBackground;
    }

    @Override
    public int getLegendBackground() {
        return legendBackground;
    }

    @Override
    public int getAxisTooltipBackground() {
        return axisTooltipBackground;
    }

    @Override
    public FontStyle getAxisTooltipTextStyle() {
        return axisTooltipTextStyle;
    }

    @Override
    public PenStyle getRenderableSeriesAreaBorderStyle() {
        return areaBorderStyle;
    }

    @Override
    public BrushStyle getRenderableSeriesAreaFillStyle() {
        return areaFillStyle;
    }

    @Override
    public BrushStyle getAxisBandsStyle() {
        return axisBandsStyle;
    }

    @Override
    public PenStyle getMajorGridLinesStyle() {
        return majorGridLinesStyle;
    }

    @Override
    public PenStyle getMinorGridLinesStyle() {
        return minorGridLinesStyle;
    }

    @Override
    public float getMajorTickLineLength() {
        return majorTickLineLength;
    }

    @Override
    public float getMinorTickLineLength() {
        return minorTickLineLength;
    }

    @Override
    public FontStyle getTickTextStyle() {
        return tickTextStyle;
    }

    @Override
    public FontStyle getAxisTitleTextStyle() {
        return axisTitleTextStyle;
    }

    @Override
    public FontStyle getDefaultLabelTextStyle() {
        return defaultLabelTextStyle;
    }

    @Override
    public PenStyle getCursorLineStyle() {
        return cursorLineStyle;
    }

    /**
     * Returns the same object as getCursorLineStyle, not a copy.
     */
    @Override
    public PenStyle getCrossPointerLineStyle() {
        return cursorLineStyle;
    }

    @Override
    public PenStyle getRubberBandStrokeStyle() {
        return rubberBandStrokeStyle;
    }

    @Override
    public BrushStyle getRubberBandFillStyle() {
        return rubberBandFillStyle;
    }

    @Override
    public IResizingGrip getDefaultAnnotationGrip() {
        return annotationGrip;
    }

    @Override
    public PenStyle getDefaultLineAnnotationStyle() {
        return lineAnnotationStyle;
    }

    @Override
    public PenStyle getDefaultLineSeriesStyle() {
        return lineSeriesStyle;
    }

    @Override
    public PenStyle getDefaultColumnLineStyle() {
        return columnLineStyle;
    }

    @Override
    public BrushStyle getDefaultColumnFillStyle() {
        return columnFillStyle;
    }

    @Override
    public BrushStyle getDefaultCandleFillUpStyle() {
        return candleFillUpStyle;
    }

    @Override
    public BrushStyle getDefaultCandleFillDownStyle() {
        return candleFillDownStyle;
    }

    @Override
    public PenStyle getDefaultCandleStrokeUpStyle() {
        return candleStrokeUpStyle;
    }

    @Override
    public PenStyle getDefaultCandleStrokeDownStyle() {
        return candleStrokeDownStyle;
    }

    @Override
    public BrushStyle getDefaultUpBandFillStyle() {
        return upBandFillStyle;
    }

    @Override
    public BrushStyle getDefaultDownBandFillStyle() {
        return downBandFillStyle;
    }

    @Override
    public PenStyle getDefaultUpBandLineStyle() {
        return upBandLineStyle;
    }

    @Override
    public PenStyle getDefaultDownBandLineStyle() {
        return downBandLineStyle;
    }

    @Override
    public FontStyle getDefaultPieSegmentTitleStyle() {
        return pieSegmentTitleStyle;
    }

    /**
     * A filled circle with an outline, hit within its radius.
     */
    private static final class CircleResizingGrip implements IResizingGrip {
        /**
         * Anti-aliased so the edges of the small circle stay smooth.
         */
        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;

        /**
         * Radius and stroke width are in pixels; the constructor passes density-scaled values.
         */
        CircleResizingGrip(int fillColor, int strokeColor, float radius, float strokeWidth) {
            this.radius = radius;
            fillPaint.setColor(fillColor);
            strokePaint.setColor(strokeColor);
            // The stroke style makes the second circle draw only the outline ring.
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
        }

        @Override
        public void onDraw(Canvas canvas, float x, float y) {
            // The fill is drawn first and the stroke second, so the outline stays visible on top.
            canvas.drawCircle(x, y, radius, fillPaint);
            canvas.drawCircle(x, y, radius, strokePaint);
        }

        @Override
        public boolean isHit(float touchX, float touchY, float x, float y) {
            final float dx = touchX - x, dy = touchY - y;
            // Compares squared distances to avoid a square root. A touch exactly on the edge
            // counts as a hit.
            return dx * dx + dy * dy <= radius * radius;
        }
    }
}
