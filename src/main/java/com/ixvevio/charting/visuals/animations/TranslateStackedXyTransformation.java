package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.StackedSeriesRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class TranslateStackedXyTransformation<T extends StackedSeriesRenderPassData> extends TranslateXyTransformation<T> {
    /**
     * The previous series' Y coordinates are saved, shifted, animated and restored in step with
     * yCoords.
     */
    private final FloatValues savedPrevSeriesYCoords = new FloatValues();

    public TranslateStackedXyTransformation(Class<T> renderPassDataType, float offset) {
        super(renderPassDataType, offset);
    }

    @Override
    protected void saveOriginalData() {
        super.saveOriginalData();
        save(savedPrevSeriesYCoords, renderPassData.prevSeriesYCoords, renderPassData.pointsCount());
    }

    @Override
    protected void onInternalRenderPassDataChanged() {
        super.onInternalRenderPassDataChanged();
        applyTransformationOnRenderPassDataChanged(renderPassData.prevSeriesYCoords);
    }

    @Override
    protected void prepareDataToTransformation() {
        super.prepareDataToTransformation();
        shift(renderPassData.prevSeriesYCoords, -getOffset(), renderPassData.pointsCount());
    }

    @Override
    protected void applyTransformationInternal(float delta) {
        super.applyTransformationInternal(delta);
        transformValues(delta, renderPassData.prevSeriesYCoords, savedPrevSeriesYCoords);
    }

    @Override
    protected void discardTransformation() {
        super.discardTransformation();
        save(renderPassData.prevSeriesYCoords, savedPrevSeriesYCoords, savedPrevSeriesYCoords.size());
    }
}
