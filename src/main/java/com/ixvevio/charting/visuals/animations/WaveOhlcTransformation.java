/*
 * Wave animation for open/high/low/close series. The four price arrays collapse onto the zero line
 * at animation start. Each frame moves them toward their saved originals on the base class's
 * point-by-point schedule, so all four values of one point rise together. Fresh data after a
 * change is rescaled to the same progress, and discarding restores the four arrays from their
 * saved copies.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.OhlcRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class WaveOhlcTransformation<T extends OhlcRenderPassData> extends WaveTransformationBase<T> {

	/*--- Private fields goes here ---*/

	private final FloatValues originalOpenCoords = new FloatValues();
	private final FloatValues originalHighCoords = new FloatValues();
	private final FloatValues originalLowCoords = new FloatValues();
	private final FloatValues originalCloseCoords = new FloatValues();

	/*--- Constructors goes here ---*/
	
	public WaveOhlcTransformation(Class<T> valueClass, double zeroLineDataValue, float waveWidth) {
		super(valueClass, zeroLineDataValue, waveWidth);
	}

	/*--- Protected methods goes here ---*/

	@Override
	protected void saveOriginalData() {
		// The base call computes the zero-line coordinate that prepareDataToTransformation reads,
		// so it must stay.
		super.saveOriginalData();

		originalOpenCoords.clear();
		originalHighCoords.clear();
		originalLowCoords.clear();
		originalCloseCoords.clear();

		// Copies only the first pointsCount entries, since each backing array may hold more.
		originalOpenCoords.add(renderPassData.openCoords.getItemsArray(), 0, renderPassData.pointsCount());
		originalHighCoords.add(renderPassData.highCoords.getItemsArray(), 0, renderPassData.pointsCount());
		originalLowCoords.add(renderPassData.lowCoords.getItemsArray(), 0, renderPassData.pointsCount());
		originalCloseCoords.add(renderPassData.closeCoords.getItemsArray(), 0, renderPassData.pointsCount());
	}

	@Override
	protected void onInternalRenderPassDataChanged() {
		if (!renderPassData.isValid()) {
			return;
		}

		// Each of the four arrays is rescaled separately; leaving one out would show that array at
		// its final values while the others are still rising.
		applyTransformationOnRenderPassDataChanged(renderPassData.openCoords);
		applyTransformationOnRenderPassDataChanged(renderPassData.highCoords);
		applyTransformationOnRenderPassDataChanged(renderPassData.lowCoords);
		applyTransformationOnRenderPassDataChanged(renderPassData.closeCoords);
	}

	@Override
	protected void prepareDataToTransformation() {
		float zeroLine = getZeroLineCoordinate();

		float [] openYValues = renderPassData.openCoords.getItemsArray();
		float [] highYValues = renderPassData.highCoords.getItemsArray();
		float [] lowYValues = renderPassData.lowCoords.getItemsArray();
		float [] closeYValues = renderPassData.closeCoords.getItemsArray();

		int count = renderPassData.pointsCount();
		for (int i = 0; i < count; i++) {
			// Same as assigning zeroLine, so all four values of a point start from one place.
			openYValues[i] += zeroLine - openYValues[i];
			highYValues[i] += zeroLine - highYValues[i];
			lowYValues[i] += zeroLine - lowYValues[i];
			closeYValues[i] += zeroLine - closeYValues[i];
		}
	}

	@Override
	protected void applyTransformationInternal(float delta) {
		// The base adds each value's distance from the zero line times the point's progress gain
		// for this frame, so open and close reach their own saved values at the same moment.
		transformValues(delta, renderPassData.openCoords, originalOpenCoords);
		transformValues(delta, renderPassData.highCoords, originalHighCoords);
		transformValues(delta, renderPassData.lowCoords, originalLowCoords);
		transformValues(delta, renderPassData.closeCoords, originalCloseCoords);
	}

	@Override
	protected void discardTransformation() {
		// Clearing first makes the re-added originals replace the animated values instead of
		// following them.
		renderPassData.openCoords.clear();
		renderPassData.highCoords.clear();
		renderPassData.lowCoords.clear();
		renderPassData.closeCoords.clear();

		renderPassData.openCoords.add(originalOpenCoords.getItemsArray(), 0, originalOpenCoords.size());
		renderPassData.highCoords.add(originalHighCoords.getItemsArray(), 0, originalHighCoords.size());
		renderPassData.lowCoords.add(originalLowCoords.getItemsArray(), 0, originalLowCoords.size());
		renderPassData.closeCoords.add(originalCloseCoords.getItemsArray(), 0, originalCloseCoords.size());
	}
}
