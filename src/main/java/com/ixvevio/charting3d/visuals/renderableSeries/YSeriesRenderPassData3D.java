/*
 * Render-pass data holding Y values and coordinates; the number of Y values is the point count
 * used for validity and conversion.
 */
package com.ixvevio.charting3d.visuals.renderableSeries;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

public abstract class YSeriesRenderPassData3D extends SeriesRenderPassData3D {

    public final int getPointsCount() {
        return this.yValues.size();
    }

    public final DoubleValues yValues = new DoubleValues();
    public final FloatValues yCoords = new FloatValues();

    @Override
    protected void updateCoords(int pointsCount) {
        // Resized first so the calculator can write pointsCount coordinates into the backing
        // array.
        this.yCoords.setSize(pointsCount);
        this.yCoordCalc.getCoordinates(yValues.getItemsArray(), yCoords.getItemsArray(), pointsCount);
    }


    public void clear() {
        super.clear();

        yValues.clear();
        yCoords.clear();
    }

    @Override
    public void dispose() {
        super.dispose();

        yValues.disposeItems();
        yCoords.disposeItems();
    }
}
