package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

public class XyyRenderPassData extends XyRenderPassData {
    public final DoubleValues y1Values = new DoubleValues();
    public final FloatValues y1Coords = new FloatValues();

    @Override
    protected void updateCoords(int pointsCount) {
        super.updateCoords(pointsCount);
        // y1 also uses the Y calculator, so both lines share one axis.
        toCoords(y1Values, y1Coords, yCoordCalc, pointsCount);
    }

    @Override
    protected void clearValues() {
        super.clearValues();
        y1Values.clear();
        y1Coords.clear();
    }

    @Override
    public void dispose() {
        super.dispose();
        y1Values.disposeItems();
        y1Coords.disposeItems();
    }
}
