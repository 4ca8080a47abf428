/*
 * Draws a band between two lines, Y and Y1, over shared X values: two filled areas between the
 * lines, each line stroked, then point markers on both. Four style properties describe it: the
 * base stroke and fill pair and the Y1 stroke and fill pair. A theme supplies them as weak values,
 * while the public setters store strong values. During update the digital-line and gap-closing
 * flags are copied into the BandRenderPassData. Drawing reads these flags and the coordinate
 * arrays from that pass data and sends them through the ISeriesDrawingManager between beginDraw
 * and endDraw.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.Color;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.renderableSeries.data.BandRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.BandHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.CompositeHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.LerpBandSeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestXyyPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PointMarkerHitProvider;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;
import com.ixvevio.drawing.common.TextureMappingMode;

public class FastBandRenderableSeries extends XyyRenderableSeriesBase
{
    /**
     * When true, the flag is passed to both the area and line iteration so they draw in digital
     * mode.
     */
    protected final SmartPropertyBoolean isDigitalLineProperty = new SmartPropertyBoolean(invalidateElementCallback, false);
    /**
     * Stroke for the Y1 line; the inherited strokeStyleProperty strokes the Y line.
     */
    protected final SmartProperty<PenStyle> strokeY1StyleProperty = new SmartProperty<>(invalidateElementCallback, SolidPenStyle.DEFAULT_PEN_STYLE);
    protected final SmartProperty<BrushStyle> fillY1BrushStyleProperty = new SmartProperty<>(invalidateElementCallback, new SolidBrushStyle(Color.WHITE));
    protected final SmartProperty<BrushStyle> fillBrushStyleProperty = new SmartProperty<>(invalidateElementCallback, new SolidBrushStyle(Color.WHITE));

    /**
     * Every construction path passes through here, so each band series gets the interpolating
     * series info provider.
     */
    protected FastBandRenderableSeries(BandRenderPassData renderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider)
    {
        super(renderPassData, hitProvider, nearestPointProvider);
        setSeriesInfoProvider(new LerpBandSeriesInfoProvider());
    }

    public FastBandRenderableSeries()
    {
        // Hit tests try point markers and the band itself through one composite; nearest-point
        // lookup uses the two-Y provider.
        this(new BandRenderPassData(),
                new CompositeHitProvider(new PointMarkerHitProvider(), new BandHitProvider()),
                new NearestXyyPointProvider());
    }

    public final boolean isDigitalLine()
    {
        return isDigitalLineProperty.getValue();
    }
    public final void setIsDigitalLine(boolean value)
    {
        isDigitalLineProperty.setStrongValue(value);
    }

    public final PenStyle getStrokeY1Style()
    {
        return strokeY1StyleProperty.getValue();
    }

    public final void setStrokeY1Style(PenStyle value)
    {
        strokeY1StyleProperty.setStrongValue(value);
    }

    public final BrushStyle getFillBrushStyle()
    {
        return fillBrushStyleProperty.getValue();
    }

    public final void setFillBrushStyle(BrushStyle value)
    {
        fillBrushStyleProperty.setStrongValue(value);
    }

    public final BrushStyle getFillY1BrushStyle()
    {
        return fillY1BrushStyleProperty.getValue();
    }

    public final void setFillY1BrushStyle(BrushStyle value)
    {
        fillY1BrushStyleProperty.setStrongValue(value);
    }

    @Override
    public int getSeriesColor() {
        BrushStyle fillStyle = getFillBrushStyle();
        // White stands in when no fill brush is set.
        return fillStyle != null ? fillStyle.getColor() : Color.WHITE;
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider)
    {
        super.applyThemeProvider(themeProvider);
        // Weak values set theme defaults: the Y line and fill take the "down band" styles, the Y1
        // line and fill the "up band" styles.
        strokeStyleProperty.setWeakValue(themeProvider.getDefaultDownBandLineStyle());
        strokeY1StyleProperty.setWeakValue(themeProvider.getDefaultUpBandLineStyle());
        fillBrushStyleProperty.setWeakValue(themeProvider.getDefaultDownBandFillStyle());
        fillY1BrushStyleProperty.setWeakValue(themeProvider.getDefaultUpBandFillStyle());
    }

    @Override
    protected void internalUpdate(IAssetManager2D assetManager, RenderPassState updateState)
    {
        super.internalUpdate(assetManager, updateState);

        BandRenderPassData renderPassData = (BandRenderPassData)getCurrentRenderPassData();

        // Flags are copied into the pass data here, and drawing reads them only from there, so a
        // flag change shows at the next update.
        renderPassData.isDigitalLine = isDigitalLine();
        // Gaps are closed only when NaN values are drawn as ClosedLines; any other mode leaves
        // them open.
        renderPassData.closeGaps = getDrawNaNAs() == LineDrawMode.ClosedLines;
    }

    @Override
    protected void internalDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, ISeriesRenderPassData renderPassData)
    {
        float opacity = getOpacity();
        
        // Fully transparent series skip all drawing, markers included.
        if (opacity == 0)
        {
            return;
        }

        PenStyle strokeStyle = getStrokeStyle();
        BrushStyle fillBrushStyle = getFillBrushStyle();
        PenStyle strokeY1Style = getStrokeY1Style();
        BrushStyle fillY1BrushStyle = getFillY1BrushStyle();

        // Drawing goes ahead if at least one of the four styles is present and visible, even when
        // the others are null or hidden.
        boolean isVisible =
                (strokeStyle != null && strokeStyle.isVisible()) ||
                        (fillBrushStyle != null && fillBrushStyle.isVisible()) ||
                        (strokeY1Style != null && strokeY1Style.isVisible()) ||
                        (fillY1BrushStyle != null && fillY1BrushStyle.isVisible());

        if (isVisible)
        {
            BandRenderPassData bandRenderPassData = (BandRenderPassData)renderPassData;
            IDrawingContext areaDrawingContext = DrawingContexts.getAreaContext();
            IDrawingContext linesDrawingContext = DrawingContexts.getLinesContext();

            ISeriesDrawingManager drawingManager = getServices().getService(ISeriesDrawingManager.class);
            drawingManager.beginDraw(renderContext, bandRenderPassData);

            boolean isDigitalLine = bandRenderPassData.isDigitalLine;
            boolean isClosedLinesMode = bandRenderPassData.closeGaps;
            // Passed on so the area fill can take into account a Y axis whose pixel direction is
            // flipped.
            boolean hasFlippedCoordinates = bandRenderPassData.getYCoordinateCalculator().hasFlippedCoordinates();

            // Areas come first so both lines are drawn over them. Each brush uses per-primitive
            // texture mapping and the series opacity.
            drawingManager.iterateBandArea(areaDrawingContext,
                    assetManager.createBrush(fillBrushStyle, TextureMappingMode.PerPrimitive, opacity),
                    assetManager.createBrush(fillY1BrushStyle, TextureMappingMode.PerPrimitive, opacity),
                    bandRenderPassData.xCoords,
                    bandRenderPassData.yCoords,
                    bandRenderPassData.y1Coords,
                    isDigitalLine,
                    isClosedLinesMode,
                    hasFlippedCoordinates);

            IPen2D curvePen = assetManager.createPen(strokeStyle, opacity);

            IPen2D curve1Pen = assetManager.createPen(strokeY1Style, opacity);

            // The Y line and the Y1 line share the X coordinates and the digital and closed-lines
            // flags, and differ only in pen and Y array.
            drawingManager.iterateLines(linesDrawingContext,
                    curvePen,
                    bandRenderPassData.xCoords,
                    bandRenderPassData.yCoords,
                    isDigitalLine,
                    isClosedLinesMode);

            drawingManager.iterateLines(linesDrawingContext,
                    curve1Pen,
                    bandRenderPassData.xCoords,
                    bandRenderPassData.y1Coords,
                    isDigitalLine,
                    isClosedLinesMode);

            // Point markers are drawn after endDraw, outside the drawing manager, once for Y and
            // once for Y1.
            drawingManager.endDraw();

            drawPointMarkers(renderContext, assetManager, bandRenderPassData.xCoords, bandRenderPassData.yCoords);
            drawPointMarkers(renderContext, assetManager, bandRenderPassData.xCoords, bandRenderPassData.y1Coords);
        }
    }
}
