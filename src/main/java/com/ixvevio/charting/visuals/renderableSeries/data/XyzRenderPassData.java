package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

/**
 * Adds Z values; subclasses turn them into sizes in zCoords.
 */
public abstract class XyzRenderPassData extends XyRenderPassData {
    /**
     * Raw Z data values, kept per point alongside the X and Y values.
     */
    public final DoubleValues zValues = new DoubleValues();
    /**
     * Screen sizes derived from zValues by the subclass; the bubble hit test reads them as
     * diameters.
     */
    public final FloatValues zCoords = new FloatValues();

    @Override
    protected void updateCoords(int pointsCount) {
        super.updateCoords(pointsCount);
        // Runs after the X and Y coordinates are updated, so Z coordinates are always computed
        // last.
        updateZCoords(pointsCount);
    }

    protected abstract void updateZCoords(int pointsCount);

    @Override
    protected void clearValues() {
        super.clearValues();
        zValues.clear();
        zCoords.clear();
    }

    @Override
    public void dispose() {
        super.dispose();
        zValues.disposeItems();
        zCoords.disposeItems();
    }
}
