/*
 * Carries a second y column, y1, through the parent's sweep. Whenever the sweep copies a whole
 * point or interpolates a partial one, the overrides here write y1 at the same index with the same
 * fraction, so y1 stays in step with x and y. A saved copy of y1 seeds the first value when the
 * sweep restarts and is restored in full on discard.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.XyyRenderPassData;
import com.ixvevio.core.model.FloatValues;

public class SweepXyyTransformation<T extends XyyRenderPassData> extends SweepXyTransformation<T> {

	/*--- Private fields goes here ---*/

	private final FloatValues originalY1Coords = new FloatValues();

	/*--- Constructors goes here ---*/
	
	public SweepXyyTransformation(Class<T> valueClass) {
		super(valueClass);
	}

	/*--- Protected methods goes here ---*/

	@Override
	protected final void saveOriginalData() {
		super.saveOriginalData();

		originalY1Coords.clear();
		originalY1Coords.add(renderPassData.y1Coords.getItemsArray(), 0, renderPassData.pointsCount());
	}

	@Override
	protected void addAdditionalValueToTransformedData(int index, float distancePercent) {
		super.addAdditionalValueToTransformedData(index, distancePercent);
		
		float fromY1 =originalY1Coords.get(index - 1);
		float toY1 = originalY1Coords.get(index);
		// For fromY1 10, toY1 20 and distancePercent 0.25 this gives 12.5, the same fraction the
		// parent used for x and y.
		float y1 = fromY1 + (toY1 - fromY1) * distancePercent;
		
		writeTransformedY1Value(index, y1);
	}

	private void writeTransformedY1Value(int index, float y1) {
		// Size equal to index means the sweep reaches this point for the first time, so y1 is
		// appended; otherwise a value interpolated on an earlier frame is overwritten.
		if (renderPassData.y1Coords.size() == index) {
			renderPassData.y1Coords.add(y1);
		} else {
			renderPassData.y1Coords.set(index, y1);
		}
	}

	@Override
	protected void addValueToTransformedData(int index) {
		super.addValueToTransformedData(index);
		
		writeTransformedY1Value(index, originalY1Coords.get(index));
	}

	@Override
	protected final void discardTransformation() {
		super.discardTransformation();

		renderPassData.y1Coords.clear();
		renderPassData.y1Coords.add(originalY1Coords.getItemsArray(), 0, originalY1Coords.size());
	}
	
	@Override
	protected final void prepareDataToTransformation() {
		super.prepareDataToTransformation();
		
		renderPassData.y1Coords.clear();
		
		// Leaves exactly one y1 entry, so the first point the sweep writes, at index 1, takes the
		// append branch.
		renderPassData.y1Coords.add(originalY1Coords.get(0));
	}
}
