/*
 * Hit-testing arithmetic shared by renderable series, working on pixel coordinates held in render
 * pass data rather than on data values. The nearest-point searches return an index into the render
 * pass arrays, and setHitInfo maps that index back to a data index through renderPassData.indices.
 * The column and line updaters refine a HitTestInfo whose pointSeriesIndex is already set, filling
 * in isHit and isWithinDataBounds. When X values are sorted, the searches narrow their scan to a
 * window found with SciListUtil.findIndex; unsorted data is scanned in full. All methods are
 * static and keep no state.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.graphics.PointF;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.SciListUtil;
import com.ixvevio.data.numerics.SearchMode;
import com.ixvevio.drawing.utility.PointUtil;

final class SeriesHitTestHelper {
    /**
     * Returns the last point left of coordinate by stepping at most one place from initialIdx:
     * initialIdx itself if its x is strictly less than coordinate, otherwise the index before it.
     * With x = [10, 20, 30], coordinate 25 and initialIdx 2, x[2] = 30 is not below 25, so idx
     * becomes 1. It returns -1 for fewer than two points or when idx falls before the start. It
     * also returns -1 when the candidate's y is NaN, unless skipNaN finds an earlier y that is not
     * NaN.
     */
    public static int findIndexBefore(FloatValues xValues, FloatValues yValues, float coordinate, int initialIdx, boolean skipNaN) {
        final int size = xValues.size();
        if (size < 2) {
            return -1;
        }

        int idx = xValues.get(initialIdx) < coordinate ? initialIdx : initialIdx - 1;

        if (idx >= 0) {
            boolean isYNaN = Float.isNaN(yValues.get(idx));

            // With skipNaN set, this steps backwards past NaN y values and stops at index 0, so a
            // NaN there still yields -1.
            if (skipNaN) {
                while (isYNaN && idx > 0) {
                    isYNaN = Float.isNaN(yValues.get(--idx));
                }
            }

            if (!isYNaN) {
                return idx;
            }
        }

        return -1;
    }

    /**
     * Mirrors findIndexBefore: it takes initialIdx if its x is strictly greater than coordinate,
     * otherwise initialIdx + 1. It can then skip forward past NaN y values up to the last index.
     * It returns -1 when the candidate passes the end or the final candidate's y is NaN.
     */
    public static int findIndexAfter(FloatValues xValues, FloatValues yValues, float coordinate, int initialIdx, boolean skipNaN) {
        final int size = xValues.size();
        if (size < 2) {
            return -1;
        }

        int idx = xValues.get(initialIdx) > coordinate ? initialIdx : initialIdx + 1;

        if (idx < size) {
            boolean isYNaN = Float.isNaN(yValues.get(idx));

            if (skipNaN) {
                while (isYNaN && idx < size - 1) {
                    isYNaN = Float.isNaN(yValues.get(++idx));
                }
            }

            if (!isYNaN) {
                return idx;
            }
        }

        return -1;
    }

    /**
     * Tests, in pixels, whether the hit x lies over the series' whole horizontal extent. For a
     * category axis the extent is indices 0 to count - 1; otherwise it is the series X range. Both
     * ends go through the X coordinate calculator, and the pair is reordered when the axis maps
     * them so that x1 > x2.
     */
    public static boolean isWithinXRange(PointF hitTestPoint, IRenderableSeries series, ISeriesRenderPassData renderPassData) {
        final ICoordinateCalculator xCalc = renderPassData.getXCoordinateCalculator();

        double max;
        double min;

        if (xCalc.isCategoryAxisCalculator()) {
            min = 0;
            max = series.getDataSeries().getCount() - 1;
        } else {
            final IRange<?> xRange = series.getXRange();
            min = xRange.getMinAsDouble();
            max = xRange.getMaxAsDouble();
        }

        final float x1 = xCalc.getCoordinate(min);
        final float x2 = xCalc.getCoordinate(max);

        final float x = hitTestPoint.x;

        return x1 < x2 ? isBetweenInclusive(x, x1, x2) : isBetweenInclusive(x, x2, x1);
    }

    /**
     * Floors the lower bound and ceils the upper one, widening the range to whole pixels: with
     * bounds 10.4 and 99.6, any x from 10 to 100 passes.
     */
    private static boolean isBetweenInclusive(float value, float min, float max) {
        return (Math.floor(min) <= value) && (value <= Math.ceil(max));
    }

    /**
     * Returns true when the hit point's x lies strictly within xTolerance of the x coordinate
     * stored for pointSeriesIndex; both compared values are x coordinates despite the local names.
     */
    public static boolean isWithinXTolerance(HitTestInfo info, XSeriesRenderPassData renderPassData, float xTolerance) {
        float y = info.hitTestPoint.x;
        float binningY = renderPassData.xCoords.get(info.pointSeriesIndex);

        return Math.abs(y - binningY) < xTolerance;
    }

    /**
     * Sets isHit when the hit point falls inside the column rectangle centred on the chosen point.
     * The rectangle is colWidth wide and spans vertically between the point's y and zeroLineY, so
     * colWidth 20 at x 100 runs from 90 to 110.
     */
    public static void updateColumnHit(HitTestInfo hitTest, XyRenderPassData renderPassData, float colWidth, float zeroLineY) {
        final PointF hitTestPoint = hitTest.hitTestPoint;
        final float hitX = hitTestPoint.x;
        final float hitY = hitTestPoint.y;

        final FloatValues xCoords = renderPassData.xCoords;
        final FloatValues yCoords = renderPassData.yCoords;
        final int pointSeriesIndex = hitTest.pointSeriesIndex;

        final float x = xCoords.get(pointSeriesIndex);
        final float y = yCoords.get(pointSeriesIndex);

        final float w = colWidth / 2;

        // Passes the smaller y as the first vertical bound, so columns on either side of the zero
        // line both form a valid rectangle.
        if (zeroLineY > y) {
            hitTest.isHit = PointUtil.isInBounds(hitX, hitY, x - w, y, x + w, zeroLineY);
        } else {
            hitTest.isHit = PointUtil.isInBounds(hitX, hitY, x - w, zeroLineY, x + w, y);
        }

        // Half the column width is the tolerance here, so isWithinDataBounds holds only while the
        // hit x is strictly inside the column's horizontal span, whatever the hit y.
        hitTest.isWithinDataBounds = isWithinXTolerance(hitTest, renderPassData, w);
    }

    /**
     * Writes nothing when nearestIndex is -1, leaving any earlier hit info in place. Otherwise it
     * records the render-pass index together with the data index looked up through
     * renderPassData.indices.
     */
    protected static void setHitInfo(HitTestInfo hitTest, float x, float y, float distance, XSeriesRenderPassData renderPassData, int nearestIndex) {
        if (nearestIndex != -1) {
            hitTest.set(x, y, distance, renderPassData.indices.get(nearestIndex), nearestIndex);
        }
    }

    /**
     * Picks the point nearest the hit by Manhattan distance |dx| + |dy|. A zero pointRadius
     * ignores y and returns the nearest x through SciListUtil. Otherwise, on sorted data,
     * pointRadius only bounds the scanned window, between lookups for hitX - pointRadius rounded
     * down and hitX + pointRadius rounded up. Points inside the window are accepted however far
     * away they are, and unsorted data is scanned completely. Empty input gives -1.
     */
    protected static int findNearestIndex(FloatValues xValues, FloatValues yValues, boolean isSortedOnX, float hitX, float hitY, float pointRadius) {
        final int size = xValues.size();

        if (size == 0) {
            return -1;
        }
        if (pointRadius == 0) {
            return SciListUtil.instance().findIndex(xValues.getItemsArray(), 0, size, isSortedOnX, hitX, SearchMode.Nearest);
        }

        int startSearchIndex = 0;
        int endSearchIndex = size - 1;
        final float[] xMarkers = xValues.getItemsArray();
        final float[] yMarkers = yValues.getItemsArray();

        if (isSortedOnX) {
            // find appropriate indexes
            final SciListUtil.ISciListUtilProvider instance = SciListUtil.instance();
            startSearchIndex = instance.findIndex(xMarkers, 0, size, true, hitX - pointRadius, SearchMode.RoundDown);
            endSearchIndex = instance.findIndex(xMarkers, 0, size, true, hitX + pointRadius, SearchMode.RoundUp);
        }

        int nearestIndex = -1;
        float nearestDistance = Float.MAX_VALUE;

        for (int i = startSearchIndex; i <= endSearchIndex; i++) {
            final float distance = Math.abs(xMarkers[i] - hitX) + Math.abs(yMarkers[i] - hitY);

            // The strict comparison keeps the first of equally distant points, and a NaN distance
            // never wins, so a window holding only NaN points gives -1.
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearestIndex = i;
            }
        }

        return nearestIndex;
    }

    /**
     * Runs the same search as findNearestIndex, but ranks each point by PointUtil.distanceFromLine
     * from the hit to the vertical line joining the point to yEndValue, a y shared by all points.
     */
    protected static int findNearestIndexToLine(FloatValues xValues, FloatValues yValues, float yEndValue, boolean isSortedOnX, float hitX, float hitY, float pointRadius) {
        final int size = xValues.size();

        if (size == 0) {
            return -1;
        }

        if (pointRadius == 0) {
            return SciListUtil.instance().findIndex(xValues.getItemsArray(), 0, size, isSortedOnX, hitX, SearchMode.Nearest);
        }

        int startSearchIndex = 0;
        int endSearchIndex = size - 1;
        final float[] xMarkers = xValues.getItemsArray();
        final float[] yMarkers = yValues.getItemsArray();

        if (isSortedOnX) {
            // find appropriate indexes
            final SciListUtil.ISciListUtilProvider instance = SciListUtil.instance();
            startSearchIndex = instance.findIndex(xMarkers, 0, size, true, hitX - pointRadius, SearchMode.RoundDown);
            endSearchIndex = instance.findIndex(xMarkers, 0, size, true, hitX + pointRadius, SearchMode.RoundUp);
        }

        int idx = -1;
        float minDistance = Float.MAX_VALUE;

        for (int i = startSearchIndex; i <= endSearchIndex; i++) {
            final float distance = PointUtil.distanceFromLine(hitX, hitY, xMarkers[i], yMarkers[i], xMarkers[i], yEndValue);

            if (distance < minDistance) {
                idx = i;
                minDistance = distance;
            }
        }

        return idx;
    }

    /**
     * Works like findNearestIndexToLine, except that each point's vertical line ends at its own y,
     * read from yEnd at the same index. yEnd must therefore cover every scanned index.
     */
    protected static int findNearestIndexOnSegment(FloatValues xValues, FloatValues yValues, FloatValues yEnd,
                                                   boolean isSortedOnX, float hitX, float hitY, float pointRadius) {
        final int size = xValues.size();

        if (size == 0) {
            return -1;
        }

        if (pointRadius == 0) {
            return SciListUtil.instance().findIndex(xValues.getItemsArray(), 0, size, isSortedOnX, hitX, SearchMode.Nearest);
        }

        int startSearchIndex = 0;
        int endSearchIndex = size - 1;
        final float[] xMarkers = xValues.getItemsArray();
        final float[] yMarkers = yValues.getItemsArray();
        final float[] yMarkers2 = yEnd.getItemsArray();

        if (isSortedOnX) {
            // find appropriate indexes
            final SciListUtil.ISciListUtilProvider instance = SciListUtil.instance();
            startSearchIndex = instance.findIndex(xMarkers, 0, size, true, hitX - pointRadius, SearchMode.RoundDown);
            endSearchIndex = instance.findIndex(xMarkers, 0, size, true, hitX + pointRadius, SearchMode.RoundUp);
        }

        int idx = -1;
        float minDistance = Float.MAX_VALUE;

        for (int i = startSearchIndex; i <= endSearchIndex; i++) {
            final float distance = PointUtil.distanceFromLine(hitX, hitY, xMarkers[i], yMarkers[i], xMarkers[i], yMarkers2[i]);

            if (distance < minDistance) {
                idx = i;
                minDistance = distance;
            }
        }

        return idx;
    }

    /**
     * Returns the closest point whose own radius from radii contains the hit, using
     * PointUtil.distance with a strict less-than, so a hit exactly on the rim misses; -1 means
     * none qualifies. On sorted data the window is widened by xPointRadius plus the largest value
     * in the radii backing array, so wide markers beyond xPointRadius are still scanned. A zero
     * xPointRadius bypasses the radii and returns the nearest x.
     */
    public static int findIndexWithinBand(FloatValues xValues, FloatValues yValues, FloatValues radii, boolean isSortedOnX, float hitX,
                                          float hitY, float xPointRadius) {
        final int size = xValues.size();
        if (size == 0) {
            return -1;
        }

        if (xPointRadius == 0) {
            return SciListUtil.instance().findIndex(xValues.getItemsArray(), 0, size, isSortedOnX, hitX, SearchMode.Nearest);
        }

        int startSearchIndex = 0;
        int endSearchIndex = size - 1;
        final float[] xMarkers = xValues.getItemsArray();
        final float[] yMarker = yValues.getItemsArray();
        final float[] pointRadii = radii.getItemsArray();

        if (isSortedOnX) {
            // find appropriate indexes
            final SciListUtil.ISciListUtilProvider instance = SciListUtil.instance();
            final float maxRadius = instance.maximum(pointRadii, 0, pointRadii.length);
            startSearchIndex = instance.findIndex(xMarkers, 0, size, true, hitX - xPointRadius - maxRadius, SearchMode.RoundDown);
            endSearchIndex = instance.findIndex(xMarkers, 0, size, true, hitX + xPointRadius + maxRadius, SearchMode.RoundUp);
        }

        int nearestIndex = -1;
        float nearestDistance = Float.MAX_VALUE;

        for (int i = startSearchIndex; i <= endSearchIndex; i++) {
            final float distance = PointUtil.distance(hitX, hitY, xMarkers[i], yMarker[i]);

            if (distance < pointRadii[i] && distance < nearestDistance) {
                nearestDistance = distance;
                nearestIndex = i;
            }
        }

        return nearestIndex;
    }

    /**
     * Linearly interpolates y at x on the line through (x1, y1) and (x2, y2): x = 15 between (10,
     * 100) and (20, 200) gives 100 + 100 * 5 / 10 = 150.
     */
    public static float interpolate(final float x, final float x1, final float y1, final float x2, final float y2) {
        final float a = x - x1;
        final float b = x2 - x1;

        return y1 + ((y2 - y1) * a / b);
    }

    /**
     * Decides whether the hit lies in the vertical band between the series line and zeroLineY at
     * the hit x, using the neighbours found on each side of pointSeriesIndex. It returns without
     * touching hitTest when either neighbour is missing, for example when the hit is left of the
     * first point.
     */
    public static void updateLineHit(HitTestInfo hitTest, XyRenderPassData renderPassData, IRenderableSeries renderableSeries,
                                     boolean skipNaNs, boolean isSplineSeries, float zeroLineY) {
        final PointF hitTestPoint = hitTest.hitTestPoint;
        final float hitX = hitTestPoint.x;

        final FloatValues xValues = renderPassData.xCoords;
        final FloatValues yValues = renderPassData.yCoords;
        final int pointSeriesIndex = hitTest.pointSeriesIndex;

        final int beforeIndex = findIndexBefore(xValues, yValues, hitX, pointSeriesIndex, skipNaNs);
        final int afterIndex = findIndexAfter(xValues, yValues, hitX, pointSeriesIndex, skipNaNs);

        if (beforeIndex < 0 || afterIndex < 0) {
            return;
        }

        final float hitY = hitTestPoint.y;

        final float x1 = xValues.get(beforeIndex);
        final float y1 = yValues.get(beforeIndex);
        final float x2 = xValues.get(afterIndex);
        final float y2 = yValues.get(afterIndex);

        // For spline series the band edge is the left neighbour's y1 instead of a value
        // interpolated between the two neighbours.
        if (isSplineSeries) {
            if (y1 < zeroLineY) {
                hitTest.isHit = y1 <= hitY && hitY <= zeroLineY;
            } else {
                hitTest.isHit = zeroLineY <= hitY && hitY <= y1;
            }
        } else {
            // With neighbours (10, 100) and (20, 200), hitX 15 and zeroLineY 300, calculatedY is
            // 150, so hits with y from 150 to 300 count.
            final float calculatedY = interpolate(hitX, x1, y1, x2, y2);

            if (calculatedY < zeroLineY) {
                hitTest.isHit = calculatedY <= hitY && hitY <= zeroLineY;
            } else {
                hitTest.isHit = zeroLineY <= hitY && hitY <= calculatedY;
            }
        }

        hitTest.isWithinDataBounds = isWithinXRange(hitTest.hitTestPoint, renderableSeries, renderPassData);
    }
}
