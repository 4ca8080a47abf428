/*
 * Fluent builders that configure chart renderable series: each nested builder creates one series
 * instance in its constructor, and every with-method writes one property on that same instance and
 * returns the builder so calls can chain. The abstract base holds setters shared by all series
 * types: axis ids, data series, stroke, point marker, NaN drawing, resampling, zero line, palette
 * and series-info providers. Each static nested subclass adds setters for its own series type and
 * overrides getThis to return itself. Solid pens are assembled through
 * PenStyleBuilder.SolidPenStyleBuilder with the builder's display metrics, and fills through
 * SolidBrushStyle or LinearGradientBrushStyle. Because each call replaces the stored value, the
 * last call for a given property wins.
 */
package com.ixvevio.extensions.builders;

import android.util.DisplayMetrics;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.visuals.pointmarkers.IPointMarker;
import com.ixvevio.charting.visuals.renderableSeries.BaseRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.ColorMap;
import com.ixvevio.charting.visuals.renderableSeries.ErrorDirection;
import com.ixvevio.charting.visuals.renderableSeries.ErrorMode;
import com.ixvevio.charting.visuals.renderableSeries.ErrorType;
import com.ixvevio.charting.visuals.renderableSeries.FastBandRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastBubbleRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastCandlestickRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastColumnRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastErrorBarsRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastFixedErrorBarsRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastImpulseRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastMountainRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastOhlcRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastUniformHeatmapRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.LineDrawMode;
import com.ixvevio.charting.visuals.renderableSeries.StackedColumnRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.StackedMountainRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.XyScatterRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ISeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.LinearGradientBrushStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.extensions.builders.base.PenStyleBuilder;
import com.ixvevio.extensions.builders.base.RenderableSeriesCoreBuilder;

/**
 * The self-referencing TBuilder parameter lets methods declared here return the concrete subclass
 * type. A chain like withXAxisId("x").withIsDigitalLine(true) on a FastLineRenderableSeriesBuilder
 * therefore still compiles. Each subclass passes itself as TBuilder so that getThis is
 * type-correct.
 */
public abstract class RenderableSeriesBuilder<
        TRenderableSeries extends BaseRenderableSeries,
        TBuilder extends RenderableSeriesBuilder<TRenderableSeries, TBuilder>>
        extends RenderableSeriesCoreBuilder<TRenderableSeries, TBuilder> {

    /**
     * Thickness used by the color-only stroke overloads here and in the band and OHLC builders;
     * this class passes it to SolidPenStyleBuilder.withThickness unchanged.
     */
    public static final float DEFAULT_STROKE_THICKNESS = 2f;
    /**
     * Anti-aliasing flag supplied when a stroke overload is called without one, so strokes built
     * through the shorter overloads request no anti-aliasing.
     */
    public static final boolean DEFAULT_ANTIALIASING_MODE = false;

    /**
     * Package-private, so only code in this package can create these builders. The series passed
     * in is the single object every with-method mutates, and the display metrics are later handed
     * to each pen style builder.
     */
    RenderableSeriesBuilder(final TRenderableSeries renderableSeries, final DisplayMetrics displayMetrics) {
        super(renderableSeries, displayMetrics);
    }

    /**
     * The axis id is passed through as given; this builder does not check that an axis with that
     * id exists.
     */
    public TBuilder withXAxisId(final String xAxisId) {
        this.renderableSeries.setXAxisId(xAxisId);
        return getThis();
    }

    public TBuilder withYAxisId(final String yAxisId) {
        this.renderableSeries.setYAxisId(yAxisId);
        return getThis();
    }

    /**
     * Attaches the data the series will draw; a second call replaces the first.
     */
    public TBuilder withDataSeries(final IDataSeries dataSeries) {
        this.renderableSeries.setDataSeries(dataSeries);
        return getThis();
    }

    /**
     * Builds a solid pen from color, thickness and anti-aliasing through a fresh
     * SolidPenStyleBuilder that shares this builder's display metrics, then sets it as the series
     * stroke. The shorter overloads below funnel into this one, so changes to how solid strokes
     * are built belong here.
     */
    public TBuilder withStrokeStyle(final int color, final float thickness, final boolean isAntiAliased) {
        this.renderableSeries.setStrokeStyle(new PenStyleBuilder.SolidPenStyleBuilder(displayMetrics).withThickness(thickness).withColor(color).withAntiAliasing(isAntiAliased).build());
        return getThis();
    }

    /**
     * Fills in the anti-aliasing default: withStrokeStyle(c, 3f) becomes withStrokeStyle(c, 3f,
     * false).
     */
    public TBuilder withStrokeStyle(final int color, final float thickness) {
        return withStrokeStyle(color, thickness, DEFAULT_ANTIALIASING_MODE);
    }

    /**
     * Fills in both defaults through a two-step chain: withStrokeStyle(c) calls withStrokeStyle(c,
     * 2f), which calls withStrokeStyle(c, 2f, false).
     */
    public TBuilder withStrokeStyle(final int color) {
        return withStrokeStyle(color, DEFAULT_STROKE_THICKNESS);
    }

    /**
     * Takes a prebuilt pen as is, bypassing SolidPenStyleBuilder and both default constants, so
     * thickness and anti-aliasing are whatever the given pen carries.
     */
    public TBuilder withStrokeStyle(final PenStyle penStyle) {
        this.renderableSeries.setStrokeStyle(penStyle);
        return getThis();
    }

    public TBuilder withPointMarker(final IPointMarker pointMarker) {
        this.renderableSeries.setPointMarker(pointMarker);
        return getThis();
    }

    /**
     * The mode goes to setDrawNaNAs. The method name and the setter differ, so search for
     * setDrawNaNAs when tracing this option.
     */
    public TBuilder withDrawLineMode(final LineDrawMode mode) {
        this.renderableSeries.setDrawNaNAs(mode);
        return getThis();
    }

    /**
     * Stores the resampling mode on the series; this builder applies no default of its own.
     */
    public TBuilder withResamplingMode(final ResamplingMode mode) {
        this.renderableSeries.setResamplingMode(mode);
        return getThis();
    }

    /**
     * The value goes to setZeroLineY and, like the other setters, is stored without range checks.
     */
    public TBuilder withZeroLine(final double zeroLine) {
        this.renderableSeries.setZeroLineY(zeroLine);
        return getThis();
    }

    /**
     * Attaches a palette provider; a later call replaces any provider set earlier through this
     * builder.
     */
    public TBuilder withPaletteProvider(final IPaletteProvider paletteProvider) {
        this.renderableSeries.setPaletteProvider(paletteProvider);
        return getThis();
    }

    /**
     * Attaches the provider used for series info; as with the other setters, a later call replaces
     * it.
     */
    public TBuilder withSeriesInfoProvider(final ISeriesInfoProvider seriesInfoProvider) {
        this.renderableSeries.setSeriesInfoProvider(seriesInfoProvider);
        return getThis();
    }

    /**
     * Builds a FastLineRenderableSeries, adding only the digital-line flag to the shared setters.
     */
    public static class FastLineRenderableSeriesBuilder extends RenderableSeriesBuilder<FastLineRenderableSeries, FastLineRenderableSeriesBuilder> {

        FastLineRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new FastLineRenderableSeries(), displayMetrics);
        }

        /**
         * Returns this directly rather than through getThis; both give the same object because
         * getThis here returns this.
         */
        public FastLineRenderableSeriesBuilder withIsDigitalLine(final boolean isDigitalLine) {
            this.renderableSeries.setIsDigitalLine(isDigitalLine);
            return this;
        }

        /**
         * Returning this with the concrete type is what lets inherited with-methods chain into
         * this class's own setters.
         */
        @Override
        protected FastLineRenderableSeriesBuilder getThis() {
            return this;
        }
    }

    /**
     * Builds a FastBubbleRenderableSeries, adding a z scale factor, a bubble fill brush and an
     * automatic z-range flag.
     */
    public static class FastBubbleRenderableSeriesBuilder extends RenderableSeriesBuilder<FastBubbleRenderableSeries, FastBubbleRenderableSeriesBuilder> {

        FastBubbleRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new FastBubbleRenderableSeries(), displayMetrics);
        }

        /**
         * The factor is stored unchanged; this builder does not check it for zero or negative
         * values.
         */
        public FastBubbleRenderableSeriesBuilder withZScaleFactor(final double zScaleFactor) {
            this.renderableSeries.setZScaleFactor(zScaleFactor);
            return getThis();
        }

        /**
         * Takes any BrushStyle, so the caller must build a solid or gradient fill; unlike the
         * column builders, there is no color shortcut here.
         */
        public FastBubbleRenderableSeriesBuilder withBubbleBrushStyle(final BrushStyle bubbleBrushStyle) {
            this.renderableSeries.setBubbleBrushStyle(bubbleBrushStyle);
            return getThis();
        }

        public FastBubbleRenderableSeriesBuilder withAutoZRange(final boolean autoZRange) {
            this.renderableSeries.setAutoZRange(autoZRange);
            return getThis();
        }

        @Override
        protected FastBubbleRenderableSeriesBuilder getThis() {
            return this;
        }
    }

    /**
     * Builds a FastColumnRenderableSeries. withFillColor and withLinearGradientColors both write
     * the same fill brush, so whichever is called last decides the fill.
     */
    public static class FastColumnRenderableSeriesBuilder extends RenderableSeriesBuilder<FastColumnRenderableSeries, FastColumnRenderableSeriesBuilder> {

        FastColumnRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new FastColumnRenderableSeries(), displayMetrics);
        }

        /**
         * Each call wraps the color in a new SolidBrushStyle.
         */
        public FastColumnRenderableSeriesBuilder withFillColor(final int fillColor) {
            this.renderableSeries.setFillBrushStyle(new SolidBrushStyle(fillColor));
            return getThis();
        }

        /**
         * Every gradient setter in this file passes the same fixed 0, 0, 0, 1 arguments before the
         * two colors, so only the colors vary between calls. Changing the gradient geometry means
         * editing each of these call sites.
         */
        public FastColumnRenderableSeriesBuilder withLinearGradientColors(final int startColor, final int endColor) {
            this.renderableSeries.setFillBrushStyle(new LinearGradientBrushStyle(0, 0, 0, 1, startColor, endColor));
            return getThis();
        }

        /**
         * The width is stored as given on the series; no range check happens in this builder.
         */
        public FastColumnRenderableSeriesBuilder withDataPointWidth(final double dataPointWidth) {
            this.renderableSeries.setDataPointWidth(dataPointWidth);
            return getThis();
        }

        @Override
        protected FastColumnRenderableSeriesBuilder getThis() {
            return this;
        }
    }

    /**
     * Builds a FastMountainRenderableSeries. Both area setters write setAreaStyle, so the solid
     * and gradient area methods overwrite each other. The inherited stroke goes through a
     * different setter and is not affected by them.
     */
    public static class FastMountainRenderableSeriesBuilder extends RenderableSeriesBuilder<FastMountainRenderableSeries, FastMountainRenderableSeriesBuilder> {

        FastMountainRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new FastMountainRenderableSeries(), displayMetrics);
        }

        public FastMountainRenderableSeriesBuilder withIsDigitalLine(final boolean isDigitalLine) {
            this.renderableSeries.setIsDigitalLine(isDigitalLine);
            return this;
        }

        /**
         * Solid area fill; a later withAreaFillLinearGradientColors call replaces it, and the
         * reverse also holds.
         */
        public FastMountainRenderableSeriesBuilder withAreaFillColor(final int areaFillColor) {
            this.renderableSeries.setAreaStyle(new SolidBrushStyle(areaFillColor));
            return this;
        }

        public FastMountainRenderableSeriesBuilder withAreaFillLinearGradientColors(final int startColor, final int endColor) {
            this.renderableSeries.setAreaStyle(new LinearGradientBrushStyle(0, 0, 0, 1, startColor, endColor));
            return this;
        }


        @Override
        protected FastMountainRenderableSeriesBuilder getThis() {
            return this;
        }
    }

    /**
     * Builds a FastImpulseRenderableSeries with no setters beyond the shared ones; only getThis is
     * needed to fix the builder type.
     */
    public static class FastImpulseRenderableSeriesBuilder extends RenderableSeriesBuilder<FastImpulseRenderableSeries, FastImpulseRenderableSeriesBuilder> {

        FastImpulseRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new FastImpulseRenderableSeries(), displayMetrics);
        }

        @Override
        protected FastImpulseRenderableSeriesBuilder getThis() {
            return this;
        }
    }

    /**
     * Builds an XyScatterRenderableSeries and adds nothing beyond the inherited setters such as
     * withPointMarker.
     */
    public static class XyScatterRenderableSeriesBuilder extends RenderableSeriesBuilder<XyScatterRenderableSeries, XyScatterRenderableSeriesBuilder> {

        XyScatterRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new XyScatterRenderableSeries(), displayMetrics);
        }

        @Override
        protected XyScatterRenderableSeriesBuilder getThis() {
            return this;
        }
    }

    /**
     * Builds a FastBandRenderableSeries, which carries two sets of styles. The inherited stroke
     * methods set the main pen and the Y1 methods set a second pen. Likewise, withFillColor and
     * withLinearGradientColors set one fill brush, while withFillY1Color and
     * withY1LinearGradientColors set the other.
     */
    public static class FastBandRenderableSeriesBuilder extends RenderableSeriesBuilder<FastBandRenderableSeries, FastBandRenderableSeriesBuilder> {

        FastBandRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new FastBandRenderableSeries(), displayMetrics);
        }

        /**
         * Mirrors the three-argument withStrokeStyle but targets setStrokeY1Style. It uses the
         * same default constants, so withStrokeY1Style(c) resolves to thickness 2f with no
         * anti-aliasing.
         */
        public FastBandRenderableSeriesBuilder withStrokeY1Style(final int color, final float thickness, final boolean isAntiAliased) {
            this.renderableSeries.setStrokeY1Style(new PenStyleBuilder.SolidPenStyleBuilder(displayMetrics).withThickness(thickness).withColor(color).withAntiAliasing(isAntiAliased).build());
            return this;
        }

        public FastBandRenderableSeriesBuilder withStrokeY1Style(final int color, final float thickness) {
            return withStrokeY1Style(color, thickness, DEFAULT_ANTIALIASING_MODE);
        }

        public FastBandRenderableSeriesBuilder withStrokeY1Style(final int color) {
            return withStrokeY1Style(color, DEFAULT_STROKE_THICKNESS);
        }

        /**
         * Prebuilt pen for the Y1 line, bypassing SolidPenStyleBuilder and the defaults.
         */
        public FastBandRenderableSeriesBuilder withStrokeY1Style(final PenStyle strokeY1) {
            this.renderableSeries.setStrokeY1Style(strokeY1);
            return this;
        }

        /**
         * The solid and gradient setters for this fill share setFillBrushStyle, so the last one
         * called wins; the Y1 fill is set independently below.
         */
        public FastBandRenderableSeriesBuilder withFillColor(final int fillColor) {
            this.renderableSeries.setFillBrushStyle(new SolidBrushStyle(fillColor));
            return this;
        }

        public FastBandRenderableSeriesBuilder withLinearGradientColors(final int startColor, final int endColor) {
            this.renderableSeries.setFillBrushStyle(new LinearGradientBrushStyle(0, 0, 0, 1, startColor, endColor));
            return this;
        }

        /**
         * Writes the Y1 fill brush only and leaves the main fill as it was.
         */
        public FastBandRenderableSeriesBuilder withFillY1Color(final int fillColorY1) {
            this.renderableSeries.setFillY1BrushStyle(new SolidBrushStyle(fillColorY1));
            return this;
        }

        public FastBandRenderableSeriesBuilder withY1LinearGradientColors(final int startColor, final int endColor) {
            this.renderableSeries.setFillY1BrushStyle(new LinearGradientBrushStyle(0, 0, 0, 1, startColor, endColor));
            return this;
        }

        public FastBandRenderableSeriesBuilder withIsDigitalLine(final boolean isDigitalLine) {
            this.renderableSeries.setIsDigitalLine(isDigitalLine);
            return this;
        }

        @Override
        protected FastBandRenderableSeriesBuilder getThis() {
            return this;
        }
    }

    /**
     * Builds a FastOhlcRenderableSeries with separate pens for up and down bars.
     */
    public static class FastOhlcRenderableSeriesBuilder extends RenderableSeriesBuilder<FastOhlcRenderableSeries, FastOhlcRenderableSeriesBuilder> {

        FastOhlcRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new FastOhlcRenderableSeries(), displayMetrics);
        }

        /**
         * Sets color and thickness but never calls withAntiAliasing. Anti-aliasing is therefore
         * left to SolidPenStyleBuilder's own setting rather than DEFAULT_ANTIALIASING_MODE.
         */
        public FastOhlcRenderableSeriesBuilder withStrokeUp(final int color, final float thickness) {
            this.renderableSeries.setStrokeUpStyle(new PenStyleBuilder.SolidPenStyleBuilder(displayMetrics).withColor(color).withThickness(thickness).build());
            return this;
        }

        /**
         * withStrokeUp(c) resolves to withStrokeUp(c, 2f).
         */
        public FastOhlcRenderableSeriesBuilder withStrokeUp(final int color) {
            return withStrokeUp(color, DEFAULT_STROKE_THICKNESS);
        }

        /**
         * Builds the pen the same way as withStrokeUp but stores it through setStrokeDownStyle,
         * leaving the up pen unaffected.
         */
        public FastOhlcRenderableSeriesBuilder withStrokeDown(final int color, final float thickness) {
            this.renderableSeries.setStrokeDownStyle(new PenStyleBuilder.SolidPenStyleBuilder(displayMetrics).withColor(color).withThickness(thickness).build());
            return this;
        }

        public FastOhlcRenderableSeriesBuilder withStrokeDown(final int color) {
            return withStrokeDown(color, DEFAULT_STROKE_THICKNESS);
        }

        @Override
        protected FastOhlcRenderableSeriesBuilder getThis() {
            return this;
        }
    }

    /**
     * Builds a FastCandlestickRenderableSeries with up and down pens and up and down fill brushes.
     * Each of the four is set independently, while the solid and gradient setters for the same
     * direction overwrite each other.
     */
    public static class FastCandlestickRenderableSeriesBuilder extends RenderableSeriesBuilder<FastCandlestickRenderableSeries, FastCandlestickRenderableSeriesBuilder> {

        FastCandlestickRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new FastCandlestickRenderableSeries(), displayMetrics);
        }

        /**
         * Only the color is passed, with no thickness or anti-aliasing call. Unlike the OHLC
         * builder, the thickness therefore comes from SolidPenStyleBuilder rather than
         * DEFAULT_STROKE_THICKNESS.
         */
        public FastCandlestickRenderableSeriesBuilder withStrokeUp(final int color) {
            this.renderableSeries.setStrokeUpStyle(new PenStyleBuilder.SolidPenStyleBuilder(displayMetrics).withColor(color).build());
            return this;
        }

        public FastCandlestickRenderableSeriesBuilder withStrokeDown(final int color) {
            this.renderableSeries.setStrokeDownStyle(new PenStyleBuilder.SolidPenStyleBuilder(displayMetrics).withColor(color).build());
            return this;
        }

        /**
         * withFillUpColor and withFillUpLinearGradientColors both write setFillUpBrushStyle; the
         * down fill is untouched.
         */
        public FastCandlestickRenderableSeriesBuilder withFillUpColor(final int color) {
            this.renderableSeries.setFillUpBrushStyle(new SolidBrushStyle(color));
            return this;
        }

        /**
         * Down-direction counterpart of withFillUpColor; it shares setFillDownBrushStyle with
         * withFillDownLinearGradientColors.
         */
        public FastCandlestickRenderableSeriesBuilder withFillDownColor(final int color) {
            this.renderableSeries.setFillDownBrushStyle(new SolidBrushStyle(color));
            return this;
        }

        public FastCandlestickRenderableSeriesBuilder withFillUpLinearGradientColors(final int startColor, final int endColor) {
            this.renderableSeries.setFillUpBrushStyle(new LinearGradientBrushStyle(0, 0, 0, 1, startColor, endColor));
            return this;
        }

        public FastCandlestickRenderableSeriesBuilder withFillDownLinearGradientColors(final int startColor, final int endColor) {
            this.renderableSeries.setFillDownBrushStyle(new LinearGradientBrushStyle(0, 0, 0, 1, startColor, endColor));
            return this;
        }

        @Override
        protected FastCandlestickRenderableSeriesBuilder getThis() {
            return this;
        }
    }

    /**
     * Builds a FastErrorBarsRenderableSeries; direction, type and mode are enum values passed
     * straight to the series.
     */
    public static class FastErrorBarsRenderableSeriesBuilder extends RenderableSeriesBuilder<FastErrorBarsRenderableSeries, FastErrorBarsRenderableSeriesBuilder> {

        FastErrorBarsRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new FastErrorBarsRenderableSeries(), displayMetrics);
        }

        public FastErrorBarsRenderableSeriesBuilder withErrorDirection(final ErrorDirection direction) {
            this.renderableSeries.setErrorDirection(direction);
            return this;
        }

        public FastErrorBarsRenderableSeriesBuilder withErrorType(final ErrorType errorType) {
            this.renderableSeries.setErrorType(errorType);
            return this;
        }

        public FastErrorBarsRenderableSeriesBuilder withErrorMode(final ErrorMode errorMode) {
            this.renderableSeries.setErrorMode(errorMode);
            return this;
        }

        @Override
        protected FastErrorBarsRenderableSeriesBuilder getThis() {
            return this;
        }
    }

    /**
     * Builds a FastFixedErrorBarsRenderableSeries with the same three enum setters as
     * FastErrorBarsRenderableSeriesBuilder, plus fixed high and low error amounts. The two
     * builders share no code beyond the base class, so a change to one set of enum setters must be
     * repeated in the other.
     */
    public static class FastFixedErrorBarsRenderableSeriesBuilder extends RenderableSeriesBuilder<FastFixedErrorBarsRenderableSeries, FastFixedErrorBarsRenderableSeriesBuilder> {

        FastFixedErrorBarsRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new FastFixedErrorBarsRenderableSeries(), displayMetrics);
        }

        public FastFixedErrorBarsRenderableSeriesBuilder withErrorDirection(final ErrorDirection direction) {
            this.renderableSeries.setErrorDirection(direction);
            return this;
        }

        public FastFixedErrorBarsRenderableSeriesBuilder withErrorType(final ErrorType errorType) {
            this.renderableSeries.setErrorType(errorType);
            return this;
        }

        public FastFixedErrorBarsRenderableSeriesBuilder withErrorMode(final ErrorMode errorMode) {
            this.renderableSeries.setErrorMode(errorMode);
            return this;
        }

        /**
         * High and low errors are set independently; nothing here requires either to be
         * non-negative or relates one to the other.
         */
        public FastFixedErrorBarsRenderableSeriesBuilder withHighError(final double highError) {
            this.renderableSeries.setErrorHigh(highError);
            return this;
        }

        public FastFixedErrorBarsRenderableSeriesBuilder withLowError(final double lowError) {
            this.renderableSeries.setErrorLow(lowError);
            return this;
        }

        @Override
        protected FastFixedErrorBarsRenderableSeriesBuilder getThis() {
            return this;
        }
    }

    /**
     * Builds a FastUniformHeatmapRenderableSeries from a color map, minimum and maximum values,
     * and per-cell text options.
     */
    public static class FastUniformHeatmapRenderableSeriesBuilder extends RenderableSeriesBuilder<FastUniformHeatmapRenderableSeries, FastUniformHeatmapRenderableSeriesBuilder> {

        FastUniformHeatmapRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new FastUniformHeatmapRenderableSeries(), displayMetrics);
        }

        public FastUniformHeatmapRenderableSeriesBuilder withColorMap(final ColorMap colorMap) {
            this.renderableSeries.setColorMap(colorMap);
            return this;
        }

        /**
         * Minimum and maximum are written independently and in any call order; this builder does
         * not compare them.
         */
        public FastUniformHeatmapRenderableSeriesBuilder withMinimum(final double minimum) {
            this.renderableSeries.setMinimum(minimum);
            return this;
        }

        public FastUniformHeatmapRenderableSeriesBuilder withMaximum(final double maximum) {
            this.renderableSeries.setMaximum(maximum);
            return this;
        }

        /**
         * The text flag and withCellTextStyle are separate setters, so a font style can be stored
         * while the flag stays false.
         */
        public FastUniformHeatmapRenderableSeriesBuilder withDrawTextInCell(final boolean drawTextInCell) {
            this.renderableSeries.setDrawTextInCell(drawTextInCell);
            return this;
        }

        public FastUniformHeatmapRenderableSeriesBuilder withCellTextStyle(final FontStyle fontStyle) {
            this.renderableSeries.setCellTextStyle(fontStyle);
            return this;
        }

        @Override
        protected FastUniformHeatmapRenderableSeriesBuilder getThis() {
            return this;
        }
    }

    /**
     * Builds a StackedColumnRenderableSeries. It repeats the fill and width setters of
     * FastColumnRenderableSeriesBuilder because the two extend the base with different series
     * types.
     */
    public static class StackedColumnRenderableSeriesBuilder extends RenderableSeriesBuilder<StackedColumnRenderableSeries, StackedColumnRenderableSeriesBuilder> {

        StackedColumnRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new StackedColumnRenderableSeries(), displayMetrics);
        }

        public StackedColumnRenderableSeriesBuilder withFillColor(final int fillColor) {
            this.renderableSeries.setFillBrushStyle(new SolidBrushStyle(fillColor));
            return this;
        }

        public StackedColumnRenderableSeriesBuilder withLinearGradientColors(final int startColor, final int endColor) {
            this.renderableSeries.setFillBrushStyle(new LinearGradientBrushStyle(0, 0, 0, 1, startColor, endColor));
            return this;
        }

        public StackedColumnRenderableSeriesBuilder withDataPointWidth(final double dataPointWidth) {
            this.renderableSeries.setDataPointWidth(dataPointWidth);
            return this;
        }

        @Override
        protected StackedColumnRenderableSeriesBuilder getThis() {
            return this;
        }
    }

    /**
     * Builds a StackedMountainRenderableSeries. Its withFillColor and withLinearGradientColors
     * write setAreaStyle, the same setter the FastMountain builder reaches through
     * withAreaFillColor, so the two mountain builders use different method names for the same
     * property.
     */
    public static class StackedMountainRenderableSeriesBuilder extends RenderableSeriesBuilder<StackedMountainRenderableSeries, StackedMountainRenderableSeriesBuilder> {

        StackedMountainRenderableSeriesBuilder(final DisplayMetrics displayMetrics) {
            super(new StackedMountainRenderableSeries(), displayMetrics);
        }

        public StackedMountainRenderableSeriesBuilder withIsDigitalLine(final boolean isDigitalLine) {
            this.renderableSeries.setIsDigitalLine(isDigitalLine);
            return this;
        }

        /**
         * Solid area fill; withLinearGradientColors below writes the same area style, so the later
         * call wins.
         */
        public StackedMountainRenderableSeriesBuilder withFillColor(final int fillColor) {
            this.renderableSeries.setAreaStyle(new SolidBrushStyle(fillColor));
            return this;
        }

        public StackedMountainRenderableSeriesBuilder withLinearGradientColors(final int startColor, final int endColor) {
            this.renderableSeries.setAreaStyle(new LinearGradientBrushStyle(0, 0, 0, 1, startColor, endColor));
            return this;
        }

        @Override
        protected StackedMountainRenderableSeriesBuilder getThis() {
            return this;
        }
    }
}
