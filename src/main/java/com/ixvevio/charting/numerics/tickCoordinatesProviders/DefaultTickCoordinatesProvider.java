package com.ixvevio.charting.numerics.tickCoordinatesProviders;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.numerics.tickProviders.AxisTicks;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

/**
 * Maps the axis ticks to pixels with the axis's current coordinate calculator.
 */
public class DefaultTickCoordinatesProvider extends TickCoordinatesProviderBase {
    @Override
    public void update() {
        final TickCoordinates tickCoordinates = getTickCoordinates();
        final ICoordinateCalculator calculator = axis.getCurrentCoordinateCalculator();
        // Without a calculator no tick can be placed, so stale coordinates are cleared rather than
        // kept.
        if (calculator == null) {
            tickCoordinates.clear();
            return;
        }

        final AxisTicks ticks = axis.getTickProvider().getTicks();
        fill(tickCoordinates.getMinorTickCoordinates(), ticks.getMinorTicks(), calculator);
        fill(tickCoordinates.getMajorTickCoordinates(), ticks.getMajorTicks(), calculator);
    }

    private static void fill(FloatValues coordinates, DoubleValues values, ICoordinateCalculator calculator) {
        final int count = values.size();
        // The size is set before the backing array is taken, because that array is then written
        // directly.
        coordinates.setSize(count);

        final double[] items = values.getItemsArray();
        final float[] result = coordinates.getItemsArray();
        // Only the first count entries are written and meaningful; the array may be longer.
        for (int i = 0; i < count; i++) {
            result[i] = calculator.getCoordinate(items[i]);
        }
    }
}
