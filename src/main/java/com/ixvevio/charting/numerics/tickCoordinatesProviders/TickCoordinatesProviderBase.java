/*
 * Gives each tick coordinates provider a single TickCoordinates instance that subclasses fill in
 * update and callers read. It passes IAxisCore to AxisProviderBase as the axis type.
 */
package com.ixvevio.charting.numerics.tickCoordinatesProviders;

import com.ixvevio.charting.numerics.AxisProviderBase;
import com.ixvevio.charting.visuals.axes.IAxisCore;

public abstract class TickCoordinatesProviderBase extends AxisProviderBase<IAxisCore> implements ITickCoordinatesProvider {
    private final TickCoordinates tickCoordinates = new TickCoordinates();

    protected TickCoordinatesProviderBase() {
        super(IAxisCore.class);
    }

    @Override
    public final TickCoordinates getTickCoordinates() {
        return this.tickCoordinates;
    }
}
