package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IFillPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPointMarkerPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IStrokePaletteProvider;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.drawing.common.DrawingContextFactory;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.ITexture2D;

import java.util.Arrays;

/**
 * The surface's series drawing manager. Points are collected into one buffer of screen x,y pairs
 * and drawn through the drawing context whenever the colour changes, a gap is met or a run ends.
 */
public class SeriesDrawingManager implements ISeriesDrawingManager {
    /**
     * Null until beginDraw. Every drawing call uses it.
     */
    private IRenderContext2D renderContext;
    private boolean isVerticalChart;
    /**
     * Holds x,y pairs already in screen order. It starts at 1024 floats (512 points), doubles when
     * full and never shrinks.
     */
    private float[] buffer = new float[1024];
    /**
     * Counts floats, not points: each point adds 2.
     */
    private int size;

    @Override
    public void beginDraw(IRenderContext2D renderContext, ISeriesRenderPassData renderPassData) {
        this.renderContext = renderContext;
        // Read once per pass; add() and drawTexture() apply the swap.
        this.isVerticalChart = renderPassData.isVerticalChart();
        this.size = 0;
    }

    @Override
    public void endDraw() {
        size = 0;
    }

    @Override
    public void drawTexture(ITexture2D texture, float x1, float y1, float x2, float y2, float opacity) {
        if (isVerticalChart) {
            // Swapped because a vertical chart maps the series X axis to screen Y.
            renderContext.drawTexture(texture, y1, x1, y2, x2, opacity);
        } else {
            renderContext.drawTexture(texture, x1, y1, x2, y2, opacity);
        }
    }

    private void add(float x, float y) {
        // Grows before the next pair would overflow. For example, once 512 points fill 1024
        // floats, the buffer becomes 2048.
        if (size + 2 > buffer.length) {
            buffer = Arrays.copyOf(buffer, buffer.length * 2);
        }
        // Vertical charts store y before x, so every context receives screen order.
        if (isVerticalChart) {
            buffer[size++] = y;
            buffer[size++] = x;
        } else {
            buffer[size++] = x;
            buffer[size++] = y;
        }
    }

    /**
     * Draws the collected points if there are at least minPoints, then starts a new run.
     */
    private void flush(IDrawingContext context, IPathColor pathColor, int minPoints) {
        // minPoints counts points, size counts floats: minPoints 2 needs at least 4 floats.
        // Shorter runs are dropped, but size is always reset.
        if (size >= minPoints * 2) {
            context.draw(renderContext, pathColor, buffer, 0, size);
        }
        size = 0;
    }

    private void addRect(float x, float halfWidth, float y1, float y2) {
        // A rectangle is stored as two opposite corners. With x 10 and halfWidth 3, the corners
        // lie at x 7 and x 13.
        add(x - halfWidth, y1);
        add(x + halfWidth, y2);
    }

    /**
     * Adds a separate segment; only a line list can hold several, so a strip draws each at once.
     */
    private void addSegment(IDrawingContext context, IPathColor pen, float x1, float y1, float x2, float y2) {
        // A NaN end drops only this segment; points already collected are kept.
        if (Float.isNaN(y1) || Float.isNaN(y2)) {
            return;
        }
        add(x1, y1);
        add(x2, y2);
        // A line list can hold many separate segments, so it keeps accumulating until a later
        // flush. Any other context draws each segment at once.
        if (context != DrawingContextFactory.LINES_DRAWING_CONTEXT) {
            flush(context, pen, 2);
        }
    }

    private static IntegerValues strokeColors(IStrokePaletteProvider paletteProvider) {
        return paletteProvider != null ? paletteProvider.getStrokeColors() : null;
    }

    private static IntegerValues fillColors(IFillPaletteProvider paletteProvider) {
        return paletteProvider != null ? paletteProvider.getFillColors() : null;
    }

    @Override
    public void iterateLines(IDrawingContext context, IPen2D pen, FloatValues xCoords, FloatValues yCoords, boolean isDigitalLine, boolean closeGaps) {
        // With no callback the colour never changes, so only NaN gaps split the line.
        iterateLines(context, null, pen, xCoords, yCoords, null, isDigitalLine, closeGaps);
    }

    @Override
    public void iterateLines(IDrawingContext context, PenDrawCallback pen, FloatValues xCoords, FloatValues yCoords, IStrokePaletteProvider paletteProvider, boolean isDigitalLine, boolean closeGaps) {
        iterateLines(context, pen, null, xCoords, yCoords, strokeColors(paletteProvider), isDigitalLine, closeGaps);
    }

    /**
     * A segment takes the colour of its first point; a digital line steps across then up or down.
     */
    private void iterateLines(IDrawingContext context, PenDrawCallback callback, IPathColor pen, FloatValues xCoords, FloatValues yCoords, IntegerValues colors, boolean isDigitalLine, boolean closeGaps) {
        // Points past the shorter of the two coordinate lists are ignored.
        final int count = Math.min(xCoords.size(), yCoords.size());
        IPathColor current = pen;
        float lastY = Float.NaN;
        size = 0;
        for (int i = 0; i < count; i++) {
            final float x = xCoords.get(i);
            final float y = yCoords.get(i);
            if (Float.isNaN(y)) {
                // With closeGaps, the NaN point is skipped and the line joins its neighbours.
                // Without it, the run so far is drawn and the next run starts fresh.
                if (!closeGaps) {
                    flush(context, current, 2);
                }
                continue;
            }
            // This adds the horizontal step first. For example, (0,5) then (10,8) becomes (0,5),
            // (10,5), (10,8). The step is skipped at the start of a run.
            if (isDigitalLine && size > 0) {
                add(x, lastY);
            }
            add(x, y);
            lastY = y;

            if (callback != null) {
                final IPathColor pointColor = callback.get(colors, i);
                // A size of 2 means this is the first point of the run, so it sets the run's
                // colour.
                if (size == 2) {
                    current = pointColor;
                } else if (pointColor != current) {
                    // The run is drawn up to this point in the old colour, then the point is
                    // re-added so the next run starts at it.
                    flush(context, current, 2);
                    add(x, y);
                    current = pointColor;
                }
            }
        }
        // Draws the last run. A single remaining point is not drawn.
        flush(context, current, 2);
    }

    @Override
    public void iterateMountainArea(IDrawingContext context, IBrush2D brush, FloatValues xCoords, FloatValues yCoords, boolean isDigitalLine, boolean closeGaps, float zeroLineCoord) {
        iterateMountainArea(context, null, brush, xCoords, yCoords, null, isDigitalLine, closeGaps, zeroLineCoord);
    }

    @Override
    public void iterateMountainArea(IDrawingContext context, BrushDrawCallback brush, FloatValues xCoords, FloatValues yCoords, IFillPaletteProvider paletteProvider, boolean isDigitalLine, boolean closeGaps, float zeroLineCoord) {
        iterateMountainArea(context, brush, null, xCoords, yCoords, fillColors(paletteProvider), isDigitalLine, closeGaps, zeroLineCoord);
    }

    /**
     * A triangle strip alternating between each point and the zero line below it.
     */
    private void iterateMountainArea(IDrawingContext context, BrushDrawCallback callback, IPathColor brush, FloatValues xCoords, FloatValues yCoords, IntegerValues colors, boolean isDigitalLine, boolean closeGaps, float zeroLineCoord) {
        final int count = Math.min(xCoords.size(), yCoords.size());
        IPathColor current = brush;
        float lastY = Float.NaN;
        size = 0;
        for (int i = 0; i < count; i++) {
            final float x = xCoords.get(i);
            final float y = yCoords.get(i);
            if (Float.isNaN(y)) {
                if (!closeGaps) {
                    // 4 points means two data points, each paired with its zero-line vertex. Fewer
                    // cannot form a strip triangle.
                    flush(context, current, 4);
                }
                continue;
            }
            if (isDigitalLine && size > 0) {
                // The step keeps the previous Y up to this X, together with its zero-line partner,
                // so the strip stays flat across the step.
                add(x, lastY);
                add(x, zeroLineCoord);
            }
            add(x, y);
            add(x, zeroLineCoord);
            lastY = y;

            if (callback != null) {
                final IPathColor pointColor = callback.get(colors, i);
                // A size of 4 means this is the run's first data point, so it sets the run's
                // colour.
                if (size == 4) {
                    current = pointColor;
                } else if (pointColor != current) {
                    flush(context, current, 4);
                    // Both vertices are re-added so the new run starts at this point.
                    add(x, y);
                    add(x, zeroLineCoord);
                    current = pointColor;
                }
            }
        }
        flush(context, current, 4);
    }

    @Override
    public void iterateBandArea(IDrawingContext context, IBrush2D brush, IBrush2D y1Brush, FloatValues xCoords, FloatValues yCoords, FloatValues y1Coords, boolean isDigitalLine, boolean closeGaps, boolean hasFlippedCoordinates) {
        // Points past the shortest of the three lists are ignored.
        final int count = Math.min(xCoords.size(), Math.min(yCoords.size(), y1Coords.size()));
        float lastX = Float.NaN, lastY = Float.NaN, lastY1 = Float.NaN;
        size = 0;
        for (int i = 0; i < count; i++) {
            final float x = xCoords.get(i);
            final float y = yCoords.get(i);
            final float y1 = y1Coords.get(i);
            if (Float.isNaN(y) || Float.isNaN(y1)) {
                if (!closeGaps) {
                    // The colour of the run ending at the gap comes from its last valid pair.
                    // Resetting lastX stops a crossing from being computed across the gap.
                    flush(context, isYAbove(lastY, lastY1, hasFlippedCoordinates) ? brush : y1Brush, 4);
                    lastX = Float.NaN;
                }
                continue;
            }
            // There is no previous pair at the start or right after a gap, so no step or crossing
            // is possible there.
            if (!Float.isNaN(lastX)) {
                final boolean wasAbove = isYAbove(lastY, lastY1, hasFlippedCoordinates);
                if (isDigitalLine) {
                    add(x, lastY);
                    add(x, lastY1);
                    // A digital band changes colour at the vertical step. The run ends there, and
                    // the next run starts at this point.
                    if (wasAbove != isYAbove(y, y1, hasFlippedCoordinates)) {
                        flush(context, wasAbove ? brush : y1Brush, 4);
                    }
                } else if (wasAbove != isYAbove(y, y1, hasFlippedCoordinates)) {
                    // The lines cross between the points: the run ends and the next starts there.
                    final float t = (lastY - lastY1) / ((lastY - lastY1) - (y - y1));
                    // t is the fraction of the way to the crossing. For example, differences of 4
                    // then -2 give t = 4/6. The above test differs on the two sides, so the
                    // differences are never both zero and t lies between 0 and 1.
                    final float crossX = lastX + (x - lastX) * t;
                    final float crossY = lastY + (y - lastY) * t;
                    add(crossX, crossY);
                    // The crossing vertex is added twice because both lines meet there. This
                    // closes the old strip to a point, and the new strip opens from the same
                    // point.
                    add(crossX, crossY);
                    flush(context, wasAbove ? brush : y1Brush, 4);
                    add(crossX, crossY);
                    add(crossX, crossY);
                }
            }
            add(x, y);
            add(x, y1);
            lastX = x;
            lastY = y;
            lastY1 = y1;
        }
        // Uses the colour of the last valid pair. If there was no valid point, nothing is drawn.
        flush(context, isYAbove(lastY, lastY1, hasFlippedCoordinates) ? brush : y1Brush, 4);
    }

    /**
     * Whether the Y value is above the Y1 value; pixel coordinates grow downwards unless flipped.
     */
    private static boolean isYAbove(float y, float y1, boolean hasFlippedCoordinates) {
        // Pixel Y grows downwards, so a smaller y is higher on screen. Equal values count as above
        // when not flipped and as below when flipped.
        return hasFlippedCoordinates ? y > y1 : y <= y1;
    }

    @Override
    public void iterateColumns(IDrawingContext fillContext, IBrush2D brush, IDrawingContext strokeContext, IPen2D pen, FloatValues xCoords, FloatValues yCoords, float zeroLineCoord, float columnWidth) {
        // For example, a columnWidth of 10 puts each edge 5 pixels either side of X.
        final float halfWidth = columnWidth / 2;
        size = 0;
        for (int i = 0, count = Math.min(xCoords.size(), yCoords.size()); i < count; i++) {
            final float y = yCoords.get(i);
            if (!Float.isNaN(y)) {
                addRect(xCoords.get(i), halfWidth, y, zeroLineCoord);
            }
        }
        // All columns share one fill call and one stroke call.
        drawRects(fillContext, brush, strokeContext, pen);
    }

    @Override
    public void iterateColumns(IDrawingContext fillContext, BrushDrawCallback brush, IDrawingContext strokeContext, PenDrawCallback pen, FloatValues xCoords, FloatValues yCoords,
                               IStrokePaletteProvider strokePaletteProvider, IFillPaletteProvider fillPaletteProvider, float zeroLineCoord, float columnWidth) {
        final IntegerValues strokeColors = strokeColors(strokePaletteProvider);
        final IntegerValues fillColors = fillColors(fillPaletteProvider);
        final float halfWidth = columnWidth / 2;
        size = 0;
        for (int i = 0, count = Math.min(xCoords.size(), yCoords.size()); i < count; i++) {
            final float y = yCoords.get(i);
            if (!Float.isNaN(y)) {
                addRect(xCoords.get(i), halfWidth, y, zeroLineCoord);
                // Each column is drawn on its own, because fill and stroke may differ per point.
                drawRects(fillContext, brush.get(fillColors, i), strokeContext, pen.get(strokeColors, i));
            }
        }
    }

    /**
     * Fills the collected rectangles, then outlines the same rectangles.
     */
    private void drawRects(IDrawingContext fillContext, IPathColor brush, IDrawingContext strokeContext, IPathColor pen) {
        // Saved because flush resets size. The same rectangles are then replayed to the stroke
        // context.
        final int rectsSize = size;
        // Fill comes first so the outline is drawn on top of it.
        flush(fillContext, brush, 2);
        size = rectsSize;
        flush(strokeContext, pen, 2);
    }

    @Override
    public void iterateColumnsAsLines(IDrawingContext context, IPen2D pen, FloatValues xCoords, FloatValues yCoords, float zeroLineCoord) {
        size = 0;
        for (int i = 0, count = Math.min(xCoords.size(), yCoords.size()); i < count; i++) {
            final float x = xCoords.get(i);
            // On a line-list context these accumulate until the final flush. Other contexts draw
            // each line at once.
            addSegment(context, pen, x, yCoords.get(i), x, zeroLineCoord);
        }
        flush(context, pen, 2);
    }

    @Override
    public void iterateColumnsAsLines(IDrawingContext context, PenDrawCallback pen, FloatValues xCoords, FloatValues yCoords, IStrokePaletteProvider paletteProvider, float zeroLineCoord) {
        final IntegerValues colors = strokeColors(paletteProvider);
        size = 0;
        for (int i = 0, count = Math.min(xCoords.size(), yCoords.size()); i < count; i++) {
            final float x = xCoords.get(i);
            final IPathColor color = pen.get(colors, i);
            addSegment(context, color, x, yCoords.get(i), x, zeroLineCoord);
            // Flushed per column because the colour may change. A NaN column leaves size at 0, so
            // nothing is drawn.
            flush(context, color, 2);
        }
    }

    @Override
    public void iterateStackedColumns(IDrawingContext fillContext, IBrush2D brush, IDrawingContext strokeContext, IPen2D pen, FloatValues xCoords, FloatValues yCoords, FloatValues prevYCoords, float columnWidth) {
        final float halfWidth = columnWidth / 2;
        size = 0;
        for (int i = 0, count = Math.min(xCoords.size(), yCoords.size()); i < count; i++) {
            final float y = yCoords.get(i);
            if (!Float.isNaN(y)) {
                // prevYCoords must hold at least as many entries as the loop count; the loop is
                // bounded only by X and Y.
                addRect(xCoords.get(i), halfWidth, y, prevYCoords.get(i));
            }
        }
        drawRects(fillContext, brush, strokeContext, pen);
    }

    @Override
    public void iterateStackedColumns(IDrawingContext fillContext, BrushDrawCallback brush, IDrawingContext strokeContext, PenDrawCallback pen, FloatValues xCoords, FloatValues yCoords, FloatValues prevYCoords,
                                      IStrokePaletteProvider strokePaletteProvider, IFillPaletteProvider fillPaletteProvider, float columnWidth) {
        final IntegerValues strokeColors = strokeColors(strokePaletteProvider);
        final IntegerValues fillColors = fillColors(fillPaletteProvider);
        final float halfWidth = columnWidth / 2;
        size = 0;
        for (int i = 0, count = Math.min(xCoords.size(), yCoords.size()); i < count; i++) {
            final float y = yCoords.get(i);
            if (!Float.isNaN(y)) {
                addRect(xCoords.get(i), halfWidth, y, prevYCoords.get(i));
                drawRects(fillContext, brush.get(fillColors, i), strokeContext, pen.get(strokeColors, i));
            }
        }
    }

    @Override
    public void iterateStackedColumnsAsLines(IDrawingContext context, IPen2D pen, FloatValues xCoords, FloatValues yCoords, FloatValues prevYCoords) {
        size = 0;
        for (int i = 0, count = Math.min(xCoords.size(), yCoords.size()); i < count; i++) {
            final float x = xCoords.get(i);
            addSegment(context, pen, x, yCoords.get(i), x, prevYCoords.get(i));
        }
        flush(context, pen, 2);
    }

    @Override
    public void iterateStackedColumnsAsLines(IDrawingContext context, PenDrawCallback pen, FloatValues xCoords, FloatValues yCoords, FloatValues prevYCoords, IStrokePaletteProvider paletteProvider) {
        final IntegerValues colors = strokeColors(paletteProvider);
        size = 0;
        for (int i = 0, count = Math.min(xCoords.size(), yCoords.size()); i < count; i++) {
            final float x = xCoords.get(i);
            final IPathColor color = pen.get(colors, i);
            addSegment(context, color, x, yCoords.get(i), x, prevYCoords.get(i));
            flush(context, color, 2);
        }
    }

    @Override
    public void iterateCandlestisks(IDrawingContext fillContext, IBrush2D upBrush, IBrush2D downBrush, IDrawingContext strokeContext, IPen2D upPen, IPen2D downPen,
                                    FloatValues xCoords, FloatValues openCoords, FloatValues highCoords, FloatValues lowCoords, FloatValues closeCoords, DoubleValues openValues, DoubleValues closeValues, float width) {
        // The loop is bounded by xCoords alone, so every other list must be at least as long.
        for (int i = 0, count = xCoords.size(); i < count; i++) {
            // Equal open and close count as up.
            final boolean up = closeValues.get(i) >= openValues.get(i);
            drawCandle(fillContext, up ? upBrush : downBrush, strokeContext, up ? upPen : downPen, xCoords.get(i), openCoords.get(i), highCoords.get(i), lowCoords.get(i), closeCoords.get(i), width / 2);
        }
    }

    @Override
    public void iterateCandlestisks(IDrawingContext fillContext, CandleBrushDrawCallback brush, IDrawingContext strokeContext, CandlePenDrawCallback pen,
                                    FloatValues xCoords, FloatValues openCoords, FloatValues highCoords, FloatValues lowCoords, FloatValues closeCoords, DoubleValues openValues, DoubleValues closeValues,
                                    IFillPaletteProvider fillPaletteProvider, IStrokePaletteProvider strokePaletteProvider, float width) {
        final IntegerValues fillColors = fillColors(fillPaletteProvider);
        final IntegerValues strokeColors = strokeColors(strokePaletteProvider);
        for (int i = 0, count = xCoords.size(); i < count; i++) {
            final double open = openValues.get(i);
            final double close = closeValues.get(i);
            // The callbacks choose the colour from the palette colour and the open/close
            // direction.
            drawCandle(fillContext, brush.get(fillColors, i, open, close), strokeContext, pen.get(strokeColors, i, open, close),
                    xCoords.get(i), openCoords.get(i), highCoords.get(i), lowCoords.get(i), closeCoords.get(i), width / 2);
        }
    }

    /**
     * A body from open to close, filled then outlined, and a wick from high to low outside it.
     */
    private void drawCandle(IDrawingContext fillContext, IPathColor brush, IDrawingContext strokeContext, IPathColor pen, float x, float open, float high, float low, float close, float halfWidth) {
        // A NaN open or close skips the whole candle, wicks included.
        if (Float.isNaN(open) || Float.isNaN(close)) {
            return;
        }
        // min and max keep the body correct whichever of open and close is higher on screen.
        final float top = Math.min(open, close);
        final float bottom = Math.max(open, close);
        // Each candle starts with an empty buffer.
        size = 0;
        addRect(x, halfWidth, top, bottom);
        flush(fillContext, brush, 2);

        // The wicks run from the outer of high and low to the body's edges, so they never overlap
        // the body.
        addSegment(strokeContext, pen, x, Math.min(high, low), x, top);
        addSegment(strokeContext, pen, x, bottom, x, Math.max(high, low));
        // The four outline edges. A line-list context batches them and draws them at the final
        // flush.
        addSegment(strokeContext, pen, x - halfWidth, top, x + halfWidth, top);
        addSegment(strokeContext, pen, x + halfWidth, top, x + halfWidth, bottom);
        addSegment(strokeContext, pen, x + halfWidth, bottom, x - halfWidth, bottom);
        addSegment(strokeContext, pen, x - halfWidth, bottom, x - halfWidth, top);
        flush(strokeContext, pen, 2);
    }

    @Override
    public void iterateCandlesticksAsLines(IDrawingContext context, IPen2D upPen, IPen2D downPen, FloatValues xCoords, FloatValues highCoords, FloatValues lowCoords, DoubleValues openValues, DoubleValues closeValues) {
        size = 0;
        for (int i = 0, count = xCoords.size(); i < count; i++) {
            // One high-to-low line per bar, drawn at once with that bar's pen.
            final IPathColor pen = closeValues.get(i) >= openValues.get(i) ? upPen : downPen;
            final float x = xCoords.get(i);
            addSegment(context, pen, x, highCoords.get(i), x, lowCoords.get(i));
            flush(context, pen, 2);
        }
    }

    @Override
    public void iterateCandlesticksAsLines(IDrawingContext context, CandlePenDrawCallback pen, FloatValues xCoords, FloatValues highCoords, FloatValues lowCoords, DoubleValues openValues, DoubleValues closeValues, IStrokePaletteProvider paletteProvider) {
        final IntegerValues colors = strokeColors(paletteProvider);
        size = 0;
        for (int i = 0, count = xCoords.size(); i < count; i++) {
            final IPathColor color = pen.get(colors, i, openValues.get(i), closeValues.get(i));
            final float x = xCoords.get(i);
            addSegment(context, color, x, highCoords.get(i), x, lowCoords.get(i));
            flush(context, color, 2);
        }
    }

    @Override
    public void iterateOhlc(IDrawingContext context, IPen2D upPen, IPen2D downPen, FloatValues xCoords, FloatValues openCoords, FloatValues highCoords, FloatValues lowCoords, FloatValues closeCoords,
                            DoubleValues openValues, DoubleValues closeValues, float width) {
        for (int i = 0, count = xCoords.size(); i < count; i++) {
            final IPathColor pen = closeValues.get(i) >= openValues.get(i) ? upPen : downPen;
            drawOhlcBar(context, pen, xCoords.get(i), openCoords.get(i), highCoords.get(i), lowCoords.get(i), closeCoords.get(i), width / 2);
        }
    }

    @Override
    public void iterateOhlc(IDrawingContext context, CandlePenDrawCallback pen, FloatValues xCoords, FloatValues openCoords, FloatValues highCoords, FloatValues lowCoords, FloatValues closeCoords,
                            DoubleValues openValues, DoubleValues closeValues, IStrokePaletteProvider paletteProvider, float width) {
        final IntegerValues colors = strokeColors(paletteProvider);
        for (int i = 0, count = xCoords.size(); i < count; i++) {
            final IPathColor color = pen.get(colors, i, openValues.get(i), closeValues.get(i));
            drawOhlcBar(context, color, xCoords.get(i), openCoords.get(i), highCoords.get(i), lowCoords.get(i), closeCoords.get(i), width / 2);
        }
    }

    /**
     * A line from high to low with the open ticked to the left and the close to the right.
     */
    private void drawOhlcBar(IDrawingContext context, IPathColor pen, float x, float open, float high, float low, float close, float halfWidth) {
        size = 0;
        // The three segments share one pen, so a line-list context draws the whole bar in one
        // call.
        addSegment(context, pen, x, high, x, low);
        addSegment(context, pen, x - halfWidth, open, x, open);
        addSegment(context, pen, x, close, x + halfWidth, close);
        flush(context, pen, 2);
    }

    @Override
    public void iteratePoints(IDrawingContext context, MarkerStyles markerStyles, FloatValues xCoords, FloatValues yCoords) {
        size = 0;
        for (int i = 0, count = Math.min(xCoords.size(), yCoords.size()); i < count; i++) {
            final float y = yCoords.get(i);
            if (!Float.isNaN(y)) {
                add(xCoords.get(i), y);
            }
        }
        // A single point is enough to draw a marker.
        flush(context, markerStyles, 1);
    }

    @Override
    public void iteratePoints(IDrawingContext context, PointMarkerPaletteCallback markerStyles, FloatValues xCoords, FloatValues yCoords, IPointMarkerPaletteProvider paletteProvider) {
        // Unlike the stroke and fill overloads, this one needs a non-null palette provider.
        final IntegerValues colors = paletteProvider.getPointMarkerColors();
        size = 0;
        for (int i = 0, count = Math.min(xCoords.size(), yCoords.size()); i < count; i++) {
            final float y = yCoords.get(i);
            // Points with no palette colour are skipped, not drawn in the default style.
            if (!Float.isNaN(y) && i < colors.size()) {
                add(xCoords.get(i), y);
                flush(context, markerStyles.getPathColor(colors.get(i)), 1);
            }
        }
    }

    @Override
    public void iterateBubbles(IDrawingContext context, IPathColor bubble, FloatValues xCoords, FloatValues yCoords, FloatValues zCoords) {
        size = 0;
        // The loop is bounded by X and Z, so yCoords must be at least as long.
        for (int i = 0, count = Math.min(xCoords.size(), zCoords.size()); i < count; i++) {
            addBubble(xCoords.get(i), yCoords.get(i), zCoords.get(i));
        }
        flush(context, bubble, 2);
    }

    @Override
    public void iterateBubbles(IDrawingContext context, IDynamicPathColorProvider bubbles, FloatValues xCoords, FloatValues yCoords, FloatValues zCoords, IFillPaletteProvider paletteProvider) {
        final IntegerValues colors = paletteProvider.getFillColors();
        size = 0;
        // Bubbles past the end of the palette are not drawn.
        for (int i = 0, count = Math.min(Math.min(xCoords.size(), zCoords.size()), colors.size()); i < count; i++) {
            addBubble(xCoords.get(i), yCoords.get(i), zCoords.get(i));
            flush(context, bubbles.getPathColor(colors.get(i)), 2);
        }
    }

    /**
     * A bubble is stored as a square's two corners. For example, x 50, y 20 and diameter 10 give
     * (45,15) and (55,25).
     */
    private void addBubble(float x, float y, float diameter) {
        // A NaN y or diameter skips the bubble without breaking the batch.
        if (!Float.isNaN(y) && !Float.isNaN(diameter)) {
            final float radius = diameter / 2;
            add(x - radius, y - radius);
            add(x + radius, y + radius);
        }
    }
}
