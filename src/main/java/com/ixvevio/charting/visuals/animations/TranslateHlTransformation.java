package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.HlRenderPassData;
import com.ixvevio.core.model.FloatValues;

/**
 * Adds high and low coordinates to the Y translation. Each override calls super first, so yCoords
 * take the same step.
 */
public class TranslateHlTransformation<T extends HlRenderPassData> extends TranslateXyTransformation<T> {
    private final FloatValues savedHighCoords = new FloatValues();
    private final FloatValues savedLowCoords = new FloatValues();

    public TranslateHlTransformation(Class<T> renderPassDataType, float offset) {
        super(renderPassDataType, offset);
    }

    @Override
    protected void saveOriginalData() {
        super.saveOriginalData();
        // Both are saved with the current point count, as for yCoords.
        save(savedHighCoords, renderPassData.highCoords, renderPassData.pointsCount());
        save(savedLowCoords, renderPassData.lowCoords, renderPassData.pointsCount());
    }

    @Override
    protected void onInternalRenderPassDataChanged() {
        super.onInternalRenderPassDataChanged();
        applyTransformationOnRenderPassDataChanged(renderPassData.highCoords);
        applyTransformationOnRenderPassDataChanged(renderPassData.lowCoords);
    }

    @Override
    protected void prepareDataToTransformation() {
        super.prepareDataToTransformation();
        shift(renderPassData.highCoords, -getOffset(), renderPassData.pointsCount());
        shift(renderPassData.lowCoords, -getOffset(), renderPassData.pointsCount());
    }

    @Override
    protected void applyTransformationInternal(float delta) {
        super.applyTransformationInternal(delta);
        transformValues(delta, renderPassData.highCoords, savedHighCoords);
        transformValues(delta, renderPassData.lowCoords, savedLowCoords);
    }

    @Override
    protected void discardTransformation() {
        super.discardTransformation();
        // Restores exactly the saved number of values, whatever the current point count.
        save(renderPassData.highCoords, savedHighCoords, savedHighCoords.size());
        save(renderPassData.lowCoords, savedLowCoords, savedLowCoords.size());
    }
}
