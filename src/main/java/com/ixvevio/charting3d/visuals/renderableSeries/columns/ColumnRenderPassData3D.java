/*
 * Per-frame column data: a scale and a color per point beside the inherited XYZ coordinates, and
 * one size shared by every column.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.columns;

import com.ixvevio.charting3d.visuals.renderableSeries.XyzRenderPassData3D;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class ColumnRenderPassData3D extends XyzRenderPassData3D {
    public final FloatValues instanceScales = new FloatValues();
    public final IntegerValues colors = new IntegerValues();

    /**
     * Reset to NaN by clear and dispose until the series computes it again.
     */
    public float columnSize;

    @Override
    public void clear() {
        super.clear();
        columnSize = Float.NaN;
    }

    @Override
    public void dispose() {
        super.dispose();
        columnSize = Float.NaN;
    }
}
