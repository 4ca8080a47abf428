/*
 * Keeps an axis's data range and maximum range in two range objects that are refilled in place.
 * Each is recomputed only when its dirty flag is set or the caller passes ignoreCacheDirty.
 * onDataRangeChanged marks both stale, and attachTo calls it so the first reads after attaching
 * recompute. Subclasses supply updateDataRange and may override updateMaximumRange. The default
 * maximum range copies the data range, widens a zero-size result, applies the axis growBy, and
 * falls back to the visible or default range when still undefined.
 */
package com.ixvevio.charting.visuals.axes.rangeCalculators;

import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.numerics.math.IMath;

public abstract class RangeCalculatorHelperBase<T extends Comparable<T>, TAxis extends IAxisCore> implements IRangeCalculationHelperBase<T>
{
    /**
     * Fraction passed to growBy for both the min side and the max side when the maximum range has
     * zero size.
     */
    protected static final double ZERO_RANGE_GROW_BY = 0.01;

    protected final IRange<T> maximumRange;
    protected final IRange<T> dataRange;
    protected final IMath<T> math;

    protected TAxis axis;

    private boolean attached;
    private final Class<TAxis> axisClass;

    /**
     * Volatile, so a stale mark set by onDataRangeChanged on one thread is visible to a getter
     * running on another.
     */
    private volatile boolean dataRangeDirty;
    private volatile boolean maximumRangeDirty;

    protected RangeCalculatorHelperBase(final Class<TAxis> axisClass, final IRange<T> maximumRange, final IRange<T> dataRange, final IMath<T> math)
    {
        this.axisClass = axisClass;
        this.maximumRange = maximumRange;
        this.dataRange = dataRange;
        this.math = math;
    }

    //region Attach/Detach

    @Override
    public void attachTo(final IServiceContainer services)
    {
        this.axis = services.getService(axisClass);
        this.attached = true;

        onDataRangeChanged();
    }

    @Override
    public void detach()
    {
        this.attached = false;
        this.axis = null;
    }

    @Override
    public final boolean isAttached()
    {
        return attached;
    }

    //endregion

    //region DataRange

    @Override
    public final IRange<T> getDataRange(boolean ignoreCacheDirty)
    {
        if (dataRangeDirty || ignoreCacheDirty)
        {
            try
            {
                updateDataRange(dataRange);
            }
            finally
            {
                // Cleared in finally, so an update that throws still leaves the cache marked
                // clean; it is not retried until the next onDataRangeChanged or a forced read.
                dataRangeDirty = false;
            }
        }

        return dataRange;
    }

    protected abstract void updateDataRange(final IRange<T> dataRange);

    //endregion

    //region MaximumRange

    @Override
    public final IRange<T> getMaximumRange(boolean ignoreCacheDirty)
    {
        if (maximumRangeDirty || ignoreCacheDirty)
        {
            try
            {
                updateMaximumRange(maximumRange, ignoreCacheDirty);
            }
            finally
            {
                maximumRangeDirty = false;
            }
        }

        return maximumRange;
    }

    protected void updateMaximumRange(final IRange<T> maximumRange, boolean ignoreCacheDirty)
    {
        maximumRange.setMinMaxDouble(Double.NaN, Double.NaN);

        if (isAttached())
        {
            // Passing ignoreCacheDirty through means a forced maximum-range read also forces a
            // fresh data range.
            final IRange<T> dataRange = this.getDataRange(ignoreCacheDirty);
            maximumRange.set(dataRange);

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

        if (!maximumRange.getIsDefined())
        {
            coerceUndefinedRange(maximumRange);
        }
    }

    protected void coerceZeroRange(final IRange<T> maximumRange)
    {
        maximumRange.growBy(ZERO_RANGE_GROW_BY, ZERO_RANGE_GROW_BY);
    }

    protected void growBy(final IRange<T> maximumRange, final IRange<Double> growBy)
    {
        maximumRange.growBy(growBy.getMin(), growBy.getMax());
    }

    protected void coerceUndefinedRange(final IRange<T> maximumRange)
    {
        final IRange visibleRange = axis.getVisibleRange();

        // A defined visible range is preferred; otherwise the axis's default non-zero range
        // supplies the fallback bounds.
        final IRange defaultRange = visibleRange != null && visibleRange.getIsDefined() ? visibleRange : axis.getDefaultNonZeroRange();

        maximumRange.setMinMaxDouble(defaultRange.getMinAsDouble(), defaultRange.getMaxAsDouble());
    }

    //endregion

    @Override
    public void onDataRangeChanged()
    {
        // Both flags are set because the default maximum range is derived from the data range.
        dataRangeDirty = true;
        maximumRangeDirty = true;
    }
}
