/*
 * Draws open/high/low/close data as bars, or as lines when each data point is too narrow for bars.
 * internalDraw opens a pass on the series' ISeriesDrawingManager service, picks bars or lines by
 * the pixel width per data point, then closes the pass. drawOhlcBars builds the up and down pens
 * at the series opacity and hands the coordinate and value arrays of the OhlcRenderPassData to
 * iterateOhlc. When a palette provider is set, it wraps the pens so colors can vary per point.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.OhlcRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.CandlestickHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestOhlcPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IStrokePaletteProvider;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;

public class FastOhlcRenderableSeries extends OhlcRenderableSeriesBase {
    public FastOhlcRenderableSeries() {
        this(new OhlcRenderPassData(), new CandlestickHitProvider(), new NearestOhlcPointProvider());
    }

    protected FastOhlcRenderableSeries(OhlcRenderPassData renderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) {
        super(renderPassData, hitProvider, nearestPointProvider);
    }

    @Override
    protected void internalDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, ISeriesRenderPassData renderPassData) {
        // The cast relies on the render pass data being an OhlcRenderPassData, which the public
        // constructor supplies.
        final OhlcRenderPassData ohlcRenderData = (OhlcRenderPassData) renderPassData;
        final ISeriesDrawingManager drawingManager = getServices().getService(ISeriesDrawingManager.class);

        // Both drawing branches run between beginDraw and endDraw, so the pass is closed whichever
        // one is taken.
        drawingManager.beginDraw(renderContext, ohlcRenderData);
        // The check is strict, so a width of exactly 1 pixel still takes the line path and a width
        // of 2 draws bars.
        if (ohlcRenderData.dataPointWidthPx > 1)
            drawOhlcBars(assetManager, drawingManager, ohlcRenderData);
        else
            drawAsLines(assetManager, drawingManager, ohlcRenderData);
        drawingManager.endDraw();
    }

    private void drawOhlcBars(IAssetManager2D assetManager, ISeriesDrawingManager drawingManager, OhlcRenderPassData ohlcRenderData) {
        final float opacity = getOpacity();

        // A fully transparent series returns before any pen is created.
        if (opacity == 0f)
            return;

        final PenStyle strokeUpStyle = getStrokeUpStyle();
        final PenStyle strokeDownStyle = getStrokeDownStyle();

        // Both styles must exist, but one visible style is enough to go on drawing.
        if (strokeUpStyle == null || strokeDownStyle == null)
            return;

        if (!strokeUpStyle.isVisible() && !strokeDownStyle.isVisible())
            return;

        final IPen2D upPen = assetManager.createPen(strokeUpStyle, opacity);
        final IPen2D downPen = assetManager.createPen(strokeDownStyle, opacity);

        final IDrawingContext dc = DrawingContexts.getOhlcDrawingContext();

        final IPaletteProvider paletteProvider = getPaletteProvider();

        // With a palette provider, the stroke palette provider and the open and close values go to
        // iterateOhlc together with the wrapped pens.
        if (paletteProvider != null) {
            final IStrokePaletteProvider strokePaletteProvider = Guard.as(paletteProvider, IStrokePaletteProvider.class);
            drawingManager.iterateOhlc(dc, new PaletteStrokePen(assetManager, upPen, downPen, downPen),
                    ohlcRenderData.xCoords, ohlcRenderData.openCoords, ohlcRenderData.highCoords, ohlcRenderData.lowCoords, ohlcRenderData.closeCoords,
                    ohlcRenderData.openValues, ohlcRenderData.closeValues, strokePaletteProvider, ohlcRenderData.dataPointWidthPx);
        } else {
            drawingManager.iterateOhlc(dc, upPen, downPen,
                    ohlcRenderData.xCoords, ohlcRenderData.openCoords, ohlcRenderData.highCoords, ohlcRenderData.lowCoords, ohlcRenderData.closeCoords,
                    ohlcRenderData.openValues, ohlcRenderData.closeValues, ohlcRenderData.dataPointWidthPx);
        }
    }
}
