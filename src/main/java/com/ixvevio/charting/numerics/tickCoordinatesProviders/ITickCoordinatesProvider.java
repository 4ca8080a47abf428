package com.ixvevio.charting.numerics.tickCoordinatesProviders;

import com.ixvevio.charting.numerics.IAxisProviderBase;

/**
 * Converts the ticks of an axis to pixel coordinates.
 */
public interface ITickCoordinatesProvider extends IAxisProviderBase {
    /**
     * Reads the tick provider's ticks, so call this after those ticks are updated.
     */
    void update();

    TickCoordinates getTickCoordinates();
}
