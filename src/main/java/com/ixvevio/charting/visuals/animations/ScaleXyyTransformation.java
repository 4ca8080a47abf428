/*
 * Extends the XY scale animation to data with a second Y buffer, y1Coords. Every hook calls the XY
 * version for Y first and then handles Y1 in the same way against its own saved copy. Both lines
 * therefore grow together from the zero line and are restored together on detach.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.XyyRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class ScaleXyyTransformation<T extends XyyRenderPassData> extends ScaleXyTransformation<T> {
    private final FloatValues savedY1Coords = new FloatValues();

    public ScaleXyyTransformation(Class<T> renderPassDataType, double zeroLineValue) {
        super(renderPassDataType, zeroLineValue);
    }

    @Override
    protected void saveOriginalData() {
        // The parent saves the zero-line coordinate and Y before Y1 is copied.
        super.saveOriginalData();
        savedY1Coords.clear();
        savedY1Coords.add(renderPassData.y1Coords.getItemsArray(), 0, renderPassData.pointsCount());
    }

    @Override
    protected void onInternalRenderPassDataChanged() {
        super.onInternalRenderPassDataChanged();
        // Y1 is rescaled only when the data is valid, like Y in the base call.
        if (!renderPassData.isValid()) return;
        applyTransformationOnRenderPassDataChanged(renderPassData.y1Coords);
    }

    @Override
    protected void prepareDataToTransformation() {
        // The parent collapses Y; Y1 is then collapsed onto the same zero-line coordinate.
        super.prepareDataToTransformation();
        final float zeroLineCoordinate = getZeroLineCoordinate();
        final float[] y1Coords = renderPassData.y1Coords.getItemsArray();

        final int pointsCount = renderPassData.pointsCount();

        for (int i = 0; i < pointsCount; i++) {
            y1Coords[i] += zeroLineCoordinate - y1Coords[i];
        }
    }

    @Override
    protected void applyTransformationInternal(float delta) {
        // Uses the same delta as Y, since the base class consumes it once per frame.
        super.applyTransformationInternal(delta);
        transformValues(delta, renderPassData.y1Coords, savedY1Coords);
    }

    @Override
    protected void discardTransformation() {
        // Y is restored by the parent, then Y1 from its own saved copy.
        super.discardTransformation();
        renderPassData.y1Coords.clear();
        renderPassData.y1Coords.add(savedY1Coords.getItemsArray(), 0, savedY1Coords.size());
    }
}
