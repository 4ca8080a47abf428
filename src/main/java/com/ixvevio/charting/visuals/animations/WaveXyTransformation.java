/*
 * Wave animation for plain xy series. Only yCoords are animated: they collapse onto the zero line
 * at start and rise toward a saved copy each frame on the base schedule. X positions are never
 * touched, and discarding restores the saved y values.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class WaveXyTransformation<T extends XyRenderPassData> extends WaveTransformationBase<T> {
	
	/*--- Private fields goes here ---*/

	private final FloatValues originalYCoords = new FloatValues();

	/*--- Constructors goes here ---*/
	
	public WaveXyTransformation(Class<T> valueClass, double zeroLineDataValue, float waveWidth) {
		super(valueClass, zeroLineDataValue, waveWidth);
	}
	
	/*--- Protected methods goes here ---*/
	
	@Override
	protected void saveOriginalData() {
		super.saveOriginalData();

		originalYCoords.clear();
		originalYCoords.add(renderPassData.yCoords.getItemsArray(), 0, renderPassData.pointsCount());
	}

	@Override
	protected void onInternalRenderPassDataChanged() {
		if (!renderPassData.isValid()) {
			return;
		}

		// Fresh y values are rescaled to each point's current share of the wave.
		applyTransformationOnRenderPassDataChanged(renderPassData.yCoords);
	}

	@Override
	protected void prepareDataToTransformation() {
		float zeroLine = getZeroLineCoordinate();

		float [] yValues = renderPassData.yCoords.getItemsArray();

		int count = renderPassData.pointsCount();
		for (int i = 0; i < count; i++) {
			// Equivalent to assigning the zero line to every y.
			yValues[i] += zeroLine - yValues[i];
		}
	}

	@Override
	protected void applyTransformationInternal(float delta) {
		// The saved y values are the targets each point rises toward.
		transformValues(delta, renderPassData.yCoords, originalYCoords);
	}

	@Override
	protected void discardTransformation() {
		renderPassData.yCoords.clear();

		renderPassData.yCoords.add(originalYCoords.getItemsArray(), 0, originalYCoords.size());
	}
}
