/*
 * Shared engine for wave animations that grow each point's values out of a zero line, with points
 * starting one after another along the series. saveOriginalData turns the zero-line data value
 * into a coordinate. At animation start, subclasses collapse their arrays onto that coordinate. On
 * each frame, transformValues adds the part of each point's distance from the zero line gained
 * since the previous frame. Point i starts at progress (1 - waveWidth) * i / count and takes
 * waveWidth of progress to finish.
 */
package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;
import com.ixvevio.core.model.FloatValues;

public abstract class WaveTransformationBase<T extends XSeriesRenderPassData> extends BaseRenderPassDataTransformation<T> {

	/*--- Private fields goes here ---*/

	private final double zeroLineDataValue;
	private final float waveWidth;
	private float zeroLineCoordinate;

	/*--- Constructors goes here ---*/

	protected WaveTransformationBase(Class<T> valueClass, double zeroLineDataValue, float waveWidth) {
		super(valueClass);

		this.zeroLineDataValue = zeroLineDataValue;
		this.waveWidth = waveWidth;
	}

	/*--- Public methods goes here ---*/

	public final float getZeroLineCoordinate() {
		return zeroLineCoordinate;
	}

	/*--- Protected methods goes here ---*/

	protected abstract void prepareDataToTransformation();

	protected abstract void applyTransformationInternal(float delta);

	@Override
	protected void saveOriginalData() {
		// Converted once when the originals are saved; later steps read this coordinate rather
		// than the data value.
		zeroLineCoordinate = renderPassData.getYCoordinateCalculator().getCoordinate(zeroLineDataValue);
	}

	protected void applyTransformationOnRenderPassDataChanged(FloatValues coordsValues) {
		final float currentValue = getCurrentTransformationValue();

		float [] yValues = coordsValues.getItemsArray();

		int count = renderPassData.pointsCount();
		for (int i = 0; i < count; i++) {
			// With waveWidth 0.5 and count 4, point 2 starts at 0.25 and is full at 0.75. The last
			// point starts at 0.375, so for waveWidth between 0 and 1 every point is full before
			// progress 1.
			float targetValueRangeMin = (1 - waveWidth) * i / count;
			float targetValueRangeWidth = waveWidth;

			if (targetValueRangeMin > currentValue) {
				// Points whose window has not opened stay on the zero line, as after
				// prepareDataToTransformation.
				yValues[i] = zeroLineCoordinate;
				continue;
			}

			// At progress 0.5, point 2 above gets (0.5 - 0.25) / 0.5 = 0.5, halfway from the zero
			// line to its fresh value.
			float localCurrentValue = (currentValue - targetValueRangeMin) / targetValueRangeWidth;
			localCurrentValue = localCurrentValue > 1 ? 1 : localCurrentValue;

			yValues[i] = zeroLineCoordinate + (yValues[i] - zeroLineCoordinate) * localCurrentValue;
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
		final float currentValue = getCurrentTransformationValue();

		float[] yValues = renderPassCoords.getItemsArray();

		int count = renderPassData.pointsCount();

		for (int i = 0; i < count; i++) {
			float targetValueRangeMin = (1 - waveWidth) * i / count;
			float targetValueRangeWidth = waveWidth;

			if (!(targetValueRangeMin <= currentValue)) {
				continue;
			}

			float previousOffset = currentValue - delta - targetValueRangeMin;
			// Clamping to 0 means that, in the frame where a point's window opens, only the part
			// of delta inside the window counts.
			previousOffset = previousOffset < 0 ? 0 : previousOffset;
			float localPreviousValue = previousOffset / targetValueRangeWidth;
			localPreviousValue = localPreviousValue > 1 ? 1 : localPreviousValue;

			float localCurrentValue = (currentValue - targetValueRangeMin) / targetValueRangeWidth;
			localCurrentValue = localCurrentValue > 1 ? 1 : localCurrentValue;
			// Point 2 at progress 0.5 with delta 0.1 has previous local 0.3 and current local 0.5,
			// so it gains 0.2 of its distance from the zero line.
			float addValue = (originalValues.get(i) - zeroLineCoordinate) * (localCurrentValue - localPreviousValue);
			yValues[i] += addValue;
		}
	}
}
