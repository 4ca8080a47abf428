/*
 * Extends the xy wave to stacked series by also animating prevSeriesYCoords in step with yCoords.
 * Every hook calls the xy version first and then repeats the same work for that array, using its
 * own saved copy as the target.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.StackedSeriesRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class WaveStackedXyTransformation<T extends StackedSeriesRenderPassData> extends WaveXyTransformation<T> {

	/*--- Private fields goes here ---*/

	private final FloatValues originalPrevSeriesYCoords = new FloatValues();

	/*--- Constructors goes here ---*/

	public WaveStackedXyTransformation(Class<T> valueClass, double zeroLineDataValue, float waveWidth) {
		super(valueClass, zeroLineDataValue, waveWidth);
	}

	/*--- Protected methods goes here ---*/

	@Override
	protected void saveOriginalData() {
		super.saveOriginalData();

		originalPrevSeriesYCoords.clear();
		originalPrevSeriesYCoords.add(renderPassData.prevSeriesYCoords.getItemsArray(), 0, renderPassData.pointsCount());
	}

	@Override
	protected void onInternalRenderPassDataChanged() {
		super.onInternalRenderPassDataChanged();
		// The parent's validity check only ends the parent's call, so it is repeated here before
		// prevSeriesYCoords is touched.
		if (!renderPassData.isValid()) return;

		applyTransformationOnRenderPassDataChanged(renderPassData.prevSeriesYCoords);
	}

	@Override
	protected void prepareDataToTransformation() {
		super.prepareDataToTransformation();

		float zeroLine = getZeroLineCoordinate();

		float [] prevSeriesYValues = renderPassData.prevSeriesYCoords.getItemsArray();

		int count = renderPassData.pointsCount();
		for (int i = 0; i < count; i++) {
			// Sets every prevSeriesYCoords entry to the zero line, the same start the parent gives
			// yCoords.
			prevSeriesYValues[i] += zeroLine - prevSeriesYValues[i];
		}
	}

	@Override
	protected void applyTransformationInternal(float delta) {
		super.applyTransformationInternal(delta);

		// With originalPrevSeriesYCoords as the target, this array grows toward its own values,
		// not toward those of yCoords.
		transformValues(delta, renderPassData.prevSeriesYCoords, originalPrevSeriesYCoords);
	}

	@Override
	protected void discardTransformation() {
		super.discardTransformation();

		renderPassData.prevSeriesYCoords.clear();
		renderPassData.prevSeriesYCoords.add(originalPrevSeriesYCoords.getItemsArray(), 0, originalPrevSeriesYCoords.size());
	}
}
