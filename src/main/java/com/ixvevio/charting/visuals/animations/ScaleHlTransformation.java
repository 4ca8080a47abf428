/*
 * Scale animation for high-low data: the high and low coordinates grow from the zero line toward
 * their saved positions. Saving copies both coordinate buffers and records the zero-line
 * coordinate, and the start collapses both buffers onto that line. Each frame then adds a
 * delta-scaled share of each saved distance, and detach writes the saved copies back. New data
 * that arrives during the animation is scaled to the current progress.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.HlRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class ScaleHlTransformation<T extends HlRenderPassData> extends ScaleTransformationBase<T> {
    private final FloatValues savedHighCoords = new FloatValues();
    private final FloatValues savedLowCoords = new FloatValues();

    public ScaleHlTransformation(Class<T> renderPassDataType, double zeroLineValue) {
        super(renderPassDataType, zeroLineValue);
    }

    /**
     * Uses a data value of 0.0 as the line the bars grow from.
     */
    public ScaleHlTransformation(Class<T> renderPassDataType) {
        this(renderPassDataType, 0.0d);
    }

    @Override
    protected void saveOriginalData() {
        super.saveOriginalData();
        savedHighCoords.clear();
        savedLowCoords.clear();
        // Copies only pointsCount items, so the saved copy matches the current point count and not
        // the buffer capacity.
        savedHighCoords.add(renderPassData.highCoords.getItemsArray(), 0, renderPassData.pointsCount());
        savedLowCoords.add(renderPassData.lowCoords.getItemsArray(), 0, renderPassData.pointsCount());
    }

    @Override
    protected void onInternalRenderPassDataChanged() {
        if (!renderPassData.isValid()) {
            return;
        }
        // Fresh coordinates are full-size, so both buffers are scaled about the zero line to the
        // current progress.
        applyTransformationOnRenderPassDataChanged(renderPassData.highCoords);
        applyTransformationOnRenderPassDataChanged(renderPassData.lowCoords);
    }

    @Override
    protected void prepareDataToTransformation() {
        final float zeroLineCoordinate = getZeroLineCoordinate();
        final float[] highCoords = renderPassData.highCoords.getItemsArray();
        final float[] lowCoords = renderPassData.lowCoords.getItemsArray();

        final int pointsCount = renderPassData.pointsCount();

        for (int i = 0; i < pointsCount; i++) {
            highCoords[i] += zeroLineCoordinate - highCoords[i];
            lowCoords[i] += zeroLineCoordinate - lowCoords[i];
        }
    }

    @Override
    protected void applyTransformationInternal(float delta) {
        // Each live buffer is moved by its own saved copy, so high and low keep their separate end
        // positions.
        transformValues(delta, renderPassData.highCoords, savedHighCoords);
        transformValues(delta, renderPassData.lowCoords, savedLowCoords);
    }

    @Override
    protected void discardTransformation() {
        renderPassData.highCoords.clear();
        renderPassData.lowCoords.clear();
        // The restored size comes from the saved copy, whatever the live buffer's size was.
        renderPassData.highCoords.add(savedHighCoords.getItemsArray(), 0, savedHighCoords.size());
        renderPassData.lowCoords.add(savedLowCoords.getItemsArray(), 0, savedLowCoords.size());
    }
}
