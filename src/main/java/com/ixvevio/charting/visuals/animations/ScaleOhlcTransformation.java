/*
 * Scale animation for open-high-low-close data: all four coordinate buffers grow from the zero
 * line toward their saved positions. Saving copies the four buffers and records the zero-line
 * coordinate through the base class. The start collapses every buffer onto that line, and each
 * frame adds a delta-scaled share of each saved distance. Detach writes all four saved copies
 * back, and data that arrives during the animation is scaled to the current progress. Only a
 * constructor with an explicit zero-line value is offered.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.OhlcRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class ScaleOhlcTransformation<T extends OhlcRenderPassData> extends ScaleTransformationBase<T> {
    private final FloatValues savedOpenCoords = new FloatValues();
    private final FloatValues savedHighCoords = new FloatValues();
    private final FloatValues savedLowCoords = new FloatValues();
    private final FloatValues savedCloseCoords = new FloatValues();

    public ScaleOhlcTransformation(Class<T> renderPassDataType, double zeroLineValue) {
        super(renderPassDataType, zeroLineValue);
    }

    @Override
    protected void saveOriginalData() {
        // Must run first so the zero-line coordinate is fresh before the saved copies are used.
        super.saveOriginalData();
        savedOpenCoords.clear();
        savedHighCoords.clear();
        savedLowCoords.clear();
        savedCloseCoords.clear();
        // Each copy takes pointsCount items, so all four saved buffers hold the same number of
        // points.
        savedOpenCoords.add(renderPassData.openCoords.getItemsArray(), 0, renderPassData.pointsCount());
        savedHighCoords.add(renderPassData.highCoords.getItemsArray(), 0, renderPassData.pointsCount());
        savedLowCoords.add(renderPassData.lowCoords.getItemsArray(), 0, renderPassData.pointsCount());
        savedCloseCoords.add(renderPassData.closeCoords.getItemsArray(), 0, renderPassData.pointsCount());
    }

    @Override
    protected void onInternalRenderPassDataChanged() {
        // Invalid data is left unscaled.
        if (!renderPassData.isValid()) {
            return;
        }
        // New coordinates are full-size, so each buffer is scaled about the zero line to the
        // current progress, e.g. zero 300, close 100, progress 0.5 gives 200.
        applyTransformationOnRenderPassDataChanged(renderPassData.openCoords);
        applyTransformationOnRenderPassDataChanged(renderPassData.highCoords);
        applyTransformationOnRenderPassDataChanged(renderPassData.lowCoords);
        applyTransformationOnRenderPassDataChanged(renderPassData.closeCoords);
    }

    @Override
    protected void prepareDataToTransformation() {
        final float zeroLineCoordinate = getZeroLineCoordinate();
        final float[] openCoords = renderPassData.openCoords.getItemsArray();
        final float[] highCoords = renderPassData.highCoords.getItemsArray();
        final float[] lowCoords = renderPassData.lowCoords.getItemsArray();
        final float[] closeCoords = renderPassData.closeCoords.getItemsArray();

        final int pointsCount = renderPassData.pointsCount();

        for (int i = 0; i < pointsCount; i++) {
            openCoords[i] += zeroLineCoordinate - openCoords[i];
            highCoords[i] += zeroLineCoordinate - highCoords[i];
            lowCoords[i] += zeroLineCoordinate - lowCoords[i];
            closeCoords[i] += zeroLineCoordinate - closeCoords[i];
        }
    }

    @Override
    protected void applyTransformationInternal(float delta) {
        // Every buffer is moved by the same delta times its own saved distance from the zero line.
        transformValues(delta, renderPassData.openCoords, savedOpenCoords);
        transformValues(delta, renderPassData.highCoords, savedHighCoords);
        transformValues(delta, renderPassData.lowCoords, savedLowCoords);
        transformValues(delta, renderPassData.closeCoords, savedCloseCoords);
    }

    @Override
    protected void discardTransformation() {
        // All four buffers are emptied before refilling, so no animated item is left behind the
        // restored ones.
        renderPassData.openCoords.clear();
        renderPassData.highCoords.clear();
        renderPassData.lowCoords.clear();
        renderPassData.closeCoords.clear();
        // Each buffer takes its size from its own saved copy.
        renderPassData.openCoords.add(savedOpenCoords.getItemsArray(), 0, savedOpenCoords.size());
        renderPassData.highCoords.add(savedHighCoords.getItemsArray(), 0, savedHighCoords.size());
        renderPassData.lowCoords.add(savedLowCoords.getItemsArray(), 0, savedLowCoords.size());
        renderPassData.closeCoords.add(savedCloseCoords.getItemsArray(), 0, savedCloseCoords.size());
    }
}
