/*
 * Common base for translate animations that move whole coordinate arrays by offset. Subclasses set
 * up their data in prepareDataToTransformation when the animation starts. From
 * applyTransformationInternal they call transformValues to move each array by offset times the
 * frame's progress delta. Both hooks run only while the render pass data is valid. After a data
 * change, applyTransformationOnRenderPassDataChanged pulls fresh coordinates back by the share of
 * offset not yet covered.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;
import com.ixvevio.core.model.FloatValues;

public abstract class TranslateXyTransformationBase<T extends XSeriesRenderPassData> extends BaseRenderPassDataTransformation<T> {

	/*--- Private fields goes here ---*/

	private final float offset;

	/*--- Constructors goes here ---*/

	protected TranslateXyTransformationBase(Class<T> valueClass, float offset) {
		super(valueClass);

		this.offset = offset;
	}

	/*--- Public methods goes here ---*/

	public final float getOffset() {
		return offset;
	}

	/*--- Protected methods goes here ---*/

	protected abstract void prepareDataToTransformation();

	protected abstract void applyTransformationInternal(float delta);

	protected void applyTransformationOnRenderPassDataChanged(FloatValues coordsValues) {
		// With offset 50 and progress 0.8 this is 10, so each coordinate is reduced by 10.
		float currentProgressOffset = offset - getCurrentTransformationValue() * offset;

		float[] xValues = coordsValues.getItemsArray();

		for (int i = 0; i < renderPassData.pointsCount(); i++) {
			xValues[i] -= currentProgressOffset;
		}
	}

	@Override
	public void onAnimationStart(float currentProgress) {
		super.onAnimationStart(currentProgress);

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

		applyTransformationInternal(getCurrentDelta());
	}

	protected void transformValues(float delta, FloatValues renderPassCoords, FloatValues originalValues) {
		// With offset 50 and delta 0.1, each coordinate grows by 5 on this frame.
		float deltaOffset = offset * delta;

		float[] xValues = renderPassCoords.getItemsArray();

		for (int i = 0; i < renderPassData.pointsCount(); i++) {
			xValues[i] += deltaOffset;
		}
	}
}
