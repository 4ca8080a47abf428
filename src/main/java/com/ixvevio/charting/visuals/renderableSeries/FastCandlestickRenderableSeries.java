/*
 * Draws an OHLC series as candlesticks, each point with a filled body and wick lines, using
 * separate pen and brush styles for up and down points. The up and down fill styles are smart
 * properties built with invalidateElementCallback; themes write them with setWeakValue, while the
 * public setters use setStrongValue. internalDraw gets the drawing manager service, wraps all
 * drawing between beginDraw and endDraw, and draws candles when the per-point pixel width exceeds
 * 1 and lines otherwise. When a palette provider is set, the pens and brushes are wrapped in
 * callbacks and the provider is passed to the drawing manager along with them.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.OhlcRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.CandlestickHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestOhlcPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IFillPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IStrokePaletteProvider;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.TextureMappingMode;

public class FastCandlestickRenderableSeries extends OhlcRenderableSeriesBase {
    /**
     * Brush style for up bodies. Which points count as up is decided by the drawing manager from
     * the open and close values it is given.
     */
    protected final SmartProperty<BrushStyle> fillUpBrushStyleProperty;
    protected final SmartProperty<BrushStyle> fillDownBrushStyleProperty;

    /**
     * Lets subclasses supply their own render pass data, hit provider and nearest-point provider.
     * The fill defaults set here apply until a theme or a setter replaces them.
     */
    protected FastCandlestickRenderableSeries(final OhlcRenderPassData renderPassData, final IHitProvider hitProvider, final INearestPointProvider nearestPointProvider) {
        super(renderPassData, hitProvider, nearestPointProvider);
        this.fillUpBrushStyleProperty = new SmartProperty<>(invalidateElementCallback, new SolidBrushStyle(0));
        this.fillDownBrushStyleProperty = new SmartProperty<>(invalidateElementCallback, new SolidBrushStyle(0xFF4682B4));
    }

    public FastCandlestickRenderableSeries() {
        // Default wiring: OHLC pass data, candlestick hit testing and nearest-OHLC-point lookup.
        this(new OhlcRenderPassData(), new CandlestickHitProvider(), new NearestOhlcPointProvider());
    }

    public final BrushStyle getFillUpBrushStyle() {
        return this.fillUpBrushStyleProperty.getValue();
    }

    public final void setFillUpBrushStyle(final BrushStyle newFillUpBrushStyle) {
        // Stored with setStrongValue, while applyThemeProvider writes theme defaults with
        // setWeakValue.
        this.fillUpBrushStyleProperty.setStrongValue(newFillUpBrushStyle);
    }

    public final BrushStyle getFillDownBrushStyle() {
        return this.fillDownBrushStyleProperty.getValue();
    }

    public final void setFillDownBrushStyle(final BrushStyle newFillDownBrushStyle) {
        this.fillDownBrushStyleProperty.setStrongValue(newFillDownBrushStyle);
    }

    @Override
    public void applyThemeProvider(final IThemeProvider themeProvider) {
        // The base call runs first so the inherited styles are themed before the two candle fill
        // styles.
        super.applyThemeProvider(themeProvider);
        this.fillDownBrushStyleProperty.setWeakValue(themeProvider.getDefaultCandleFillDownStyle());
        this.fillUpBrushStyleProperty.setWeakValue(themeProvider.getDefaultCandleFillUpStyle());
    }

    @Override
    protected void internalDraw(final IRenderContext2D renderContext, final IAssetManager2D assetManager, final ISeriesRenderPassData renderPassData) {
        // The cast requires OHLC pass data, which the constructors provide. Any other pass-data
        // type fails here with a ClassCastException.
        final OhlcRenderPassData rpd = (OhlcRenderPassData) renderPassData;

        final ISeriesDrawingManager drawingManager = this.getServices().getService(ISeriesDrawingManager.class);

        drawingManager.beginDraw(renderContext, rpd);

        // The threshold is strictly greater than one pixel. A width of 6 px draws candlesticks,
        // while 1 px or 0.7 px goes to drawAsLines, because such a body would be no wider than a
        // line.
        if (rpd.dataPointWidthPx > 1) {
            drawCandlesticks(assetManager, drawingManager, rpd);
        } else {
            drawAsLines(assetManager, drawingManager, rpd);
        }

        drawingManager.endDraw();
    }

    private void drawCandlesticks(final IAssetManager2D assetManager, final ISeriesDrawingManager drawingManager, final OhlcRenderPassData rpd) {

        final float opacity = this.getOpacity();

        // With zero opacity the method returns before any pen or brush is created.
        if (opacity == 0) {
            return;
        }

        final PenStyle upWickPenStyle = this.getStrokeUpStyle();
        final PenStyle downWickPenStyle = this.getStrokeDownStyle();
        final BrushStyle upFillBrushStyle = this.getFillUpBrushStyle();
        final BrushStyle downFillBrushStyle = this.getFillDownBrushStyle();

        // A single null style cancels the whole candle pass, even when the other three are set.
        if (upWickPenStyle == null || downWickPenStyle == null || upFillBrushStyle == null || downFillBrushStyle == null) {
            return;
        }

        // Drawing is skipped only when all four styles are invisible. If any one is visible, all
        // four assets are created and passed on.
        if (!upWickPenStyle.isVisible()
                && !downWickPenStyle.isVisible()
                && !upFillBrushStyle.isVisible()
                && !downFillBrushStyle.isVisible()) {
            return;
        }

        final IPen2D upWickPen = assetManager.createPen(upWickPenStyle, opacity);
        final IPen2D downWickPen = assetManager.createPen(downWickPenStyle, opacity);
        // Both fills use PerPrimitive texture mapping, fixed here, where the column series reads
        // its mapping mode from a property.
        final IBrush2D upFillBrush = assetManager.createBrush(upFillBrushStyle, TextureMappingMode.PerPrimitive, opacity);
        final IBrush2D downFillBrush = assetManager.createBrush(downFillBrushStyle, TextureMappingMode.PerPrimitive, opacity);

        final IDrawingContext penDrawingContext = DrawingContexts.getLineDrawingContext();
        final IDrawingContext brushDrawingContext = DrawingContexts.getFillDrawingContext();

        final IPaletteProvider paletteProvider = getPaletteProvider();

        if (paletteProvider != null) {
            // The provider may implement the stroke interface, the fill interface or both. Each
            // Guard.as result is handed unchanged to the drawing manager.
            final IStrokePaletteProvider strokePalette = Guard.as(paletteProvider, IStrokePaletteProvider.class);
            final IFillPaletteProvider fillPalette = Guard.as(paletteProvider, IFillPaletteProvider.class);

            // The wrappers take the asset manager together with the pre-built pens and brushes,
            // and are passed with the palette providers in place of the raw assets.
            final CandleBrushDrawCallback brushDrawingContextWrapped = new CandleBrushDrawCallback(assetManager, upFillBrush, downFillBrush, downFillBrush);
            final CandlePenDrawCallback penDrawingContextWrapped = new CandlePenDrawCallback(assetManager, upWickPen, downWickPen, downWickPen);

            drawingManager.iterateCandlestisks(brushDrawingContext, brushDrawingContextWrapped, penDrawingContext, penDrawingContextWrapped, rpd.xCoords, rpd.openCoords,
                    rpd.highCoords, rpd.lowCoords, rpd.closeCoords, rpd.openValues, rpd.closeValues, fillPalette, strokePalette, rpd.dataPointWidthPx);
        } else {
            // With no palette provider, the plain up and down brushes and pens go straight to the
            // drawing manager.
            drawingManager.iterateCandlestisks(brushDrawingContext, upFillBrush, downFillBrush, penDrawingContext, upWickPen, downWickPen, rpd.xCoords, rpd.openCoords, rpd.highCoords, rpd.lowCoords,
                    rpd.closeCoords, rpd.openValues, rpd.closeValues, rpd.dataPointWidthPx);
        }
    }
}
