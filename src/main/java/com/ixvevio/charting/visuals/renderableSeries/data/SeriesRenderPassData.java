/*
 * Base for the data a series renders from in one pass. It stores the coordinate calculators and
 * viewport for the pass, records sortedness and spacing flags, decides whether the pass can be
 * drawn, and then has subclasses fill their coordinates. onBeginDataUpdate must run before
 * onEndDataUpdate, because the latter reads the x and y calculators that the former stores. Clear
 * and dispose both null those calculators, reset the point range and mark the data invalid.
 */
package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.utility.ReadWriteLock;
import com.ixvevio.core.common.Size;
import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.data.model.IndexRange;

public abstract class SeriesRenderPassData extends DisposableBase implements ISeriesRenderPassData {

    /**
     * Within this class the lock is only handed out through getLock, so readers and writers of the
     * pass data coordinate on it outside.
     */
    protected final IReadWriteLock lock = new ReadWriteLock();

    protected ICoordinateCalculator xCoordCalc;
    protected ICoordinateCalculator yCoordCalc;
    protected Size viewportSize;
    private boolean dataSortedAscending;
    private boolean dataEvenlySpaced;
    private boolean coordinatesSortedAscending;
    private boolean valid;

    /**
     * Range of data indices in the visible x range, filled by isValidForUpdate and set to -1..-1
     * on reset.
     */
    public final IndexRange xPointRange = new IndexRange();

    @Override
    public final IReadWriteLock getLock() {
        return lock;
    }

    @Override
    public final ICoordinateCalculator getYCoordinateCalculator() {
        return yCoordCalc;
    }

    @Override
    public final ICoordinateCalculator getXCoordinateCalculator() {
        return xCoordCalc;
    }

    @Override
    public final Size getViewportSize() {
        return viewportSize;
    }

    @Override
    public final boolean isDataSortedAscending() {
        return dataSortedAscending;
    }

    @Override
    public final boolean isDataEvenlySpaced() {
        return dataEvenlySpaced;
    }

    @Override
    public final boolean isCoordinatesSortedAscending() {
        return coordinatesSortedAscending;
    }

    @Override
    public final boolean isVerticalChart() {
        // Requires the x calculator stored by onBeginDataUpdate; after clear or dispose it is
        // null.
        return !xCoordCalc.isHorizontalAxisCalculator();
    }

    @Override
    public final boolean isValid() {
        return valid;
    }

    @Override
    public boolean isValidForUpdate(IDataSeries<?, ?> dataSeries, ICoordinateCalculator xCoordinateCalculator, ICoordinateCalculator yCoordinateCalculator) {
        // Fills xPointRange from the series for the given x calculator, and the pass counts as
        // updatable only when that range comes back defined.
        dataSeries.getIndicesXRange(xPointRange, xCoordinateCalculator);
        return xPointRange.getIsDefined();
    }

    @Override
    public void onBeginDataUpdate(ICoordinateCalculator xCoordCalc, ICoordinateCalculator yCoordCalc, Size viewportSize) {
        this.xCoordCalc = xCoordCalc;
        this.yCoordCalc = yCoordCalc;
        this.viewportSize = viewportSize;
    }

    @Override
    public void onEndDataUpdate(boolean dataSortedAscending, boolean isEvenlySpaced) {
        this.dataSortedAscending = dataSortedAscending;
        this.dataEvenlySpaced = isEvenlySpaced;
        // Screen coordinates are ascending only when the data is ascending and the x axis is not
        // flipped, since a flipped axis reverses the on-screen order.
        this.coordinatesSortedAscending = this.dataSortedAscending && !this.xCoordCalc.hasFlippedCoordinates();

        final int pointsCount = pointsCount();
        // Valid needs at least one point and a viewport dimension greater than 1 on both
        // calculators, e.g. zero points or a dimension of exactly 1 leaves the pass invalid.
        final boolean valid = pointsCount > 0
                && this.xCoordCalc.getViewportDimension() > 1
                && this.yCoordCalc.getViewportDimension() > 1;

        // The assignment stores the flag and tests it in one step, so coordinates are recomputed
        // only for a valid pass.
        if ((this.valid = valid)) {
            updateCoords(pointsCount);
        }
    }

    /**
     * Subclasses convert pointsCount data points to screen coordinates; this is called only from
     * onEndDataUpdate, and only once the pass is valid.
     */
    protected abstract void updateCoords(int pointsCount);

    @Override
    public void clear() {
        reset();
    }

    @Override
    public void dispose() {
        reset();
    }

    private void reset() {
        xCoordCalc = yCoordCalc = null;
        xPointRange.setMinMax(-1, -1);
        valid = false;
    }
}
