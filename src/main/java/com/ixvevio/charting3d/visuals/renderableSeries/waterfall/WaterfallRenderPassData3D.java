/*
 * Holds the per-pass waterfall state: slice counts, the X positions of slices, the Z range bounds
 * and the list of selected slice indices. The renderable series fills it and the scene entity
 * reads it.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.waterfall;

import com.ixvevio.charting3d.visuals.renderableSeries.YSeriesRenderPassData3D;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

public class WaterfallRenderPassData3D extends YSeriesRenderPassData3D {
    public int countX;
    public int countZ;
    public double sliceMin;
    public double sliceMax;

    public final IntegerValues selectedSlices;

    public final DoubleValues slicePoints;

    public WaterfallRenderPassData3D() {
        this.selectedSlices = new IntegerValues();
        this.slicePoints = new DoubleValues();
    }

    @Override
    public void clear() {
        super.clear();

        this.countZ = 0;
        this.countX = 0;
        // Z bounds reset to NaN rather than zero, so a pass that is cleared but not refilled has
        // no usable range; the selection list is emptied too.
        this.sliceMax = Double.NaN;
        this.sliceMin = Double.NaN;

        this.selectedSlices.clear();

        this.slicePoints.clear();
    }

    @Override
    public void dispose() {
        super.dispose();

        this.selectedSlices.disposeItems();

        this.slicePoints.disposeItems();
    }
}
