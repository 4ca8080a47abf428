/*
 * Draws a column series. internalUpdate runs after the base update and stores two values on the
 * ColumnRenderPassData: the column width in pixels and the pixel coordinate of the y zero line.
 * internalDraw then reads both values between beginDraw and endDraw. Columns wider than one pixel
 * are drawn as filled shapes with an outline. Narrower ones are drawn as lines with the stroke pen
 * only, still measured against the zero line. A palette provider switches either path to
 * callback-wrapped assets.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.ColumnRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ColumnHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestColumnPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IFillPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IStrokePaletteProvider;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;

public class FastColumnRenderableSeries extends BaseColumnRenderableSeries {
    public FastColumnRenderableSeries() {
        this(new ColumnRenderPassData(), new ColumnHitProvider(), new NearestColumnPointProvider());
    }

    /**
     * Lets subclasses supply their own render pass data and hit-test providers.
     */
    protected FastColumnRenderableSeries(ColumnRenderPassData renderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) {
        super(renderPassData, hitProvider, nearestPointProvider);
    }

    @Override
    protected void internalUpdate(final IAssetManager2D assetManager, final RenderPassState renderPassState) {
        super.internalUpdate(assetManager, renderPassState);

        final ColumnRenderPassData rpd = (ColumnRenderPassData) this.getCurrentRenderPassData();
        // The two values stored here are what internalDraw later reads from the pass data, so this
        // update must run before the draw.
        rpd.columnPixelWidth = this.calculateColumnPixelWidth(rpd);
        // The zero-line coordinate comes from the y calculator of the same pass, so it matches the
        // y coordinates being drawn.
        rpd.zeroLineCoord = this.getYZeroCoord(rpd.getYCoordinateCalculator());
    }

    private float calculateColumnPixelWidth(final ColumnRenderPassData rpd) {
        final ICoordinateCalculator xCalc = rpd.getXCoordinateCalculator();
        // The widest width one point can take is worked out from the x coordinates and the
        // viewport size, then scaled by the data point width fraction. For example, a maximum of
        // 20 px with a fraction of 0.5 gives 10 px columns.
        final float maxDataPointWidth = DrawingHelper.calculateMaxDataPointWidth(rpd.xCoords, xCalc.getViewportDimension());
        return (float) (maxDataPointWidth * getDataPointWidth());
    }

    @Override
    protected void internalDraw(final IRenderContext2D renderContext, final IAssetManager2D assetManager, final ISeriesRenderPassData renderPassData) {
        final ISeriesDrawingManager drawingManager = this.getServices().getService(ISeriesDrawingManager.class);

        final ColumnRenderPassData rpd = (ColumnRenderPassData) renderPassData;

        drawingManager.beginDraw(renderContext, renderPassData);

        // Uses the width stored during internalUpdate. At 1 px or less a filled column cannot be
        // told apart from a line, so the line path is taken.
        if (rpd.columnPixelWidth > 1) {
            drawColumns(assetManager, drawingManager, rpd);
        } else {
            drawColumnsAsLines(assetManager, drawingManager, rpd);
        }

        drawingManager.endDraw();
    }

    private void drawColumnsAsLines(final IAssetManager2D assetManager, final ISeriesDrawingManager drawingManager, final ColumnRenderPassData rpd) {
        final float opacity = this.getOpacity();

        // With zero opacity nothing is drawn and no pen is created.
        if (opacity == 0) {
            return;
        }

        PenStyle strokeStyle = this.getStrokeStyle();

        // Only the stroke matters in line mode. A null or invisible stroke draws nothing, whatever
        // the fill is.
        if (strokeStyle != null && strokeStyle.isVisible()) {
            IPen2D pen = assetManager.createPen(strokeStyle, opacity);
            IDrawingContext lineDrawingContext = DrawingContexts.getLineDrawingContext();
            final IPaletteProvider paletteProvider = getPaletteProvider();

            // Only the stroke palette is used here, because line mode has no fill. A provider that
            // implements only the fill interface falls back to the plain pen.
            if (paletteProvider instanceof IStrokePaletteProvider) {
                PenDrawCallback penDrawingContext = new PenDrawCallback(assetManager, pen);
                drawingManager.iterateColumnsAsLines(lineDrawingContext, penDrawingContext, rpd.xCoords, rpd.yCoords, (IStrokePaletteProvider) paletteProvider, rpd.zeroLineCoord);
            } else {
                drawingManager.iterateColumnsAsLines(lineDrawingContext, pen, rpd.xCoords, rpd.yCoords, rpd.zeroLineCoord);
            }
        }
    }

    private void drawColumns(final IAssetManager2D assetManager, final ISeriesDrawingManager drawingManager, final ColumnRenderPassData rpd) {
        final float opacity = this.getOpacity();

        if (opacity == 0) {
            return;
        }

        final PenStyle strokeStyle = this.getStrokeStyle();
        final BrushStyle fillBrushStyle = this.getFillBrushStyle();

        // A null style on either side cancels drawing, even when the other style is visible.
        if (strokeStyle == null || fillBrushStyle == null) {
            return;
        }

        // Drawing goes ahead when either the outline or the fill is visible. Both assets are still
        // created.
        if (!strokeStyle.isVisible() && !fillBrushStyle.isVisible()) {
            return;
        }

        final IPen2D pen = assetManager.createPen(strokeStyle, opacity);
        // Unlike the candlestick series, the brush mapping mode comes from this series'
        // getFillBrushMappingMode property.
        final IBrush2D brush = assetManager.createBrush(fillBrushStyle, this.getFillBrushMappingMode(), opacity);
        // Column outlines use the stroke drawing context, while line mode uses the line drawing
        // context.
        final IDrawingContext penDrawingContext = DrawingContexts.getStrokeDrawingContext();
        final IDrawingContext brushDrawingContext = DrawingContexts.getFillDrawingContext();
        final IPaletteProvider paletteProvider = getPaletteProvider();

        if (paletteProvider != null) {
            // The provider may implement either palette interface or both. Each Guard.as result
            // goes to iterateColumns as it is.
            final IStrokePaletteProvider strokePaletteProvider = Guard.as(paletteProvider, IStrokePaletteProvider.class);
            final IFillPaletteProvider fillPaletteProvider = Guard.as(paletteProvider, IFillPaletteProvider.class);

            BrushDrawCallback brushDrawingContextWrapped = new BrushDrawCallback(assetManager, brush);
            PenDrawCallback penDrawingContextWrapped = new PenDrawCallback(assetManager, pen);

            drawingManager.iterateColumns(brushDrawingContext, brushDrawingContextWrapped, penDrawingContext, penDrawingContextWrapped, rpd.xCoords, rpd.yCoords, strokePaletteProvider, fillPaletteProvider,
                    rpd.zeroLineCoord, rpd.columnPixelWidth);
        } else {
            drawingManager.iterateColumns(brushDrawingContext, brush, penDrawingContext, pen, rpd.xCoords, rpd.yCoords, rpd.zeroLineCoord, rpd.columnPixelWidth);
        }
    }
}
