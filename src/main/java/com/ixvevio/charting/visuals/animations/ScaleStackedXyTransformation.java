/*
 * Extends the XY scale animation to stacked series by also animating prevSeriesYCoords, the
 * coordinates of the series below. Each hook calls the XY version first and then handles the extra
 * buffer in the same way, so both buffers grow together from the zero line. The stacked band
 * therefore starts flat on the zero line and opens toward its saved edges.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.StackedSeriesRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class ScaleStackedXyTransformation<T extends StackedSeriesRenderPassData> extends ScaleXyTransformation<T> {
    private final FloatValues savedPrevSeriesYCoords = new FloatValues();

    public ScaleStackedXyTransformation(Class<T> renderPassDataType, double zeroLineValue) {
        super(renderPassDataType, zeroLineValue);
    }

    @Override
    protected void saveOriginalData() {
        // The zero-line coordinate and Y copy are saved by the parent first.
        super.saveOriginalData();
        savedPrevSeriesYCoords.clear();
        savedPrevSeriesYCoords.add(renderPassData.prevSeriesYCoords.getItemsArray(), 0,
                renderPassData.pointsCount());
    }

    @Override
    protected void onInternalRenderPassDataChanged() {
        super.onInternalRenderPassDataChanged();
        // The base call returns early on invalid data, so prevSeriesYCoords is only rescaled
        // when the data is valid.
        if (!renderPassData.isValid()) return;
        applyTransformationOnRenderPassDataChanged(renderPassData.prevSeriesYCoords);
    }

    @Override
    protected void prepareDataToTransformation() {
        // Y is collapsed by the parent; the zero line is read afterwards from the value saved in
        // saveOriginalData.
        super.prepareDataToTransformation();
        final float zeroLineCoordinate = getZeroLineCoordinate();
        final float[] prevSeriesYCoords = renderPassData.prevSeriesYCoords.getItemsArray();

        final int pointsCount = renderPassData.pointsCount();

        for (int i = 0; i < pointsCount; i++) {
            prevSeriesYCoords[i] += zeroLineCoordinate - prevSeriesYCoords[i];
        }
    }

    @Override
    protected void applyTransformationInternal(float delta) {
        super.applyTransformationInternal(delta);
        // Uses the same delta as the Y buffer, because getCurrentDelta was consumed once in the
        // base class.
        transformValues(delta, renderPassData.prevSeriesYCoords, savedPrevSeriesYCoords);
    }

    @Override
    protected void discardTransformation() {
        // Y is restored by the parent, then the stacked buffer from its own saved copy.
        super.discardTransformation();
        renderPassData.prevSeriesYCoords.clear();
        renderPassData.prevSeriesYCoords.add(savedPrevSeriesYCoords.getItemsArray(), 0, savedPrevSeriesYCoords.size());
    }
}
