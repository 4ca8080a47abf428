package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IFillPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPointMarkerPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IStrokePaletteProvider;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.ITexture2D;

/**
 * Turns series coordinates into primitives drawn through drawing contexts, between beginDraw and
 * endDraw. Coordinates are given along the series' X and Y axes; on a vertical chart they are
 * swapped onto the screen. NaN Y values are skipped. Palette overloads colour each point with the
 * palette's colour; a null palette leaves the default pen or brush.
 */
public interface ISeriesDrawingManager {
    /**
     * Must be called before any iterate or draw call, because it sets the render context and the
     * chart orientation they use.
     */
    void beginDraw(IRenderContext2D renderContext, ISeriesRenderPassData renderPassData);

    /**
     * Only the point count is reset; the buffer is kept.
     */
    void endDraw();

    /**
     * Corners are given along the series axes; on a vertical chart x and y are swapped before
     * drawing.
     */
    void drawTexture(ITexture2D texture, float x1, float y1, float x2, float y2, float opacity);

    /**
     * closeGaps joins the points either side of a NaN Y. isDigitalLine steps horizontally at the
     * previous Y, then vertically to the new Y.
     */
    void iterateLines(IDrawingContext context, IPen2D pen, FloatValues xCoords, FloatValues yCoords, boolean isDigitalLine, boolean closeGaps);

    /**
     * Each segment takes the colour of its first point. A null palette leaves the callback's own
     * pen.
     */
    void iterateLines(IDrawingContext context, PenDrawCallback pen, FloatValues xCoords, FloatValues yCoords, IStrokePaletteProvider paletteProvider, boolean isDigitalLine, boolean closeGaps);

    /**
     * zeroLineCoord is the pixel coordinate of the baseline that the area is filled down or up to.
     */
    void iterateMountainArea(IDrawingContext context, IBrush2D brush, FloatValues xCoords, FloatValues yCoords, boolean isDigitalLine, boolean closeGaps, float zeroLineCoord);

    void iterateMountainArea(IDrawingContext context, BrushDrawCallback brush, FloatValues xCoords, FloatValues yCoords, IFillPaletteProvider paletteProvider, boolean isDigitalLine, boolean closeGaps, float zeroLineCoord);

    /**
     * Fills between the Y and Y1 lines with brush where Y is above Y1 and with y1Brush elsewhere.
     */
    void iterateBandArea(IDrawingContext context, IBrush2D brush, IBrush2D y1Brush, FloatValues xCoords, FloatValues yCoords, FloatValues y1Coords, boolean isDigitalLine, boolean closeGaps, boolean hasFlippedCoordinates);

    /**
     * Each column is centred on its X and columnWidth pixels wide, spanning from Y to
     * zeroLineCoord. It is filled, then outlined.
     */
    void iterateColumns(IDrawingContext fillContext, IBrush2D brush, IDrawingContext strokeContext, IPen2D pen, FloatValues xCoords, FloatValues yCoords, float zeroLineCoord, float columnWidth);

    void iterateColumns(IDrawingContext fillContext, BrushDrawCallback brush, IDrawingContext strokeContext, PenDrawCallback pen, FloatValues xCoords, FloatValues yCoords, IStrokePaletteProvider strokePaletteProvider, IFillPaletteProvider fillPaletteProvider, float zeroLineCoord, float columnWidth);

    /**
     * Draws one line per column, from Y to zeroLineCoord, with no width.
     */
    void iterateColumnsAsLines(IDrawingContext context, IPen2D pen, FloatValues xCoords, FloatValues yCoords, float zeroLineCoord);

    void iterateColumnsAsLines(IDrawingContext context, PenDrawCallback pen, FloatValues xCoords, FloatValues yCoords, IStrokePaletteProvider paletteProvider, float zeroLineCoord);

    /**
     * Each column spans from its Y to prevYCoords at the same index, the top of the series below
     * it in the stack.
     */
    void iterateStackedColumns(IDrawingContext fillContext, IBrush2D brush, IDrawingContext strokeContext, IPen2D pen, FloatValues xCoords, FloatValues yCoords, FloatValues prevYCoords, float columnWidth);

    void iterateStackedColumns(IDrawingContext fillContext, BrushDrawCallback brush, IDrawingContext strokeContext, PenDrawCallback pen, FloatValues xCoords, FloatValues yCoords, FloatValues prevYCoords, IStrokePaletteProvider strokePaletteProvider, IFillPaletteProvider fillPaletteProvider, float columnWidth);

    void iterateStackedColumnsAsLines(IDrawingContext context, IPen2D pen, FloatValues xCoords, FloatValues yCoords, FloatValues prevYCoords);

    void iterateStackedColumnsAsLines(IDrawingContext context, PenDrawCallback pen, FloatValues xCoords, FloatValues yCoords, FloatValues prevYCoords, IStrokePaletteProvider paletteProvider);

    /**
     * A bar is up when close >= open. The coordinates give the shape; openValues and closeValues
     * only pick up or down.
     */
    void iterateCandlestisks(IDrawingContext fillContext, IBrush2D upBrush, IBrush2D downBrush, IDrawingContext strokeContext, IPen2D upPen, IPen2D downPen,
                             FloatValues xCoords, FloatValues openCoords, FloatValues highCoords, FloatValues lowCoords, FloatValues closeCoords, DoubleValues openValues, DoubleValues closeValues, float width);

    void iterateCandlestisks(IDrawingContext fillContext, CandleBrushDrawCallback brush, IDrawingContext strokeContext, CandlePenDrawCallback pen,
                             FloatValues xCoords, FloatValues openCoords, FloatValues highCoords, FloatValues lowCoords, FloatValues closeCoords, DoubleValues openValues, DoubleValues closeValues,
                             IFillPaletteProvider fillPaletteProvider, IStrokePaletteProvider strokePaletteProvider, float width);

    /**
     * Draws one line per bar from high to low. Open and close only choose the pen.
     */
    void iterateCandlesticksAsLines(IDrawingContext context, IPen2D upPen, IPen2D downPen, FloatValues xCoords, FloatValues highCoords, FloatValues lowCoords, DoubleValues openValues, DoubleValues closeValues);

    void iterateCandlesticksAsLines(IDrawingContext context, CandlePenDrawCallback pen, FloatValues xCoords, FloatValues highCoords, FloatValues lowCoords, DoubleValues openValues, DoubleValues closeValues, IStrokePaletteProvider paletteProvider);

    /**
     * Draws a high-to-low line, with the open ticked to the left and the close ticked to the
     * right. Each tick is half of width long.
     */
    void iterateOhlc(IDrawingContext context, IPen2D upPen, IPen2D downPen, FloatValues xCoords, FloatValues openCoords, FloatValues highCoords, FloatValues lowCoords, FloatValues closeCoords,
                     DoubleValues openValues, DoubleValues closeValues, float width);

    void iterateOhlc(IDrawingContext context, CandlePenDrawCallback pen, FloatValues xCoords, FloatValues openCoords, FloatValues highCoords, FloatValues lowCoords, FloatValues closeCoords,
                     DoubleValues openValues, DoubleValues closeValues, IStrokePaletteProvider paletteProvider, float width);

    /**
     * All points are passed to the context in one call with a single marker style.
     */
    void iteratePoints(IDrawingContext context, MarkerStyles markerStyles, FloatValues xCoords, FloatValues yCoords);

    /**
     * The palette provider must be non-null. Points beyond the palette's colours are not drawn.
     */
    void iteratePoints(IDrawingContext context, PointMarkerPaletteCallback markerStyles, FloatValues xCoords, FloatValues yCoords, IPointMarkerPaletteProvider paletteProvider);

    /**
     * Draws each bubble as a square of side zCoords centred on the point.
     */
    void iterateBubbles(IDrawingContext context, IPathColor bubble, FloatValues xCoords, FloatValues yCoords, FloatValues zCoords);

    /**
     * Each bubble is drawn in its palette colour. Bubbles beyond the palette's colours are not
     * drawn.
     */
    void iterateBubbles(IDrawingContext context, IDynamicPathColorProvider bubbles, FloatValues xCoords, FloatValues yCoords, FloatValues zCoords, IFillPaletteProvider paletteProvider);
}
