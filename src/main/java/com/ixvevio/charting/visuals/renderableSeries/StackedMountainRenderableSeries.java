/*
 * Draws one layer of a stacked mountain chart. It fills the band between this series' y
 * coordinates and the previous series' y coordinates, draws the outline over that fill, and then
 * draws the point markers. A volatile dirty flag is set whenever visibility changes and is cleared
 * once the render pass data has been rebuilt. While the flag is set,
 * isUpdateOfRenderPassDataRequired reports that an update is needed, and the stacked collection
 * reads that answer through isUpdateOfStackedRenderPassDataRequired. internalUpdate copies the
 * digital-line setting into the render pass data, and internalDraw later reads it from there.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.StackedMountainRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestXyPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.StackedMountainHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IStrokePaletteProvider;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.core.common.Size;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.data.numerics.pointresamplers.IPointResamplerFactory;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.TextureMappingMode;

public class StackedMountainRenderableSeries extends BaseMountainRenderableSeries implements IStackedRenderableSeries {

    /**
     * Set from the visibility listener and cleared after the render pass data is rebuilt. It is
     * volatile because the listener and the update pass may run on different threads.
     */
    private volatile boolean renderPassDataDirty;

    public StackedMountainRenderableSeries() {
        // The default wiring uses stacked-mountain render pass data and hit testing, with
        // nearest-point lookup over x/y values.
        this(new StackedMountainRenderPassData(), new StackedMountainHitProvider(), new NearestXyPointProvider());

    }

    protected StackedMountainRenderableSeries(StackedMountainRenderPassData currentRenderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) {
        super(currentRenderPassData, hitProvider, nearestPointProvider);

        // Changing visibility leaves the axes and the viewport unchanged. Without this flag, the
        // base check could report that no update is needed even though the stacking has changed.
        addIsVisibleChangeListener(new RenderableSeriesChangeListener() {
            @Override
            public void onRenderableSeriesChanged(IRenderableSeriesCore renderableDataSeries) {
                renderPassDataDirty = true;
            }
        });
    }

    @Override
    protected void internalUpdate(IAssetManager2D assetManager, RenderPassState renderPassState) {
        super.internalUpdate(assetManager, renderPassState);

        // The cast relies on the constructor having been given a StackedMountainRenderPassData.
        StackedMountainRenderPassData renderPassData = (StackedMountainRenderPassData) getCurrentRenderPassData();
        renderPassData.isDigitalLine = isDigitalLine();
        // closeGaps is always false here, so the area pass and the line pass in internalDraw both
        // leave gaps in the data open.
        renderPassData.closeGaps = false;
    }

    @Override
    protected void internalUpdateRenderPassData(ISeriesRenderPassData renderPassData, IDataSeries<?, ?> dataSeries, ResamplingMode resamplingMode, IPointResamplerFactory pointResamplerFactory) throws Exception {
        super.internalUpdateRenderPassData(renderPassData, dataSeries, resamplingMode, pointResamplerFactory);
        // The flag is cleared only after the base update returns. If the base update throws, the
        // flag stays set and the next pass tries again.
        renderPassDataDirty = false;
    }

    @Override
    protected void internalDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, ISeriesRenderPassData renderPassData) {
        final float opacity = getOpacity();
        // A fully transparent series draws nothing, not even its point markers.
        if (opacity == 0f) {
            return;
        }

        final PenStyle strokeStyle = getStrokeStyle();
        final BrushStyle areaStyle = getAreaStyle();

        // Drawing stops early only when both the stroke and the area are absent or invisible. If
        // either one is visible, drawing continues.
        if ((strokeStyle == null || !strokeStyle.isVisible()) && (areaStyle == null || !areaStyle.isVisible()))
            return;

        StackedMountainRenderPassData stackedRPD = (StackedMountainRenderPassData) renderPassData;

        final ISeriesDrawingManager seriesDrawingManager = getServices().getService(ISeriesDrawingManager.class);
        // beginDraw is paired with the endDraw further down, and the area and line passes both run
        // between the two calls.
        seriesDrawingManager.beginDraw(renderContext, stackedRPD);

        final IDrawingContext areaDC = DrawingContexts.getAreaDrawingContext();
        final IBrush2D brush2D = assetManager.createBrush(areaStyle, TextureMappingMode.PerPrimitive, opacity);

        final boolean isDigitalLine = stackedRPD.isDigitalLine;
        final boolean closeGaps = stackedRPD.closeGaps;
        final IPaletteProvider paletteProvider = getPaletteProvider();

        // The same brush is passed twice, so the region between yCoords and prevSeriesYCoords gets
        // one fill whichever side of the other it lies on.
        seriesDrawingManager.iterateBandArea(areaDC,
                brush2D, brush2D,
                stackedRPD.xCoords, stackedRPD.yCoords,
                stackedRPD.prevSeriesYCoords,
                isDigitalLine, closeGaps, false);

        final IDrawingContext lineDC = DrawingContexts.getLineDrawingContext();
        final IPen2D pen2D = assetManager.createPen(strokeStyle, opacity);

        // A palette provider that supplies stroke colours gets a per-point pen callback. Any other
        // provider, or none, draws the whole line with the single pen.
        if (paletteProvider instanceof IStrokePaletteProvider) {
            final IStrokePaletteProvider strokePaletteProvider = (IStrokePaletteProvider) paletteProvider;

            final PenDrawCallback penDrawCallback = new PenDrawCallback(assetManager, pen2D);

            seriesDrawingManager.iterateLines(lineDC,
                    penDrawCallback,
                    stackedRPD.xCoords, stackedRPD.yCoords,
                    strokePaletteProvider,
                    isDigitalLine, closeGaps);
        } else {
            seriesDrawingManager.iterateLines(lineDC,
                    pen2D,
                    stackedRPD.xCoords, stackedRPD.yCoords,
                    isDigitalLine, closeGaps);
        }

        // The drawing manager is closed before the markers are drawn, and the markers are drawn
        // last so they sit on top of both the fill and the line.
        seriesDrawingManager.endDraw();

        drawPointMarkers(renderContext, assetManager, stackedRPD.xCoords, stackedRPD.yCoords);
    }

    @Override
    public boolean isUpdateOfStackedRenderPassDataRequired(ICoordinateCalculator xCalc, ICoordinateCalculator yCalc, Size viewportSize) {
        // Exposes the protected check that includes the dirty flag, so the containing collection
        // can ask for it.
        return isUpdateOfRenderPassDataRequired(xCalc, yCalc, viewportSize);
    }

    @Override
    public final boolean hasValidRenderPassData() {
        return getCurrentRenderPassData().isValid();
    }

    @Override
    protected boolean isUpdateOfRenderPassDataRequired(ICoordinateCalculator xCalc, ICoordinateCalculator yCalc, Size viewportSize) {
        // Returns true if the base check wants an update or if visibility changed since the last
        // rebuild.
        return super.isUpdateOfRenderPassDataRequired(xCalc, yCalc, viewportSize) || renderPassDataDirty;
    }
}
