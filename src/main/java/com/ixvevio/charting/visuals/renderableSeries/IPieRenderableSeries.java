/*
 * Contract for a pie or donut series attached to a pie chart surface. It exposes geometry settings
 * (start angle, scale, height and its sizing mode, segment spacing, selected-segment offset),
 * label formatting and the segment and selected-segment collections. Layout takes a
 * PieChartLayoutState through updateLayoutPassData, drawing takes a Canvas through onDraw, and
 * getCurrentRenderPassData exposes the resulting pass data.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;

import com.ixvevio.charting.SizingMode;
import com.ixvevio.charting.model.PieSegmentCollection;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.visuals.ISciPieChartSurfaceProvider;
import com.ixvevio.charting.visuals.PieChartLayoutState;
import com.ixvevio.charting.visuals.renderableSeries.data.IPieDonutRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IPieSeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieHitTestInfo;
import com.ixvevio.core.framework.IAttachable;

public interface IPieRenderableSeries extends IThemeable, ISciPieChartSurfaceProvider, IRenderableSeriesCore, IAttachable {
	float getStartAngle();

	void setStartAngle(float startAngle);

	float getScale();

	void setScale(float scale);

	SizingMode getHeightSizingMode();

	void setHeightSizingMode(SizingMode heightSizingMode);

	float getHeight();

	void setHeight(float height);

	void setPieSegmentLabelFormatter(IPieSegmentLabelFormatter formatter);

	IPieSegmentLabelFormatter getPieSegmentLabelFormatter();

	String getSeriesName();

	void setSeriesName(String seriesName);

	IPieSeriesInfoProvider getSeriesInfoProvider();

	void setSeriesInfoProvider(IPieSeriesInfoProvider seriesInfoProvider);

	PieSegmentCollection getSegmentsCollection();

	PieSegmentCollection getSelectedSegmentsCollection();

	float getSegmentSpacing();

	void setSegmentSpacing(float spacing);

	float getSelectedSegmentOffset();

	void setSelectedSegmentOffset(float selectedSegmentOffset);

	boolean hasSegments();

	IPieDonutRenderPassData getCurrentRenderPassData();

	void animate(long duration);

	void animate(long duration, TimeInterpolator timeInterpolator);

	/**
	 * Fills the given PieHitTestInfo for the point x, y instead of returning a result.
	 */
	void hitTest(PieHitTestInfo info, float x, float y);

	boolean getDrawLabels();

	void setDrawLabels(boolean drawLabels);

	void updateLayoutPassData(PieChartLayoutState state);

	void onDraw(Canvas canvas);

	void invalidateLayout();
}
