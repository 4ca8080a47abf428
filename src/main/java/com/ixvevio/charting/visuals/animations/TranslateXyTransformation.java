package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.core.model.FloatValues;

/**
 * Slides the Y coordinates in from offset pixels above their place as the animation runs.
 */
public class TranslateXyTransformation<T extends XyRenderPassData> extends TranslateXyTransformationBase<T> {
    private final FloatValues savedYCoords = new FloatValues();

    public TranslateXyTransformation(Class<T> renderPassDataType, float offset) {
        super(renderPassDataType, offset);
    }

    @Override
    protected void saveOriginalData() {
        // Keeps the unshifted values; discardTransformation copies them back.
        save(savedYCoords, renderPassData.yCoords, renderPassData.pointsCount());
    }

    @Override
    protected void onInternalRenderPassDataChanged() {
        applyTransformationOnRenderPassDataChanged(renderPassData.yCoords);
    }

    @Override
    protected void prepareDataToTransformation() {
        // Shifted by minus the offset: with an offset of 20, a y of 100 starts at 80.
        shift(renderPassData.yCoords, -getOffset(), renderPassData.pointsCount());
    }

    @Override
    protected void applyTransformationInternal(float delta) {
        transformValues(delta, renderPassData.yCoords, savedYCoords);
    }

    @Override
    protected void discardTransformation() {
        save(renderPassData.yCoords, savedYCoords, savedYCoords.size());
    }

    static void save(FloatValues target, FloatValues source, int count) {
        // Target ends with exactly count values from the start of source. count must not exceed
        // the length of source's items array.
        target.clear();
        target.add(source.getItemsArray(), 0, count);
    }

    static void shift(FloatValues coords, float offset, int count) {
        // Changes the backing array in place. Only the first count items move, and count must fit
        // the array.
        final float[] items = coords.getItemsArray();
        for (int i = 0; i < count; i++) {
            items[i] += offset;
        }
    }
}
