/*
 * Wave animation for high/low series. Both the high and low arrays collapse onto the zero line
 * when the animation starts. They then rise point by point on the base class's schedule, with
 * saved originals as targets, and discarding restores both arrays from those copies.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.HlRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class WaveHlTransformation<T extends HlRenderPassData> extends WaveTransformationBase<T> {

	/*--- Private fields goes here ---*/

	private final FloatValues originalHighCoords = new FloatValues();
	private final FloatValues originalLowCoords = new FloatValues();

	/*--- Constructors goes here ---*/
	
	public WaveHlTransformation(Class<T> valueClass, double zeroLineDataValue, float waveWidth) {
		super(valueClass, zeroLineDataValue, waveWidth);
	}

	/*--- Protected methods goes here ---*/

	@Override
	protected void saveOriginalData() {
		// The base call computes the zero-line coordinate that prepareDataToTransformation later
		// reads, so it cannot be dropped.
		super.saveOriginalData();

		originalHighCoords.clear();
		originalLowCoords.clear();

		originalHighCoords.add(renderPassData.highCoords.getItemsArray(), 0, renderPassData.pointsCount());
		originalLowCoords.add(renderPassData.lowCoords.getItemsArray(), 0, renderPassData.pointsCount());
	}

	@Override
	protected void onInternalRenderPassDataChanged() {
		if (!renderPassData.isValid()) {
			return;
		}

		// A data change brings in final values, so each array is scaled back toward the zero line
		// to match every point's current progress.
		applyTransformationOnRenderPassDataChanged(renderPassData.highCoords);
		applyTransformationOnRenderPassDataChanged(renderPassData.lowCoords);
	}

	@Override
	protected void prepareDataToTransformation() {
		float zeroLine = getZeroLineCoordinate();

		float [] highYValues = renderPassData.highCoords.getItemsArray();
		float [] lowYValues = renderPassData.lowCoords.getItemsArray();

		int count = renderPassData.pointsCount();
		for (int i = 0; i < count; i++) {
			// Adding zeroLine minus the value sets both high and low to the zero line.
			highYValues[i] += zeroLine - highYValues[i];
			lowYValues[i] += zeroLine - lowYValues[i];
		}
	}

	@Override
	protected void applyTransformationInternal(float delta) {
		// Each array uses its own originals as targets, so high and low move by their own
		// distances from the zero line.
		transformValues(delta, renderPassData.highCoords, originalHighCoords);
		transformValues(delta, renderPassData.lowCoords, originalLowCoords);
	}

	@Override
	protected void discardTransformation() {
		renderPassData.highCoords.clear();
		renderPassData.lowCoords.clear();

		renderPassData.highCoords.add(originalHighCoords.getItemsArray(), 0, originalHighCoords.size());
		renderPassData.lowCoords.add(originalLowCoords.getItemsArray(), 0, originalLowCoords.size());
	}
}
