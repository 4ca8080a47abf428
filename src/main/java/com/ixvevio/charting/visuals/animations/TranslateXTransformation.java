/*
 * Slides a series horizontally into place. When the animation starts, every x coordinate is pushed
 * by offset, and each frame moves the coordinates back by offset times that frame's progress
 * delta. The original x values are saved so discarding restores them as they were. After a data
 * change, the new coordinates are shifted by the part of offset still left.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class TranslateXTransformation<T extends XSeriesRenderPassData> extends BaseRenderPassDataTransformation<T> {

	/*--- Private fields goes here ---*/
	
	private final FloatValues originalXCoords = new FloatValues();
	private final float offset;

	/*--- Constructors goes here ---*/
	
	public TranslateXTransformation(Class<T> valueClass, float offset) {
		super(valueClass);
		this.offset = offset;
	}

	/*--- Public methods goes here ---*/
	
	public final float getOffset() {
		return offset;
	}

	/*--- Protected methods goes here ---*/

	@Override
	protected void saveOriginalData() {
		originalXCoords.clear();

		originalXCoords.add(renderPassData.xCoords.getItemsArray(), 0, renderPassData.pointsCount());
	}

	@Override
	protected void onInternalRenderPassDataChanged() {
		// After a data change the fresh coordinates sit at their final place, so this shifts them
		// by offset times the remaining progress.
		float currentProgressOffset = offset * (1 - getCurrentTransformationValue());

		float [] xValues = renderPassData.xCoords.getItemsArray();

		for (int i = 0; i <renderPassData.pointsCount(); i++) {
			xValues[i] += currentProgressOffset;
		}
	}

	@Override
	public void onAnimationStart(float currentProgress) {
		super.onAnimationStart(currentProgress);

		// Writes straight into the backing array; only the first pointsCount entries are live
		// points.
		float [] xValues = renderPassData.xCoords.getItemsArray();

		int count = renderPassData.pointsCount();
		for (int i = 0; i < count; i++) {
			xValues[i] += offset;
		}
	}

	@Override
	protected void applyTransformation() {
		// With offset 100 and a delta of 0.1, every x moves by -10 on this frame.
		float deltaOffset = -offset * getCurrentDelta();

		float [] xValues = renderPassData.xCoords.getItemsArray();

		for (int i = 0; i < renderPassData.pointsCount(); i++) {
			xValues[i] += deltaOffset;
		}
	}

	@Override
	protected void discardTransformation() {
		renderPassData.xCoords.clear();
		// Replaces the shifted coordinates with the saved copy rather than undoing the shift
		// arithmetically.
		renderPassData.xCoords.add(originalXCoords.getItemsArray(), 0, originalXCoords.size());
	}
}
