/*
 * Extends the XY scale animation to data with a Z buffer, zCoords. Y grows from the zero line as
 * in the parent, while each frame's Z update grows Z from 0 toward its saved value rather than
 * from the zero-line coordinate. Saving and restoring Z follow the same copy-and-write-back steps
 * as Y.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.XyzRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class ScaleXyzTransformation<T extends XyzRenderPassData> extends ScaleXyTransformation<T> {
    private final FloatValues savedZCoords = new FloatValues();
    public ScaleXyzTransformation(Class<T> renderPassDataType, double zeroLineValue) {
        super(renderPassDataType, zeroLineValue);
    }

    @Override
    protected void saveOriginalData() {
        // The parent saves the zero-line coordinate and Y before Z is copied.
        super.saveOriginalData();
        savedZCoords.clear();
        savedZCoords.add(renderPassData.zCoords.getItemsArray(), 0, renderPassData.pointsCount());
    }

    @Override
    protected void onInternalRenderPassDataChanged() {
        super.onInternalRenderPassDataChanged();
        if (!renderPassData.isValid()) return;
        applyTransformationOnRenderPassDataChanged(renderPassData.zCoords);
    }

    @Override
    protected void prepareDataToTransformation() {
        super.prepareDataToTransformation();
        final float[] zCoords = renderPassData.zCoords.getItemsArray();

        final int pointsCount = renderPassData.pointsCount();

        for (int i = 0; i < pointsCount; i++) {
            // x - x gives 0 for any finite value, so Z starts at 0 instead of at the zero-line
            // coordinate.
            zCoords[i] -= zCoords[i];
        }
    }

    @Override
    protected void applyTransformationInternal(float delta) {
        // Y is moved by the parent with the same delta.
        super.applyTransformationInternal(delta);
        final float[] zCoords = renderPassData.zCoords.getItemsArray();
        final int pointsCount = renderPassData.pointsCount();

        for (int i = 0; i < pointsCount; i++) {
            // Scales about 0: with saved Z 8 and delta 0.5 this adds 4, so Z reaches 8 when
            // progress reaches 1.
            float currentDelta = delta * savedZCoords.get(i);
            zCoords[i] += currentDelta;
        }
    }

    @Override
    protected void discardTransformation() {
        // Y is restored by the parent, then Z from its own saved copy.
        super.discardTransformation();
        renderPassData.zCoords.clear();
        renderPassData.zCoords.add(savedZCoords.getItemsArray(), 0, savedZCoords.size());
    }
}
