/*
 * Base class for axis tick providers. update clears the ticks when the axis draws nothing that
 * needs them, and otherwise runs updateInternal. updateInternal refills the major and minor lists
 * through the subclass's updateTicks, then derives culling priorities from the major ticks and
 * sets the first-major-even flag. The same AxisTicks instance is reused and cleared on each pass,
 * so callers holding its lists see them change.
 */
package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.numerics.AxisProviderBase;
import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

import java.util.Arrays;

public abstract class TickProvider extends AxisProviderBase<IAxisCore> implements ITickProvider
{
    private final AxisTicks ticks = new AxisTicks();

    public TickProvider()
    {
        super(IAxisCore.class);
    }

    @Override
    public final AxisTicks getTicks()
    {
        return ticks;
    }

    @Override
    public final void update()
    {
        if (shouldUpdateTicks())
            updateInternal();
        else
            ticks.clear();
    }

    /**
     * True if any one of the axis drawing flags is set.
     */
    protected boolean shouldUpdateTicks()
    {
        return axis.getDrawMajorTicks()
                || axis.getDrawMinorTicks()
                || axis.getDrawMajorBands()
                || axis.getDrawMajorGridLines()
                || axis.getDrawMinorGridLines()
                || axis.getDrawLabels();
    }

    protected void updateInternal()
    {
        final DoubleValues majorTicks = ticks.getMajorTicks();
        final DoubleValues minorTicks = ticks.getMinorTicks();

        majorTicks.clear();
        minorTicks.clear();
        // Major ticks must be filled before the culling and first-even steps that read them.
        updateTicks(minorTicks, majorTicks);

        final IntegerValues cullingPriorities = ticks.getCullingPriorities();
        cullingPriorities.clear();
        updateCullingPriorities(cullingPriorities, majorTicks);

        final boolean isFirstMajorTickEven = isFirstMajorTickEven(majorTicks);
        ticks.setIsFirstMajorTickEven(isFirstMajorTickEven);
    }

    /**
     * By default every major tick gets priority -1, written directly into the array after it is
     * resized.
     */
    protected void updateCullingPriorities(final IntegerValues cullingPriorities, final DoubleValues majorTicks)
    {
        final int majorTicksSize = majorTicks.size();
        cullingPriorities.setSize(majorTicksSize);
        final int[] array = cullingPriorities.getItemsArray();
        Arrays.fill(array, 0, majorTicksSize, -1);
    }

    protected boolean isFirstMajorTickEven(final DoubleValues majorTicks)
    {
        // By default the first major tick is reported as even, whatever the ticks are.
        return true;
    }

    protected abstract void updateTicks(final DoubleValues minorTicks, final DoubleValues majorTicks);
}
