/*
 * Series info for error-bars series: after the base update, it reads the x, y, high and low values
 * at the hit data index and records the hit point's screen coordinate from the current render
 * pass.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.model.dataSeries.IHlDataSeriesValues;
import com.ixvevio.charting.visuals.renderableSeries.FastErrorBarsRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.ErrorBarsRenderPassData;

public class ErrorBarsSeriesInfo extends HlSeriesInfo<FastErrorBarsRenderableSeries> {

	public ErrorBarsSeriesInfo(FastErrorBarsRenderableSeries renderableSeries) {
		super(renderableSeries);
	}

	@Override
	public void update(HitTestInfo hitTest, boolean executeCallback) {
		// The base update runs first, and the reads below use dataSeriesIndex as it stands
		// afterwards.
		super.update(hitTest, executeCallback);
		
		final IHlDataSeriesValues dataSeries = (IHlDataSeriesValues) renderableSeries.getDataSeries();
		
		// With no data series attached, the values and the coordinate keep whatever the base
		// update left.
		if (dataSeries != null) {
			this.xValue = (Comparable) dataSeries.getXValues().get(dataSeriesIndex);
			this.yValue = (Comparable) dataSeries.getYValues().get(dataSeriesIndex);
			this.highValue = (Comparable) dataSeries.getHighValues().get(dataSeriesIndex);
			this.lowValue = (Comparable) dataSeries.getLowValues().get(dataSeriesIndex);
			
			// Render-pass coordinates are indexed by the hit's pointSeriesIndex, while the data
			// values above use dataSeriesIndex.
			final ErrorBarsRenderPassData data = (ErrorBarsRenderPassData) renderableSeries.getCurrentRenderPassData();
			
			// On a vertical chart the x coordinates run along the vertical axis, so the pair is
			// swapped to keep xyCoordinate in screen x, y order.
			if (data.isVerticalChart()) {
				xyCoordinate.set(data.yCoords.get(hitTest.pointSeriesIndex), data.xCoords.get(hitTest.pointSeriesIndex));
			} else {
				xyCoordinate.set(data.xCoords.get(hitTest.pointSeriesIndex), data.yCoords.get(hitTest.pointSeriesIndex));
			}
		}
	}
}
