/*
 * Computes an axis's data and maximum ranges from the surface's renderable series, using math to
 * convert each series' double bounds into the axis's value type. For an X axis, the data range
 * unions the X ranges of visible, updatable series bound to that axis id, and the maximum range
 * comes from the shared base logic. For a Y axis, the maximum range is rebuilt by
 * getWindowedYRange from each series' Y range within its X axis's current coordinate calculator.
 * attachTo must run before any update, since it sets the axis and surface every path reads.
 */
package com.ixvevio.charting.visuals.axes.rangeCalculators;

import com.ixvevio.charting.model.RenderableSeriesCollection;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.numerics.math.IMath;

import java.util.Map;
import java.util.Objects;

public abstract class RangeCalculationHelper2DBase<T extends Comparable<T>> extends RangeCalculatorHelperBase<T, IAxis> implements IRangeCalculationHelper<T>
{
    protected IIxveVioSurface parentSurface;

    protected RangeCalculationHelper2DBase(final IRange<T> maximumRange, final IRange<T> dataRange, final IMath<T> math)
    {
        super(IAxis.class, maximumRange, dataRange, math);
    }

    @Override
    public void attachTo(IServiceContainer services)
    {
        super.attachTo(services);

        this.axis = services.getService(IAxis.class);
        this.parentSurface = services.getService(IIxveVioSurface.class);
    }

    @Override
    public void detach()
    {
        this.axis = null;
        this.parentSurface = null;

        super.detach();
    }

    @Override
    protected void updateDataRange(final IRange<T> dataRange)
    {
        // Reset to NaN, so the range stays undefined with no surface or no series; the first
        // contributing series then sets it, and later ones union into it.
        dataRange.setMinMaxDouble(Double.NaN, Double.NaN);

        if (parentSurface != null && !ListUtil.isNullOrEmpty(parentSurface.getRenderableSeries()))
        {
            final RenderableSeriesCollection renderableSeries = parentSurface.getRenderableSeries();

            // X and Y bounds come from different sources: X from each series' own X range, Y from
            // its data series' Y range, and a subclass may replace either step.
            if (axis.isXAxis())
            {
                updateXDataRange(renderableSeries);
            }
            else
            {
                updateYDataRange(renderableSeries);
            }
        }
    }

    protected void updateXDataRange(final RenderableSeriesCollection renderableSeries)
    {
        final String axisId = axis.getAxisId();

        for (int i = 0, count = renderableSeries.size(); i < count; ++i)
        {
            final IRenderableSeries renderableSery = renderableSeries.get(i);

            if (isValidSeriesForXAxis(renderableSery, axisId))
            {
                final IRange seriesRange = renderableSery.getXRange();

                if (seriesRange != null && seriesRange.getIsDefined())
                {
                    final T min = math.fromDouble(seriesRange.getMinAsDouble());
                    final T max = math.fromDouble(seriesRange.getMaxAsDouble());

                    if (dataRange.getIsDefined())
                    {
                        dataRange.union(min, max);
                    }
                    else
                    {
                        dataRange.setMinMax(min, max);
                    }
                }
            }
        }
    }

    /**
     * A series counts only when its X axis id equals this axis's id (Objects.equals, so two null
     * ids also match), it is visible, and it is valid for update.
     */
    protected static boolean isValidSeriesForXAxis(final IRenderableSeries renderableSery, final String axisId)
    {
        return Objects.equals(renderableSery.getXAxisId(), axisId)
            && renderableSery.getIsVisible()
            && renderableSery.isValidForUpdate();
    }

    protected void updateYDataRange(final RenderableSeriesCollection renderableSeries)
    {
        final String axisId = axis.getAxisId();

        for (int i = 0, count = renderableSeries.size(); i < count; ++i)
        {
            final IRenderableSeries renderableSery = renderableSeries.get(i);

            if (isValidSeriesForYAxis(renderableSery, axisId))
            {
                // Takes the data series' full Y range, not the windowed range that
                // getWindowedYRange builds for the maximum range.
                final IRange seriesRange = renderableSery.getDataSeries().getYRange();

                if (seriesRange != null && seriesRange.getIsDefined())
                {
                    final T min = math.fromDouble(seriesRange.getMinAsDouble());
                    final T max = math.fromDouble(seriesRange.getMaxAsDouble());

                    if (dataRange.getIsDefined())
                    {
                        dataRange.union(min, max);
                    }
                    else
                    {
                        dataRange.setMinMax(min, max);
                    }
                }
            }
        }
    }

    /**
     * Applies the same three tests as the X check, but against the series' Y axis id.
     */
    protected static boolean isValidSeriesForYAxis(final IRenderableSeries renderableSery, final String axisId)
    {
        return Objects.equals(renderableSery.getYAxisId(), axisId)
            && renderableSery.getIsVisible()
            && renderableSery.isValidForUpdate();
    }

    @Override
    protected void updateMaximumRange(final IRange<T> maximumRange, boolean ignoreCacheDirty)
    {
        // A Y axis skips the cached data range and recomputes the windowed range with no
        // calculator map, so each series falls back to its X axis's current calculator; the result
        // fills the shared maximumRange field, which is why the return value is unused.
        if (axis.isXAxis())
        {
            super.updateMaximumRange(maximumRange, ignoreCacheDirty);
        }
        else
        {
            this.getWindowedYRange(null);
        }
    }

    @Override
    public IRange<T> getWindowedYRange(final Map<String, ICoordinateCalculator> xCoordinateCalculatorByAxisId)
    {
        // Refills the shared maximumRange field and returns it, so callers get the same object
        // that getMaximumRange caches.
        maximumRange.setMinMaxDouble(Double.NaN, Double.NaN);

        if (parentSurface != null && !ListUtil.isNullOrEmpty(parentSurface.getRenderableSeries()))
        {
            final RenderableSeriesCollection renderableSeries = parentSurface.getRenderableSeries();
            final String yAxisId = axis.getAxisId();

            for (int i = 0, count = renderableSeries.size(); i < count; ++i)
            {
                final IRenderableSeries renderableSery = renderableSeries.get(i);

                if (isValidSeriesForYAxis(renderableSery, yAxisId))
                {
                    final String xAxisId = renderableSery.getXAxisId();

                    final ICoordinateCalculator xCoordinateCalculator;

                    // A supplied calculator for the series' X axis id takes precedence; a null map
                    // or a missing key falls back to that X axis's current calculator.
                    if (xCoordinateCalculatorByAxisId != null && xCoordinateCalculatorByAxisId.containsKey(xAxisId))
                    {
                        xCoordinateCalculator = xCoordinateCalculatorByAxisId.get(xAxisId);
                    }
                    else
                    {
                        // The series' own X axis reference is preferred; when it is null, the axis
                        // is looked up on the surface by the series' X axis id.
                        IAxis xAxis = renderableSery.getXAxis();
                        if (xAxis == null)
                        {
                            xAxis =  parentSurface.getXAxes().getAxisById(renderableSery.getXAxisId(), true);
                        }

                        xCoordinateCalculator = xAxis.getCurrentCoordinateCalculator();
                    }

                    // A series whose X axis yields no calculator contributes nothing to the range.
                    if (xCoordinateCalculator != null)
                    {
                        final IRange range = renderableSery.getYRange(xCoordinateCalculator, false);

                        if (range != null && range.getIsDefined())
                        {
                            final T min = math.fromDouble(range.getMinAsDouble());
                            final T max = math.fromDouble(range.getMaxAsDouble());

                            if (maximumRange.getIsDefined())
                            {
                                maximumRange.union(min, max);
                            }
                            else
                            {
                                maximumRange.setMinMax(min, max);
                            }
                        }
                    }
                }
            }

            // These steps follow the same order as the base updateMaximumRange: the fixed
            // zero-size coercion first, then the axis growBy. Both run only when there were series
            // to scan.
            if (maximumRange.getIsZero())
            {
                coerceZeroRange(maximumRange);
            }

            final IRange<Double> growBy = axis.getGrowBy();

            if (growBy != null)
            {
                growBy(maximumRange, growBy);
            }
        }

        // When nothing contributed, the range falls back to the axis's visible or default range
        // instead of staying NaN.
        if (!maximumRange.getIsDefined())
        {
            coerceUndefinedRange(maximumRange);
        }

        return maximumRange;
    }
}
