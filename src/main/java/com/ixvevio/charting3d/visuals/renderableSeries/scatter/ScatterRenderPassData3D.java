/*
 * Stores per-point colours and sizes for a scatter series next to the inherited XYZ coordinates.
 * clear resets every list for the next pass, and dispose releases their items after the base
 * disposal.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.scatter;

import com.ixvevio.charting3d.visuals.renderableSeries.XyzRenderPassData3D;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class ScatterRenderPassData3D extends XyzRenderPassData3D {
    public final IntegerValues pointColors = new IntegerValues();
    public final FloatValues pointSizes = new FloatValues();

    @Override
    public void clear() {
        super.clear();

        pointColors.clear();
        pointSizes.clear();
    }

    @Override
    public void dispose() {
        super.dispose();

        pointColors.disposeItems();
        pointSizes.disposeItems();
    }
}
