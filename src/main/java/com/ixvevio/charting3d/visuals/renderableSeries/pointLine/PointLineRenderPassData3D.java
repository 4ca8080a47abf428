/*
 * Holds the per-point line colours, point colours and point sizes that a point-line series keeps
 * beside the inherited XYZ coordinates. clear empties them together with the base data so the
 * object can be reused, and dispose releases their items after the base disposal.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.pointLine;

import com.ixvevio.charting3d.visuals.renderableSeries.XyzRenderPassData3D;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class PointLineRenderPassData3D extends XyzRenderPassData3D {
    public final IntegerValues pointColors = new IntegerValues();
    public final FloatValues pointSizes = new FloatValues();
    public final IntegerValues lineColors = new IntegerValues();

    @Override
    public void clear() {
        super.clear();

        lineColors.clear();
        pointColors.clear();
        pointSizes.clear();
    }

    @Override
    public void dispose() {
        super.dispose();

        lineColors.disposeItems();
        pointColors.disposeItems();
        pointSizes.disposeItems();
    }
}
