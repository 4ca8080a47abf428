/*
 * Column series drawn as one layer of a stack, built on BaseColumnRenderableSeries with stacked
 * render pass data. A visibility listener marks the pass data dirty, which makes the next update
 * check ask for new data; internalUpdateRenderPassData stores the stroke thickness in the data and
 * clears the flag. Column width and centre shifting arrive through updateColumnPixelWidth and
 * shiftColumnCenters, both writing into the current pass data. Drawing then picks filled columns
 * when a column is wider than one pixel and stroke-only lines otherwise.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.StackedColumnRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.StackedSeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestStackedColumnPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.StackedColumnHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IFillPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IStrokePaletteProvider;
import com.ixvevio.core.common.Size;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.data.numerics.pointresamplers.IPointResamplerFactory;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;

public class StackedColumnRenderableSeries extends BaseColumnRenderableSeries implements IStackedColumnRenderableSeries {
    /**
     * Volatile so a write from the visibility listener is visible to whichever thread later runs
     * the update check.
     */
    private volatile boolean isRenderPassDataDirty;

    public StackedColumnRenderableSeries() {
        // Default wiring; the pass data given here must also cast to StackedSeriesRenderPassData,
        // since internalUpdateRenderPassData casts to it.
        this(new StackedColumnRenderPassData(), new StackedColumnHitProvider(), new NearestStackedColumnPointProvider());
    }

    protected StackedColumnRenderableSeries(StackedColumnRenderPassData stackedColumnRenderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) {
        super(stackedColumnRenderPassData, hitProvider, nearestPointProvider);
        // Registered once per series in the constructor; a visibility change in either direction
        // marks the pass data for rebuilding.
        addIsVisibleChangeListener(new RenderableSeriesChangeListener() {
            @Override
            public void onRenderableSeriesChanged(IRenderableSeriesCore renderableSeries) {
                isRenderPassDataDirty = true;
            }
        });
    }

    @Override
    protected void internalUpdateRenderPassData(ISeriesRenderPassData renderPassData, IDataSeries<?, ?> dataSeries, ResamplingMode resamplingMode, IPointResamplerFactory pointResamplerFactory) throws Exception {
        // The base update runs first, then the current stroke thickness is stored in the pass
        // data; if either step throws, the flag below stays set and the next check asks for an
        // update again.
        super.internalUpdateRenderPassData(renderPassData, dataSeries, resamplingMode, pointResamplerFactory);
        ((StackedSeriesRenderPassData) renderPassData).strokeThickness = getStrokeStyle().thickness;
        // Cleared last so only a completed update resets it; until the next visibility change, the
        // dirty part of the check returns false.
        isRenderPassDataDirty = false;
    }

    @Override
    public boolean isUpdateOfStackedRenderPassDataRequired(ICoordinateCalculator xCalculator, ICoordinateCalculator yCalculator, Size viewportSize) {
        return isUpdateOfRenderPassDataRequired(xCalculator, yCalculator, viewportSize);
    }

    @Override
    public final boolean hasValidRenderPassData() {
        return getCurrentRenderPassData().isValid();
    }

    @Override
    protected boolean isUpdateOfRenderPassDataRequired(ICoordinateCalculator xCalculator, ICoordinateCalculator yCalculator, Size viewportSize) {
        // Either the base class's own conditions or a pending visibility change trigger an update.
        return super.isUpdateOfRenderPassDataRequired(xCalculator, yCalculator, viewportSize)
                || isRenderPassDataDirty;
    }

    @Override
    public ISeriesRenderPassData getFirstRenderPassData() {
        // Returns its own current pass data; likewise getFirstDataSeries returns its own data
        // series.
        return getCurrentRenderPassData();
    }

    @Override
    public IDataSeries getFirstDataSeries() {
        return getDataSeries();
    }

    @Override
    public void updateColumnPixelWidth(final float columnPixelWidth) {
        StackedColumnRenderPassData renderPassData = (StackedColumnRenderPassData)getCurrentRenderPassData();
        // Stored in the current pass data; internalDraw later compares it with 1 to choose columns
        // or lines.
        renderPassData.columnPixelWidth = columnPixelWidth;
    }

    @Override
    public final void shiftColumnCenters(int[] seriesPerGroupCount, int[] seriesIndexesInGroup, float xColumnWidth, float xColumnSpacing) {
        // Shifts in place in the array backing xCoords; both int arrays are indexed per point and
        // must hold at least xCoords.size() entries.
        StackedColumnRenderPassData renderPassData = (StackedColumnRenderPassData)getCurrentRenderPassData();
        final FloatValues xCoords = renderPassData.xCoords;
        final int count = xCoords.size();
        final float[] xCoordsValues = xCoords.getItemsArray();
        for(int i = 0; i < count; i++){
            xCoordsValues[i] = calculateShiftedCenter(xCoordsValues[i], seriesIndexesInGroup[i], seriesPerGroupCount[i], xColumnWidth, xColumnSpacing);
        }
    }

    /**
     * Moves a point's centre to column seriesIndex of a group of seriesCount columns centred on
     * it. Example with width 10, spacing 2, three series at x=100: index 0 gives 100-15-2+0+5=88,
     * index 1 gives 100, index 2 gives 112; a single series stays at 100. Math runs in double,
     * then is cast to float.
     */
    private static float calculateShiftedCenter(double xCoord, int seriesIndex, int seriesCount, float xColumnWidth, float xColumnSpacing) {
        return (float)(xCoord - seriesCount * xColumnWidth / 2.f - ((seriesCount - 1) * xColumnSpacing / 2.f) + seriesIndex * (xColumnSpacing + xColumnWidth) + xColumnWidth * .5);
    }

    @Override
    protected void internalDraw(IRenderContext2D context, IAssetManager2D assetManager, ISeriesRenderPassData renderPassData) {
        // The drawing manager is looked up from the series' services on each draw; beginDraw and
        // endDraw bracket both drawing paths.
        ISeriesDrawingManager seriesDrawingManager = getServices().getService(ISeriesDrawingManager.class);
        StackedColumnRenderPassData stackedRenderPassData = (StackedColumnRenderPassData)renderPassData;
        seriesDrawingManager.beginDraw(context, renderPassData);
        // Strictly greater than 1: a column of 1 pixel or less, say 0.8, is drawn as lines with
        // the stroke only.
        if (stackedRenderPassData.columnPixelWidth > 1) {
            drawAsColumns(assetManager, seriesDrawingManager, stackedRenderPassData);
        } else {
            drawAsLines(assetManager, seriesDrawingManager, stackedRenderPassData);
        }
        seriesDrawingManager.endDraw();
    }

    private void drawAsLines(IAssetManager2D assetManager, ISeriesDrawingManager seriesDrawingManager, StackedColumnRenderPassData renderPassData) {
        final float opacity = getOpacity();
        // A fully transparent series draws nothing; a null or invisible stroke also draws nothing,
        // as the fill is not used on this path.
        if (opacity == 0) {
            return;
        }
        final PenStyle strokeStyle = getStrokeStyle();
        if (strokeStyle != null && strokeStyle.isVisible()) {
            final IPen2D strokePen = assetManager.createPen(strokeStyle, opacity);
            final IDrawingContext linesContext = DrawingContexts.getLinesDrawingContext();
            final IPaletteProvider paletteProvider = getPaletteProvider();
            // With a palette provider, the pen is wrapped in a PenDrawCallback and the provider is
            // passed as a stroke palette provider through Guard.as; without one, the pen is passed
            // directly.
            if (paletteProvider != null) {
                IStrokePaletteProvider strokePaletteProvider = Guard.as(paletteProvider, IStrokePaletteProvider.class);
                seriesDrawingManager.iterateStackedColumnsAsLines(linesContext,
                        new PenDrawCallback(assetManager, strokePen),
                        renderPassData.xCoords,
                        renderPassData.yCoords,
                        renderPassData.prevSeriesYCoords,
                        strokePaletteProvider);
            } else {
                seriesDrawingManager.iterateStackedColumnsAsLines(linesContext,
                        strokePen,
                        renderPassData.xCoords,
                        renderPassData.yCoords,
                        renderPassData.prevSeriesYCoords);
            }
        }
    }

    private void drawAsColumns(IAssetManager2D assetManager, ISeriesDrawingManager seriesDrawingManager, StackedColumnRenderPassData renderPassData) {
        final float opacity = getOpacity();
        if (opacity == 0) {
            return;
        }
        final PenStyle strokeStyle = getStrokeStyle();
        final BrushStyle fillBrushStyle = getFillBrushStyle();
        // Needs both styles set and at least one visible; pen and brush are then both created even
        // if one of them is invisible.
        if (strokeStyle != null && fillBrushStyle != null && (strokeStyle.isVisible() || fillBrushStyle.isVisible())) {
            final float strokeThickness = strokeStyle.thickness;
            // Fill is narrowed by the stroke thickness: a 10 pixel column with a 2 pixel stroke
            // gets an 8 pixel fill.
            final float brushWidth = renderPassData.columnPixelWidth - strokeThickness;
            final IPen2D strokePen = assetManager.createPen(strokeStyle, opacity);
            final IBrush2D fillBrush = assetManager.createBrush(fillBrushStyle, getFillBrushMappingMode(), opacity);
            final IDrawingContext strokeContext = DrawingContexts.getColumnStrokeDrawingContext();
            final IDrawingContext fillContext = DrawingContexts.getColumnFillDrawingContext();
            final IPaletteProvider paletteProvider = getPaletteProvider();
            if (paletteProvider != null) {
                // The same provider object is offered as both stroke and fill palette provider,
                // each through Guard.as.
                IStrokePaletteProvider strokePaletteProvider = Guard.as(paletteProvider, IStrokePaletteProvider.class);
                IFillPaletteProvider fillPaletteProvider = Guard.as(paletteProvider, IFillPaletteProvider.class);
                seriesDrawingManager.iterateStackedColumns(fillContext,
                        new BrushDrawCallback(assetManager, fillBrush),
                        strokeContext,
                        new PenDrawCallback(assetManager, strokePen),
                        renderPassData.xCoords,
                        renderPassData.yCoords,
                        renderPassData.prevSeriesYCoords,
                        strokePaletteProvider,
                        fillPaletteProvider,
                        brushWidth);
            } else {
                seriesDrawingManager.iterateStackedColumns(fillContext, fillBrush,
                        strokeContext, strokePen,
                        renderPassData.xCoords,
                        renderPassData.yCoords,
                        renderPassData.prevSeriesYCoords,
                        brushWidth);
            }
        }
    }
}
