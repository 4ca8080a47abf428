/*
 * Shared scale mechanics: each coordinate moves from a zero-line pixel coordinate toward its saved
 * coordinate in proportion to animation progress. saveOriginalData converts the zero-line data
 * value into a pixel coordinate, onAnimationStart collapses the live data onto it, and each
 * applyTransformation adds delta times the saved distance. Progress going from 0 to 1 therefore
 * brings every value back to its saved coordinate.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;
import com.ixvevio.core.model.FloatValues;

public abstract class ScaleTransformationBase<T extends XSeriesRenderPassData>
        extends BaseRenderPassDataTransformation<T> {
    /**
     * Data-space value the animation grows from; it is converted into pixels each time data is
     * saved.
     */
    private final double zeroLineValue;
    /**
     * Pixel coordinate of zeroLineValue, refreshed on every saveOriginalData.
     */
    private float zeroLineCoordinate;

    protected ScaleTransformationBase(Class<T> renderPassDataType, double zeroLineValue) {
        super(renderPassDataType);
        this.zeroLineValue = zeroLineValue;
    }

    public final float getZeroLineCoordinate() {
        return zeroLineCoordinate;
    }

    @Override
    protected void saveOriginalData() {
        this.zeroLineCoordinate =
                renderPassData.getYCoordinateCalculator().getCoordinate(zeroLineValue);
    }

    /**
     * Scales the existing coordinates about the zero line by the absolute progress: zero 300,
     * coordinate 100, progress 0.5 gives 300 + (-200) * 0.5 = 200.
     */
    protected void applyTransformationOnRenderPassDataChanged(FloatValues data) {
        final float value = getCurrentTransformationValue();

        final float[] coords = data.getItemsArray();

        final int pointsCount = renderPassData.pointsCount();

        for (int i = 0; i < pointsCount; i++) {
            final float startYValue = coords[i];
            coords[i] = zeroLineCoordinate + (startYValue - zeroLineCoordinate) * value;
        }
    }

    @Override
    public final void onAnimationStart(float initialTransformationValue) {
        super.onAnimationStart(initialTransformationValue);
        // renderPassData is read without an attached check, so this must only run after attachTo.
        if (!renderPassData.isValid()) {
            return;
        }
        prepareDataToTransformation();
    }

    @Override
    protected final void applyTransformation() {
        if (!renderPassData.isValid()) {
            return;
        }
        // The one place each frame's delta is consumed, so all buffers in
        // applyTransformationInternal share it.
        applyTransformationInternal(getCurrentDelta());
    }

    protected void transformValues(float delta, FloatValues target, FloatValues source) {
        final float[] values = target.getItemsArray();
        final int pointsCount = renderPassData.pointsCount();

        for (int i = 0; i < pointsCount; i++) {
            final float sourceValue = source.get(i);
            // With saved 100, zero 300 and delta 0.25, this adds -50; four such steps move 300 to
            // 100.
            final float currentDelta = delta * (sourceValue - zeroLineCoordinate);
            values[i] += currentDelta;
        }
    }

    protected abstract void prepareDataToTransformation();

    protected abstract void applyTransformationInternal(float delta);
}
