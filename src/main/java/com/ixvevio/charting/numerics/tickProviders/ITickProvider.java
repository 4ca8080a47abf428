package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.numerics.IAxisProviderBase;

/**
 * Computes the major and minor ticks of an axis.
 */
public interface ITickProvider extends IAxisProviderBase {
    void update();

    /**
     * Returns the ticks computed by the last call to update.
     */
    AxisTicks getTicks();
}
