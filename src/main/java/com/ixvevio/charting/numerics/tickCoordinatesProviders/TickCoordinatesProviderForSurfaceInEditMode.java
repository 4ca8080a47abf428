/*
 * Computes tick coordinates by reading the minor and major tick values from the axis's tick
 * provider and mapping each one through the axis's current coordinate calculator. It uses the
 * inherited axis field, which must be non-null when update runs.
 */
package com.ixvevio.charting.numerics.tickCoordinatesProviders;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.numerics.tickProviders.AxisTicks;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

public final class TickCoordinatesProviderForSurfaceInEditMode extends TickCoordinatesProviderBase implements ITickCoordinatesProvider {

    public TickCoordinatesProviderForSurfaceInEditMode() {
    }

    @Override
    public void update() {
        final AxisTicks axisTicks = this.axis.getTickProvider().getTicks();
        final ICoordinateCalculator coordinateCalculator = this.axis.getCurrentCoordinateCalculator();
        final TickCoordinates tickCoordinates = this.getTickCoordinates();
        fillCoordinates(tickCoordinates.getMinorTickCoordinates(), axisTicks.getMinorTicks(), coordinateCalculator);
        fillCoordinates(tickCoordinates.getMajorTickCoordinates(), axisTicks.getMajorTicks(), coordinateCalculator);
    }

    private static void fillCoordinates(final FloatValues tickCoordinates, final DoubleValues dataValues, final ICoordinateCalculator coordinateCalculator) {
        final int count = dataValues.size();
        // The list is sized before its array is fetched, so the loop writes into the resized
        // storage. Each of the count entries is overwritten, and no stale values from an earlier
        // update remain in range.
        tickCoordinates.setSize(count);

        final double[] dataItems = dataValues.getItemsArray();
        final float[] coordinateItems = tickCoordinates.getItemsArray();
        for (int i = 0; i < count; i++) {
            coordinateItems[i] = coordinateCalculator.getCoordinate(dataItems[i]);
        }
    }
}
