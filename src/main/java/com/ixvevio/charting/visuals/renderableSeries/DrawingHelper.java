package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.visuals.renderableSeries.data.ErrorBarsRenderPassData;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.IndexRange;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.utility.ColorUtil;

/**
 * Calculations shared by the series: point spacing, index merging, heatmap colours and error bar
 * geometry.
 */
public final class DrawingHelper {
    private static final int COLOR_MAP_SIZE = 256;

    private DrawingHelper() {
    }

    /**
     * The smallest gap between neighbouring X coordinates, or the viewport size with fewer than
     * two distinct points.
     */
    private static float minSpacing(FloatValues coords, int viewportDimension) {
        final int size = coords.size();
        final float[] items = coords.getItemsArray();
        float spacing = Float.MAX_VALUE;
        for (int i = 1; i < size; i++) {
            // Absolute differences handle descending coordinates; zero gaps from repeated X and
            // NaN gaps fail diff > 0 and are skipped. E.g. 0, 10, 10, 25 gives 10; empty or one
            // point gives viewportDimension.
            final float diff = Math.abs(items[i] - items[i - 1]);
            if (diff > 0 && diff < spacing) {
                spacing = diff;
            }
        }
        return spacing == Float.MAX_VALUE ? viewportDimension : spacing;
    }

    /**
     * All five public spacing methods return minSpacing unchanged.
     */
    public static float calculateMaxDataPointWidth(FloatValues coords, int viewportDimension) {
        return minSpacing(coords, viewportDimension);
    }

    public static float calculateMinPointSpacing(FloatValues coords, int viewportDimension) {
        return minSpacing(coords, viewportDimension);
    }

    public static double calculateScreenStep(FloatValues coords, int viewportDimension) {
        return minSpacing(coords, viewportDimension);
    }

    public static double calculateColumnWidth(FloatValues coords, int viewportDimension) {
        return minSpacing(coords, viewportDimension);
    }

    public static double calculatePointSpacing(FloatValues coords, int viewportDimension) {
        return minSpacing(coords, viewportDimension);
    }

    /**
     * Widens an X range by half the width of a point's bar on each side, e.g. 10 points over 0..9
     * with width 0.8 give -0.4..9.4.
     */
    public static void expandByDataPointWidth(IRange range, int pointsCount, double dataPointWidth) {
        // Fewer than two points give no spacing to derive, so the range is left as is; a null
        // range is ignored.
        if (range == null || pointsCount < 2) {
            return;
        }
        final double min = range.getMinAsDouble();
        final double max = range.getMaxAsDouble();
        // Assumes even spacing: the span divided by pointsCount - 1 gaps.
        final double halfWidth = (max - min) / (pointsCount - 1) * dataPointWidth / 2;
        range.setMinMaxDouble(min - halfWidth, max + halfWidth);
    }

    public static void applyDataPointWidth(IRange range, int pointsCount, double dataPointWidth) {
        expandByDataPointWidth(range, pointsCount, dataPointWidth);
    }

    /**
     * On a category axis points are placed at their data series index.
     */
    public static void fillWithIndices(DoubleValues xValues, IntegerValues indices) {
        final int size = indices.size();
        xValues.setSize(size);
        final double[] values = xValues.getItemsArray();
        final int[] items = indices.getItemsArray();
        for (int i = 0; i < size; i++) {
            values[i] = items[i];
        }
    }

    public static void indicesToXValues(DoubleValues xValues, IntegerValues indices) {
        fillWithIndices(xValues, indices);
    }

    /**
     * Merges two ascending index lists into result, keeping each index once.
     */
    public static void mergeIndices(IntegerValues first, IntegerValues second, IntegerValues result) {
        final int[] a = first.getItemsArray();
        final int[] b = second.getItemsArray();
        final int aSize = first.size();
        final int bSize = second.size();
        result.clear();
        int i = 0, j = 0;
        // Both inputs must be ascending. Only equal heads of the two lists merge, so duplicates
        // within one list survive, e.g. [1,3,5] and [2,3,6] give [1,2,3,5,6].
        while (i < aSize || j < bSize) {
            final int next;
            if (j >= bSize || (i < aSize && a[i] < b[j])) {
                next = a[i++];
            } else if (i >= aSize || b[j] < a[i]) {
                next = b[j++];
            } else {
                next = a[i++];
                j++;
            }
            result.add(next);
        }
    }

    /**
     * Samples the colour map's gradient into an array, from its first stop to its last.
     */
    public static int[] toColorMapArray(ColorMap colorMap) {
        final int[] colors = colorMap.colors;
        final float[] stops = colorMap.stops;
        final int[] result = new int[COLOR_MAP_SIZE];
        int stop = 0;
        for (int i = 0; i < COLOR_MAP_SIZE; i++) {
            // Offsets run 0..1 over 256 entries; e.g. with stops {0, 1}, entry 128 lies about
            // halfway between the two colours.
            final float offset = (float) i / (COLOR_MAP_SIZE - 1);
            // Stops must ascend and match colors in length; stop stays at most length - 2, so stop
            // + 1 is always a valid index.
            while (stop < stops.length - 2 && offset > stops[stop + 1]) {
                stop++;
            }
            if (stops.length == 1 || offset <= stops[0]) {
                result[i] = colors[0];
            } else if (offset >= stops[stops.length - 1]) {
                result[i] = colors[colors.length - 1];
            } else {
                final float fraction = (offset - stops[stop]) / (stops[stop + 1] - stops[stop]);
                result[i] = lerpColor(colors[stop], colors[stop + 1], fraction);
            }
        }
        return result;
    }

    private static int lerpColor(int from, int to, float fraction) {
        return ColorUtil.argb(lerp(ColorUtil.alpha(from), ColorUtil.alpha(to), fraction), lerp(ColorUtil.red(from), ColorUtil.red(to), fraction),
                lerp(ColorUtil.green(from), ColorUtil.green(to), fraction), lerp(ColorUtil.blue(from), ColorUtil.blue(to), fraction));
    }

    private static int lerp(int from, int to, float fraction) {
        // Rounds to nearest, e.g. lerp(0, 255, 0.5) gives 128.
        return Math.round(from + (to - from) * fraction);
    }

    /**
     * The whole grid is drawn: every cell is visible, stored row by row.
     */
    public static void updateHeatmapPointRanges(IntegerValues indices, IndexRange xRange, IndexRange yRange, int xSize, int ySize) {
        // Cell i is at x = i % xSize, y = i / xSize, e.g. in a 4-wide grid index 6 is x 2, y 1.
        xRange.setMinMax(0, xSize - 1);
        yRange.setMinMax(0, ySize - 1);
        final int count = xSize * ySize;
        indices.setSize(count);
        final int[] items = indices.getItemsArray();
        for (int i = 0; i < count; i++) {
            items[i] = i;
        }
    }

    /**
     * Maps each Z value linearly from minimum..maximum onto the colour map, clamping outside
     * values; NaN cells are transparent.
     */
    public static void fillHeatmapColors(IntegerValues colors, DoubleValues zValues, double minimum, double maximum, int[] colorMap) {
        final int size = zValues.size();
        colors.setSize(size);
        final int[] target = colors.getItemsArray();
        final double[] values = zValues.getItemsArray();
        final int last = colorMap.length - 1;
        final double range = maximum - minimum;
        for (int i = 0; i < size; i++) {
            final double value = values[i];
            if (Double.isNaN(value)) {
                target[i] = 0;
                continue;
            }
            // A zero range maps every non-NaN value to the first colour instead of dividing by
            // zero.
            final double fraction = range != 0 ? (value - minimum) / range : 0;
            // E.g. minimum 0, maximum 10, value 5 on 256 colours: 0.5 * 255 = 127.5 rounds to
            // index 128.
            target[i] = colorMap[(int) Math.round(Math.max(0, Math.min(1, fraction)) * last)];
        }
    }

    /**
     * Draws each error bar as a line from the point to its high and low ends, with a cap one bar
     * width across at each end.
     */
    public static void drawErrorBars(ErrorBarsRenderPassData rpd, ISeriesDrawingManager drawingManager, IPen2D lowPen, IPen2D highPen) {
        // High and low halves go into separate buffers so each is drawn with its own pen.
        final FloatValues highX = new FloatValues();
        final FloatValues highY = new FloatValues();
        final FloatValues lowX = new FloatValues();
        final FloatValues lowY = new FloatValues();

        final boolean horizontal = rpd.errorDirection == ErrorDirection.Horizontal;
        final boolean drawHigh = rpd.errorMode != ErrorMode.Low;
        final boolean drawLow = rpd.errorMode != ErrorMode.High;
        final float halfWidth = rpd.dataPointWidthPx / 2;

        for (int i = 0, count = rpd.pointsCount(); i < count; i++) {
            final float x = rpd.xCoords.get(i);
            final float y = rpd.yCoords.get(i);
            // Points with a NaN coordinate get no bar; a NaN end skips just that half.
            if (Float.isNaN(x) || Float.isNaN(y)) {
                continue;
            }
            if (drawHigh) {
                addErrorBar(highX, highY, x, y, rpd.highCoords.get(i), halfWidth, horizontal);
            }
            if (drawLow) {
                addErrorBar(lowX, lowY, x, y, rpd.lowCoords.get(i), halfWidth, horizontal);
            }
        }

        // Each bar adds separate segments, so the line list context keeps them from being joined.
        drawingManager.iterateLines(DrawingContexts.lineListContext(), highPen, highX, highY, false, false);
        drawingManager.iterateLines(DrawingContexts.lineListContext(), lowPen, lowX, lowY, false, false);
    }

    private static void addErrorBar(FloatValues xs, FloatValues ys, float x, float y, float end, float halfWidth, boolean horizontal) {
        if (Float.isNaN(end)) {
            return;
        }
        // E.g. vertical at (50, 100) with end 80 and halfWidth 5: a stem to (50, 80) and a cap
        // from x 45 to 55 at y 80.
        if (horizontal) {
            addSegment(xs, ys, x, y, end, y);
            addSegment(xs, ys, end, y - halfWidth, end, y + halfWidth);
        } else {
            addSegment(xs, ys, x, y, x, end);
            addSegment(xs, ys, x - halfWidth, end, x + halfWidth, end);
        }
    }

    private static void addSegment(FloatValues xs, FloatValues ys, float x1, float y1, float x2, float y2) {
        xs.add(x1);
        ys.add(y1);
        xs.add(x2);
        ys.add(y2);
    }
}
