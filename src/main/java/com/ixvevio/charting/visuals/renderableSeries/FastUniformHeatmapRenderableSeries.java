/*
 * Renders a uniform grid of z values as a colored texture and can print each cell's value on top.
 * internalUpdateRenderPassData copies the value range and color map, the visible index ranges and
 * the z values into a UniformHeatmapRenderPassData. It then fills per-cell colors unless a palette
 * provider declines, and derives the data-space start, end and step of the visible block.
 * internalDraw reuses or creates a texture sized to that block, uploads the colors, stretches the
 * texture between the mapped corners and then draws the optional cell text. Drawing reads only
 * what the update stored in the render pass data.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.Rect;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.model.dataSeries.IUniformHeatmapDataSeriesValues;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.UniformHeatmapRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultUniformHeatmapSeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestUniformHeatmapPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.UniformHeatmapHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IUniformHeatmapPaletteProvider;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.model.IndexRange;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.data.numerics.math.IMath;
import com.ixvevio.data.numerics.pointresamplers.IPointResamplerFactory;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IFont;
import com.ixvevio.drawing.common.IPixelTexture2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.ITextDrawingContext;
import com.ixvevio.drawing.common.ITexture2D;
import com.ixvevio.drawing.common.ResourceId;
import com.ixvevio.drawing.utility.AssetManagerUtil;
import com.ixvevio.drawing.utility.ColorUtil;

public class FastUniformHeatmapRenderableSeries extends BaseRenderableSeries {

    /**
     * The minimum and maximum give the z range that is spread over the color map when cell colors
     * are filled. Changing them invalidates the element.
     */
    protected final SmartPropertyDouble minimumProperty = new SmartPropertyDouble(invalidateElementCallback, 0.0);
    protected final SmartPropertyDouble maximumProperty = new SmartPropertyDouble(invalidateElementCallback, 1.0);
    /**
     * defaultColorMap is declared further down, but it is static, so it is already set when these
     * instance fields are initialized.
     */
    protected final SmartProperty<ColorMap> colorMapProperty = new SmartProperty<>(invalidateElementCallback, defaultColorMap);
    protected final SmartPropertyBoolean drawTextInCellProperty = new SmartPropertyBoolean(invalidateElementCallback, false);
    protected final SmartProperty<FontStyle> cellTextStyleProperty = new SmartProperty<>(invalidateElementCallback, defaultCellTextStyle);

    /**
     * This map is shared by every instance until setColorMap replaces it on one of them.
     */
    private static final ColorMap defaultColorMap = new ColorMap(0xff0000ff, 0xffff0000);
    private static final FontStyle defaultCellTextStyle = new FontStyle(12f, 0xffffffff);

    /**
     * Each series has its own resource id, so its texture is cached separately in the asset
     * manager and can be reused from one draw to the next.
     */
    private final ResourceId textureResourceId = new ResourceId();

    /**
     * Installs a heatmap-specific series info provider in place of the base class default.
     */
    protected FastUniformHeatmapRenderableSeries(UniformHeatmapRenderPassData uniformHeatmapRenderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) {
        super(uniformHeatmapRenderPassData, hitProvider, nearestPointProvider);
        setSeriesInfoProvider(new DefaultUniformHeatmapSeriesInfoProvider());
    }

    public FastUniformHeatmapRenderableSeries() {
        this(new UniformHeatmapRenderPassData(), new UniformHeatmapHitProvider(), new NearestUniformHeatmapPointProvider());
    }

    public final double getMinimum() {
        return this.minimumProperty.getValue();
    }

    public final void setMinimum(double minimum) {
        this.minimumProperty.setStrongValue(minimum);
    }

    public final double getMaximum() {
        return this.maximumProperty.getValue();
    }

    public final void setMaximum(double maximum) {
        this.maximumProperty.setStrongValue(maximum);
    }

    public final ColorMap getColorMap() {
        return this.colorMapProperty.getValue();
    }

    public final void setColorMap(ColorMap colorMap) {
        this.colorMapProperty.setStrongValue(colorMap);
    }

    public final boolean getDrawTextInCell() {
        return this.drawTextInCellProperty.getValue();
    }

    public final void setDrawTextInCell(boolean drawTextInCell) {
        this.drawTextInCellProperty.setStrongValue(drawTextInCell);
    }

    public final FontStyle getCellTextStyle() {
        return this.cellTextStyleProperty.getValue();
    }

    public final void setCellTextStyle(FontStyle cellTextStyle) {
        this.cellTextStyleProperty.setStrongValue(cellTextStyle);
    }

    @Override
    protected final boolean isOfValidType(IDataSeries dataSeries) {
        // The cast in internalUpdateRenderPassData relies on this type check.
        return dataSeries instanceof IUniformHeatmapDataSeriesValues;
    }

    @Override
    protected void internalDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, ISeriesRenderPassData baseRenderPassData) {
        final float opacity = getOpacity();

        if (opacity == 0f)
            return;

        final UniformHeatmapRenderPassData renderPassData = (UniformHeatmapRenderPassData) baseRenderPassData;

        final IndexRange xRange = renderPassData.xPointRange;
        final IndexRange yRange = renderPassData.yPointRange;

        // The index ranges are inclusive, so x indices 3..7 give xSize 5.
        final int xSize = xRange.getDiff() + 1;
        final int ySize = yRange.getDiff() + 1;

        // The cached texture is reused only if it has the same size. Otherwise a new one is
        // created and stored under the same id for later draws.
        IPixelTexture2D texture = AssetManagerUtil.tryGetTextureWithSize(assetManager, textureResourceId, xSize, ySize, IPixelTexture2D.class);
        if (texture == null) {
            texture = assetManager.createTexture(xSize, ySize);
            assetManager.storeResource(textureResourceId, texture);
        }

        // zColors holds one color per visible cell in row order, matching a texture that is xSize
        // wide.
        renderContext.setTexturePixels(texture, renderPassData.zColors.getItemsArray(), 0);

        drawHeatmapTexture(renderContext, renderPassData, texture, opacity);

        // Text is drawn after the texture so it sits on top of the cells.
        drawCellText(renderContext, renderPassData, assetManager, xSize, ySize, opacity);
    }

    /**
     * Walks every visible cell row by row and formats its z value. The text is drawn centered in
     * the cell only when its measured bounds fit strictly inside the cell's pixel size.
     */
    private void drawCellText(IRenderContext2D renderContext, UniformHeatmapRenderPassData renderPassData, IAssetManager2D assetManager, int xSize, int ySize, float opacity) {
        if (getDrawTextInCell()) {
            final FontStyle cellTextStyle = getCellTextStyle();
            if (cellTextStyle != null && cellTextStyle.isVisible()) {
                final IFont font = assetManager.createFont(cellTextStyle);

                final Rect r = new Rect();

                final DoubleValues zValues = renderPassData.zValues;

                final ICoordinateCalculator xCoordinateCalculator = renderPassData.getXCoordinateCalculator();
                final ICoordinateCalculator yCoordinateCalculator = renderPassData.getYCoordinateCalculator();

                final double[] items = zValues.getItemsArray();

                double xStart = renderPassData.xStart;
                double yStart = renderPassData.yStart;
                double xStep = renderPassData.xStep;
                double yStep = renderPassData.yStep;

                // The cell size is the pixel distance between data values 0 and one step. For
                // example, if 0 maps to 100 px and a step of 2 maps to 140 px, each cell is 40 px
                // wide.
                float cellWidth = Math.abs(xCoordinateCalculator.getCoordinate(0) - xCoordinateCalculator.getCoordinate(xStep));
                float cellHeight = Math.abs(yCoordinateCalculator.getCoordinate(0) - yCoordinateCalculator.getCoordinate(yStep));

                // xStart and yStart are cell edges, so adding half a step moves the text to the
                // cell center.
                final double halfXStep = xStep / 2.0;
                final double halfYStep = yStep / 2.0;

                // On a vertical chart the x axis runs along the screen's vertical direction, so
                // the branch below swaps the two coordinates when drawing.
                final boolean rotateCell = renderPassData.isVerticalChart();

                final ITextDrawingContext tdc = renderContext.beginTextDrawing(font, ColorUtil.argb(cellTextStyle.textColor, opacity));
                if (rotateCell) {
                    for (int iy = 0; iy < ySize; iy++) {
                        double xCell = xStart;

                        for (int ix = 0; ix < xSize; ix++) {
                            // The index is row-major. With xSize 4, row 2 and column 1 give index
                            // 9.
                            int index = iy * xSize + ix;
                            String textCell = formatCellToString(items[index]);
                            font.measureText(textCell, r);
                            int wText = r.width();
                            int hText = r.height();

                            // Text exactly as wide or as tall as the cell is skipped.
                            if (wText < cellWidth && hText < cellHeight) {
                                float cellX = xCoordinateCalculator.getCoordinate(xCell + halfXStep);
                                float cellY = yCoordinateCalculator.getCoordinate(yStart + halfYStep);

                                // Here cellY is the horizontal screen position and cellX the
                                // vertical one, because the axes are swapped.
                                tdc.drawText(cellY - wText / 2.0f, cellX - hText / 2.0f, textCell);
                            }
                            xCell += xStep;
                        }
                        // yStart is a local copy, so moving it forward row by row leaves the
                        // render pass data unchanged.
                        yStart += yStep;
                    }
                } else {
                    for (int iy = 0; iy < ySize; iy++) {
                        double xCell = xStart;

                        for (int ix = 0; ix < xSize; ix++) {
                            int index = iy * xSize + ix;
                            String textCell = formatCellToString(items[index]);
                            font.measureText(textCell, r);
                            int wText = r.width();
                            int hText = r.height();

                            if (wText < cellWidth && hText < cellHeight) {
                                float cellX = xCoordinateCalculator.getCoordinate(xCell + halfXStep);
                                float cellY = yCoordinateCalculator.getCoordinate(yStart + halfYStep);

                                tdc.drawText(cellX - wText / 2.0f, cellY - hText / 2.0f, textCell);
                            }
                            xCell += xStep;
                        }
                        yStart += yStep;
                    }
                }
                // Closes the text drawing pass opened by beginTextDrawing before the cell loop.
                tdc.end();
            }
        }
    }

    /**
     * Subclasses can override this to change the cell text. With the default, 3.14159 becomes
     * "3.14", and String.format uses the default locale's decimal separator.
     */
    protected String formatCellToString(double value) {
        return String.format("%.2f", value);
    }

    /**
     * Maps the data-space start and end of the visible block to pixels and draws the texture
     * stretched between those corners. This runs in its own drawing manager pass.
     */
    private void drawHeatmapTexture(IRenderContext2D renderContext, UniformHeatmapRenderPassData renderPassData, ITexture2D texture, float opacity) {
        ICoordinateCalculator widthCoordinateCalculator = renderPassData.getXCoordinateCalculator();
        ICoordinateCalculator heightCoordinateCalculator = renderPassData.getYCoordinateCalculator();

        final float widthStart = widthCoordinateCalculator.getCoordinate(renderPassData.xStart);
        final float widthEnd = widthCoordinateCalculator.getCoordinate(renderPassData.xEnd);

        final float heightStart = heightCoordinateCalculator.getCoordinate(renderPassData.yStart);
        final float heightEnd = heightCoordinateCalculator.getCoordinate(renderPassData.yEnd);

        final ISeriesDrawingManager drawingManager = getServices().getService(ISeriesDrawingManager.class);
        drawingManager.beginDraw(renderContext, renderPassData);
        drawingManager.drawTexture(texture, widthStart, heightStart, widthEnd, heightEnd, opacity);
        drawingManager.endDraw();
    }

    @Override
    protected void internalUpdateRenderPassData(ISeriesRenderPassData renderPassData, IDataSeries<?, ?> dataSeries, ResamplingMode resamplingMode, IPointResamplerFactory resamplerFactory) throws Exception {
        // Both casts rely on isOfValidType and on the render pass data supplied by the
        // constructor.
        @SuppressWarnings({"rawtypes", "unchecked"})
        final UniformHeatmapRenderPassData rpd = (UniformHeatmapRenderPassData) renderPassData;
        @SuppressWarnings({"rawtypes", "unchecked"})
        final IUniformHeatmapDataSeriesValues dsv = (IUniformHeatmapDataSeriesValues) dataSeries;

        updateRenderPassDataValues(rpd, dsv);
    }

    private <TX extends Comparable<TX>,
            TY extends Comparable<TY>,
            TZ extends Comparable<TZ>> void updateRenderPassDataValues(UniformHeatmapRenderPassData renderPassData, IUniformHeatmapDataSeriesValues<TX, TY, TZ> dataSeries) {
        int[] colorMapArray;

        // The current property values are copied into the render pass data so that drawing uses
        // the values that belong to this data update.
        renderPassData.minimum = getMinimum();
        renderPassData.maximum = getMaximum();
        colorMapArray = DrawingHelper.toColorMapArray(getColorMap());
        renderPassData.colorMapArray = colorMapArray;

        // These are the render pass data's own range objects, so whatever updateHeatmapPointRanges
        // sets on them is what internalDraw later reads.
        final IndexRange xRange = renderPassData.xPointRange;
        final IndexRange yRange = renderPassData.yPointRange;

        renderPassData.xSize = dataSeries.getXSize();
        renderPassData.ySize = dataSeries.getYSize();
        DrawingHelper.updateHeatmapPointRanges(renderPassData.zColors, xRange, yRange, renderPassData.xSize, renderPassData.ySize);

        dataSeries.getZValues().getDoubleValues(renderPassData.zValues, renderPassData.zColors);

        final IUniformHeatmapPaletteProvider uniformHeatmapPaletteProvider = Guard.as(getPaletteProvider(), IUniformHeatmapPaletteProvider.class);

        // Colors are filled from the z values when there is no heatmap palette provider, or when
        // the provider's shouldSetColors returns true. Otherwise zColors is left as fetched.
        if (uniformHeatmapPaletteProvider == null || uniformHeatmapPaletteProvider.shouldSetColors()) {
            DrawingHelper.fillHeatmapColors(renderPassData.zColors, renderPassData.zValues, renderPassData.minimum, renderPassData.maximum, renderPassData.colorMapArray);
        }

        @SuppressWarnings("unchecked")
        final IMath xMath = dataSeries.getXMath();
        final double dataSeriesStartX = xMath.toDouble(dataSeries.getStartX());
        renderPassData.xStep = xMath.toDouble(dataSeries.getStepX());

        // xStart is the left edge of the first visible cell, and xEnd adds one step so the last
        // cell gets its full width. With start 10, step 2 and indices 3..7, xStart is 16 and xEnd
        // is 26, which covers 5 cells.
        renderPassData.xStart = dataSeriesStartX + xRange.getMin() * renderPassData.xStep;
        renderPassData.xEnd = dataSeriesStartX + xRange.getMax() * renderPassData.xStep + renderPassData.xStep;

        @SuppressWarnings("unchecked")
        final IMath yMath = dataSeries.getYMath();

        final double dataSeriesStartY = yMath.toDouble(dataSeries.getStartY());
        renderPassData.yStep = yMath.toDouble(dataSeries.getStepY());

        // The y edges are derived the same way as the x edges, from the y start, y step and
        // visible y index range.
        renderPassData.yStart = dataSeriesStartY + yRange.getMin() * renderPassData.yStep;
        renderPassData.yEnd = dataSeriesStartY + yRange.getMax() * renderPassData.yStep + renderPassData.yStep;
    }
}
