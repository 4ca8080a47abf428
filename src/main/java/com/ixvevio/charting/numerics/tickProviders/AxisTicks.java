/*
 * Holds the result of one tick computation: major and minor tick values, one culling priority per
 * major tick, and whether the first major tick is even. Providers fill the returned lists in
 * place.
 */
package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.core.framework.ICleanable;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

public final class AxisTicks implements ICleanable
{
    private final DoubleValues majorTicks = new DoubleValues();
    private final DoubleValues minorTicks = new DoubleValues();
    private final IntegerValues cullingPriorities = new IntegerValues();

    private boolean firstMajorTickEven;

    /**
     * Empties the three lists but leaves the first-major-even flag as it was.
     */
    @Override
    public void clear()
    {
        majorTicks.clear();
        minorTicks.clear();
        cullingPriorities.clear();
    }

    public final DoubleValues getMajorTicks()
    {
        return majorTicks;
    }

    public final DoubleValues getMinorTicks()
    {
        return minorTicks;
    }

    public final IntegerValues getCullingPriorities()
    {
        return cullingPriorities;
    }

    public final boolean isFirstMajorTickEven()
    {
        return firstMajorTickEven;
    }

    public final void setIsFirstMajorTickEven(final boolean firstMajorTickEven)
    {
        this.firstMajorTickEven = firstMajorTickEven;
    }

    /**
     * Culling priorities are not checked, so a result that has priorities but no ticks still
     * counts as empty.
     */
    public final boolean isEmpty()
    {
        return majorTicks.size() == 0 && minorTicks.size() == 0;
    }
}
