/*
 * Extends the XY wave animation to the second Y buffer, y1Coords, of XYY render data.
 * saveOriginalData snapshots y1, prepareDataToTransformation collapses it onto the zero line,
 * applyTransformationInternal moves it back by the animation progress, and discardTransformation
 * restores the snapshot. Each override calls super first, so the base class handles its own
 * buffers before y1 is touched.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.XyyRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class WaveXyyTransformation<T extends XyyRenderPassData> extends WaveXyTransformation<T> {
    /**
     * Snapshot of y1 taken in saveOriginalData; transformValues and discardTransformation both
     * read it as the target values.
     */
    private final FloatValues originalY1Coords = new FloatValues();

    public WaveXyyTransformation(Class<T> classType, double duration, float strokeThickness) {
        super(classType, duration, strokeThickness);
    }

    @Override
    protected void saveOriginalData() {
        super.saveOriginalData();
        originalY1Coords.clear();
        originalY1Coords.add(renderPassData.y1Coords.getItemsArray(), 0, renderPassData.pointsCount());
    }

    @Override
    protected void onInternalRenderPassDataChanged() {
        super.onInternalRenderPassDataChanged();
        // Invalid render data is left alone, so y1 is not transformed for that pass.
        if (!renderPassData.isValid()) return;

        applyTransformationOnRenderPassDataChanged(renderPassData.y1Coords);
    }

    @Override
    protected void prepareDataToTransformation() {
        super.prepareDataToTransformation();

        float zeroLineY = getZeroLineCoordinate();

        float[] y1Vals = renderPassData.y1Coords.getItemsArray();
        int pointsCount = renderPassData.pointsCount();

        for (int i = 0; i < pointsCount; i++) {
            // Equivalent to assigning zeroLineY: a y1 of 120 with a zero line at 300 becomes 300,
            // so the series starts flat on the zero line.
            y1Vals[i] += zeroLineY - y1Vals[i];
        }
    }

    @Override
    protected void applyTransformationInternal(final float progress) {
        super.applyTransformationInternal(progress);
        // The same progress value drives the y1 buffer toward its saved originals.
        transformValues(progress, renderPassData.y1Coords, originalY1Coords);
    }

    @Override
    protected void discardTransformation() {
        super.discardTransformation();

        renderPassData.y1Coords.clear();
        // Copies the snapshot back so the render data ends with its pre-animation y1 values.
        renderPassData.y1Coords.add(originalY1Coords.getItemsArray(), 0, originalY1Coords.size());
    }
}
