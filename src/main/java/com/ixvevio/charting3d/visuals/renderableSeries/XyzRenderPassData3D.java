/*
 * Adds X and Z value and coordinate arrays to Y render-pass data; updateCoords extends the Y
 * conversion so all three axes are mapped for the same pointsCount.
 */
package com.ixvevio.charting3d.visuals.renderableSeries;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

public class XyzRenderPassData3D extends YSeriesRenderPassData3D {
    public final DoubleValues xValues = new DoubleValues();
    public final DoubleValues zValues = new DoubleValues();
    public final FloatValues xCoords = new FloatValues();
    public final FloatValues zCoords = new FloatValues();

    @Override
    public void clear() {
        super.clear();

        xValues.clear();
        zValues.clear();

        xCoords.clear();
        zCoords.clear();
    }

    @Override
    public void dispose() {
        super.dispose();

        xValues.disposeItems();
        zValues.disposeItems();

        xCoords.disposeItems();
        zCoords.disposeItems();
    }

    @Override
    protected void updateCoords(int pointsCount) {
        super.updateCoords(pointsCount);

        // The arrays are sized before conversion so the backing arrays hold pointsCount entries; X
        // and Z values must hold at least as many items as Y, whose size sets pointsCount.
        this.xCoords.setSize(pointsCount);
        this.zCoords.setSize(pointsCount);

        this.xCoordCalc.getCoordinates(xValues.getItemsArray(), xCoords.getItemsArray(), pointsCount);
        this.zCoordCalc.getCoordinates(zValues.getItemsArray(), zCoords.getItemsArray(), pointsCount);
    }
}
