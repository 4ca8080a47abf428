package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.XyyRenderPassData;
import com.ixvevio.core.model.FloatValues;

/**
 * Adds y1Coords to the Y translation. Every step calls super first, so both Y series move
 * together.
 */
public class TranslateXyyTransformation<T extends XyyRenderPassData> extends TranslateXyTransformation<T> {
    private final FloatValues savedY1Coords = new FloatValues();

    public TranslateXyyTransformation(Class<T> renderPassDataType, float offset) {
        super(renderPassDataType, offset);
    }

    @Override
    protected void saveOriginalData() {
        super.saveOriginalData();
        save(savedY1Coords, renderPassData.y1Coords, renderPassData.pointsCount());
    }

    @Override
    protected void onInternalRenderPassDataChanged() {
        super.onInternalRenderPassDataChanged();
        applyTransformationOnRenderPassDataChanged(renderPassData.y1Coords);
    }

    @Override
    protected void prepareDataToTransformation() {
        super.prepareDataToTransformation();
        shift(renderPassData.y1Coords, -getOffset(), renderPassData.pointsCount());
    }

    @Override
    protected void applyTransformationInternal(float delta) {
        super.applyTransformationInternal(delta);
        transformValues(delta, renderPassData.y1Coords, savedY1Coords);
    }

    @Override
    protected void discardTransformation() {
        super.discardTransformation();
        save(renderPassData.y1Coords, savedY1Coords, savedY1Coords.size());
    }
}
