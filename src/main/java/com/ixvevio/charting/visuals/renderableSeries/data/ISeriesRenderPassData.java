package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.core.common.Size;
import com.ixvevio.core.framework.IDisposable;

/**
 * The points of one series resampled for the current axes, with their pixel coordinates, guarded
 * by its lock.
 */
public interface ISeriesRenderPassData extends IDisposable {
    IReadWriteLock getLock();

    ICoordinateCalculator getXCoordinateCalculator();

    ICoordinateCalculator getYCoordinateCalculator();

    Size getViewportSize();

    boolean isDataSortedAscending();

    boolean isDataEvenlySpaced();

    boolean isCoordinatesSortedAscending();

    boolean isVerticalChart();

    /**
     * isValid reports whether the pass holds usable points.
     */
    boolean isValid();

    boolean isValidForUpdate(IDataSeries<?, ?> dataSeries, ICoordinateCalculator xCoordinateCalculator, ICoordinateCalculator yCoordinateCalculator);

    /**
     * Starts a refill with new calculators and viewport; onEndDataUpdate then records how the data
     * is ordered and spaced.
     */
    void onBeginDataUpdate(ICoordinateCalculator xCoordCalc, ICoordinateCalculator yCoordCalc, Size viewportSize);

    void onEndDataUpdate(boolean dataSortedAscending, boolean isEvenlySpaced);

    int pointsCount();

    void clear();
}
