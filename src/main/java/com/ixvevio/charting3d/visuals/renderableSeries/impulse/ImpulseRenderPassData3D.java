/*
 * Adds three per-point buffers, for marker colors, column colors and marker scales, to the XYZ
 * coordinates kept by the base render pass data. clear empties them and dispose releases them,
 * each only after the base class has done the same for its own data.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.impulse;

import com.ixvevio.charting3d.visuals.renderableSeries.XyzRenderPassData3D;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class ImpulseRenderPassData3D extends XyzRenderPassData3D
{
    public final IntegerValues pointColors = new IntegerValues();
    public final IntegerValues columnColors = new IntegerValues();
    public final FloatValues pointScales = new FloatValues();

    @Override
    public void clear()
    {
        super.clear();

        pointColors.clear();
        columnColors.clear();
        pointScales.clear();
    }

    @Override
    public void dispose()
    {
        super.dispose();

        pointColors.disposeItems();
        columnColors.disposeItems();
        pointScales.disposeItems();
    }
}
