package com.ixvevio.charting.visuals.animations;

import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.utility.PointUtil;

/**
 * Reveals an xy polyline progressively along its length, so the visible part grows at constant
 * speed along the path rather than evenly per point index.
 */
public class SweepXyTransformation<T extends XyRenderPassData> extends BaseRenderPassDataTransformation<T> {

	/*--- Private fields goes here ---*/
	
	private final FloatValues originalXCoords = new FloatValues();
	private final FloatValues originalYCoords = new FloatValues();

	/**
	 * Index of the last original point that was copied as a whole to the {@link #renderPassData}.
	 * The next point is either copied too or interpolated between this point and the following one.
	 */
	private int lastCopiedIndex;
	
	/**
	 * Length of the polyline from the first point up to the point at {@link #lastCopiedIndex}.
	 */
	private float distanceCovered;
	
	/**
	 * Total length of the polyline through the original xy points
	 */
	private float totalLength;

	/*--- Constructors goes here ---*/
	
	public SweepXyTransformation(Class<T> valueClass) {
		super(valueClass);
	}

	/*--- Public methods goes here ---*/

	@Override
	public void attachTo(IServiceContainer services) {
		super.attachTo(services);
		
		if (!renderPassData.isValid()) {
			return;
		}

		computeTotalLength();
	}

	/*--- Protected methods goes here ---*/
	
	@Override
	protected void saveOriginalData() {
		if (!renderPassData.isValid()) {
			return;
		}

		originalXCoords.clear();
		originalYCoords.clear();
		
		int count = renderPassData.pointsCount();
		originalXCoords.add(renderPassData.xCoords.getItemsArray(), 0, count);
		originalYCoords.add(renderPassData.yCoords.getItemsArray(), 0, count);
	}

	@Override
	public final void onAnimationStart(float currentProgress) {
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

		// Target path length for the current progress, e.g. a total length of 200 at progress 0.25
		// gives 50.
		float totalLengthProgress = totalLength * getCurrentTransformationValue();
		int count = renderPassData.pointsCount();
		// Resumes after the last fully copied point, so each frame only walks the segments it has
		// not yet passed.
		for (int i = lastCopiedIndex + 1; i < count; i++) {
			float fromX = originalXCoords.get(i - 1);
			float fromY = originalYCoords.get(i - 1);

			float toX = originalXCoords.get(i);
			float toY = originalYCoords.get(i);

			float distance = PointUtil.distance(fromX, fromY, toX, toY);

			// The segment would overshoot the target, so only a partial point is written and
			// lastCopiedIndex stays put, letting a later frame overwrite it.
			if (distanceCovered + distance > totalLengthProgress) {
				// if by adding the whole distance between points we will cover more than total length, just apply 
				// last point that fit to the total length
				
				// find how much we need to add (in [0;1] range)
				float lenToAdd = totalLengthProgress - distanceCovered;
				// For a segment of length 40 with 10 still to cover this is 0.25; a zero-length
				// segment never reaches here because it cannot overshoot.
				float distancePercent = lenToAdd / distance;

				addAdditionalValueToTransformedData(i, distancePercent);
				break;
			} else {
				addValueToTransformedData(i);
				distanceCovered += distance;
				lastCopiedIndex = i;
			}
		}
	}
	
	/**
	 * Writes a point linearly interpolated between index - 1 and index, at distancePercent of the
	 * way.
	 */
	protected void addAdditionalValueToTransformedData(int index, float distancePercent) {
		float fromX = originalXCoords.get(index - 1);
		float toX = originalXCoords.get(index);
		
		float fromY =originalYCoords.get(index - 1);
		float toY = originalYCoords.get(index);
		
		float xValue = fromX + (toX - fromX) * distancePercent;
		float yValue = fromY + (toY - fromY) * distancePercent;
		
		writeTransformedPoint(index, xValue, yValue);
	}

	/**
	 * The transformed arrays only grow one slot at a time: the point is appended when index equals
	 * the current size, otherwise the slot is overwritten.
	 */
	private void writeTransformedPoint(int index, float xValue, float yValue) {
		if (renderPassData.xCoords.size() == index) {
			renderPassData.xCoords.add(xValue);
			renderPassData.yCoords.add(yValue);
		} else {	
			renderPassData.xCoords.set(index, xValue);
			renderPassData.yCoords.set(index, yValue);
		}
	}

	protected void addValueToTransformedData(int index) {
		writeTransformedPoint(index, originalXCoords.get(index), originalYCoords.get(index));
	}

	@Override
	protected final void onInternalRenderPassDataChanged() {
		// Resets the sweep to its first point and recomputes the length, then replays progress up
		// to the current value, because new data invalidates all cached progress.
		prepareDataToTransformation();
		computeTotalLength();
		
		applyTransformation();
	}
	
	/**
	 * Requires at least one saved original point, because index 0 is read without a check.
	 */
	protected void prepareDataToTransformation() {
		lastCopiedIndex = 0;
		distanceCovered = 0.0f;
		
		renderPassData.xCoords.clear();
		renderPassData.yCoords.clear();
		
		// Add first coordinates
		renderPassData.xCoords.add(originalXCoords.get(0));
		renderPassData.yCoords.add(originalYCoords.get(0));
	}
	
	@Override
	protected void discardTransformation() {
		renderPassData.xCoords.clear();
		renderPassData.yCoords.clear();
		
		// Restores the full saved coordinates so the series draws unanimated.
		renderPassData.xCoords.add(originalXCoords.getItemsArray(), 0, originalXCoords.size());
		renderPassData.yCoords.add(originalYCoords.getItemsArray(), 0, originalYCoords.size());
	}

	/*--- Private methods goes here ---*/
	
	private void computeTotalLength() {
		totalLength = 0.0f;
		
		// Only the current point count is summed, so this count must not exceed the saved arrays.
		int count = renderPassData.pointsCount();
		for (int i = 1; i < count; i++) {
			float fromX = originalXCoords.get(i - 1);
			float fromY = originalYCoords.get(i - 1);
			float toX = originalXCoords.get(i);
			float toY = originalYCoords.get(i);
			
			totalLength += PointUtil.distance(fromX, fromY, toX, toY);
		}
	}
}
