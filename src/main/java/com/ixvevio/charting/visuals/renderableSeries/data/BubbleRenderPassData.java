/*
 * Turns each z value of an XYZ render pass into a bubble size for drawing, either scaled so the
 * largest z in the pass sets the top size or multiplied by a fixed factor.
 */
package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.data.model.SciListUtil;

public class BubbleRenderPassData extends XyzRenderPassData {
    public float zScaleFactor;
    public boolean autoZRange;

    @Override
    public void clear() {
        super.clear();
        // The factor is reset to NaN, and the manual branch of updateZCoords multiplies by it
        // directly, so a real factor has to be assigned before the next pass.
        zScaleFactor = Float.NaN;
    }

    @Override
    protected void updateZCoords(int pointsCount) {
        zCoords.setSize(pointsCount);
        final float[] zCoordsData = zCoords.getItemsArray();
        final double[] zValuesData = zValues.getItemsArray();

        // Auto range scales every z so the largest becomes 300, e.g. zMax 50 and z 10 give 10 *
        // 300 / 50 = 60.
        if (autoZRange) {
            final int length = pointsCount;
            final double newZRange = 300;
            final double zMax = SciListUtil.instance().maximum(zValuesData, 0, length);

            for (int i = 0; i < pointsCount; ++i) {
                zCoordsData[i] = (float) (zValuesData[i] * newZRange / zMax);
            }
        } else {
            // Manual range: each size is the raw z value times zScaleFactor.
            for (int i = 0; i < pointsCount; ++i) {
                zCoordsData[i] = (float) (zValuesData[i] * zScaleFactor);
            }
        }
    }
}
