/*
 * Scale animation for XY data: the Y coordinates grow from the zero line toward their saved
 * positions. It saves a copy of Y, collapses Y onto the zero line at start, and adds delta times
 * the saved distance on each frame. Detach writes the saved copy back. The XYY, XYZ and stacked
 * variants extend it by calling these hooks before handling their extra buffer.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class ScaleXyTransformation<T extends XyRenderPassData> extends ScaleTransformationBase<T> {
    private final FloatValues savedYCoords = new FloatValues();

    public ScaleXyTransformation(Class<T> renderPassDataType, double zeroLineValue) {
        super(renderPassDataType, zeroLineValue);
    }

    @Override
    protected void saveOriginalData() {
        super.saveOriginalData();
        savedYCoords.clear();
        // Copies pointsCount items, so the saved copy matches the current point count.
        savedYCoords.add(renderPassData.yCoords.getItemsArray(), 0, renderPassData.pointsCount());
    }

    @Override
    protected void onInternalRenderPassDataChanged() {
        if (!renderPassData.isValid()) {
            return;
        }
        // New Y values are full-size, so they are scaled about the zero line to the current
        // progress.
        applyTransformationOnRenderPassDataChanged(renderPassData.yCoords);
    }

    @Override
    protected void prepareDataToTransformation() {
        final float zeroLineCoordinate = getZeroLineCoordinate();
        final float[] yCoords = renderPassData.yCoords.getItemsArray();

        final int pointsCount = renderPassData.pointsCount();

        for (int i = 0; i < pointsCount; i++) {
            yCoords[i] += zeroLineCoordinate - yCoords[i];
        }
    }

    @Override
    protected void applyTransformationInternal(float delta) {
        transformValues(delta, renderPassData.yCoords, savedYCoords);
    }

    @Override
    protected void discardTransformation() {
        renderPassData.yCoords.clear();
        // The restored size comes from the saved copy.
        renderPassData.yCoords.add(savedYCoords.getItemsArray(), 0, savedYCoords.size());
    }
}
