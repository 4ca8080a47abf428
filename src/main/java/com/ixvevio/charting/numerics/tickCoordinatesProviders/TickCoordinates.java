/*
 * Holds an axis's minor and major tick positions as two float lists that callers fill and read
 * through the getters. The lists are created once and reused, and clear empties both without
 * replacing them, so references taken from the getters stay valid.
 */
package com.ixvevio.charting.numerics.tickCoordinatesProviders;

import com.ixvevio.core.framework.ICleanable;
import com.ixvevio.core.model.FloatValues;

public final class TickCoordinates implements ICleanable {
    private final FloatValues minorTickCoordinates = new FloatValues();
    private final FloatValues majorTickCoordinates = new FloatValues();

    public TickCoordinates() {
    }

    @Override
    public void clear() {
        this.minorTickCoordinates.clear();
        this.majorTickCoordinates.clear();
    }

    public FloatValues getMinorTickCoordinates() {
        return this.minorTickCoordinates;
    }

    public FloatValues getMajorTickCoordinates() {
        return this.majorTickCoordinates;
    }

    // Returns true when the coordinates are null or either minor or major coordinates are missing
    public static boolean isEmpty(final TickCoordinates tickCoordinates) {
        return tickCoordinates == null || tickCoordinates.getMinorTickCoordinates().size() == 0 || tickCoordinates.getMajorTickCoordinates().size() == 0;
    }
}
