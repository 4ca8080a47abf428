package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.OhlcRenderPassData;
import com.ixvevio.core.model.FloatValues;

/**
 * Slides the open, high, low and close coordinates in from offset pixels above their place.
 */
public class TranslateOhlcTransformation<T extends OhlcRenderPassData> extends TranslateXyTransformationBase<T> {
    /**
     * The slots follow the order of coords(): open, high, low, close. The two must stay in step.
     */
    private final FloatValues[] savedCoords = {new FloatValues(), new FloatValues(), new FloatValues(), new FloatValues()};

    public TranslateOhlcTransformation(Class<T> renderPassDataType, float offset) {
        super(renderPassDataType, offset);
    }

    private FloatValues[] coords() {
        // Built on each call, so coordinate arrays replaced in the render pass data are picked up.
        return new FloatValues[]{renderPassData.openCoords, renderPassData.highCoords, renderPassData.lowCoords, renderPassData.closeCoords};
    }

    @Override
    protected void saveOriginalData() {
        // yCoords are not touched here; only these four arrays move.
        final FloatValues[] coords = coords();
        for (int i = 0; i < coords.length; i++) {
            TranslateXyTransformation.save(savedCoords[i], coords[i], renderPassData.pointsCount());
        }
    }

    @Override
    protected void onInternalRenderPassDataChanged() {
        for (FloatValues coords : coords()) {
            applyTransformationOnRenderPassDataChanged(coords);
        }
    }

    @Override
    protected void prepareDataToTransformation() {
        for (FloatValues coords : coords()) {
            TranslateXyTransformation.shift(coords, -getOffset(), renderPassData.pointsCount());
        }
    }

    @Override
    protected void applyTransformationInternal(float delta) {
        final FloatValues[] coords = coords();
        for (int i = 0; i < coords.length; i++) {
            transformValues(delta, coords[i], savedCoords[i]);
        }
    }

    @Override
    protected void discardTransformation() {
        final FloatValues[] coords = coords();
        for (int i = 0; i < coords.length; i++) {
            TranslateXyTransformation.save(coords[i], savedCoords[i], savedCoords[i].size());
        }
    }
}
