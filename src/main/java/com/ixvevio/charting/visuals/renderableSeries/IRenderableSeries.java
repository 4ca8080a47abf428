/*
 * Contract for an XY chart series. It binds a data series to x and y axes chosen by id, reports
 * its data ranges, and keeps render pass data that updateRenderPassData fills from the two axes
 * and a RenderPassState. The data series and the render pass data each have their own read-write
 * lock. Styling covers stroke, point marker, palette provider and resampling mode. Hit testing
 * fills a HitTestInfo either for a vertical slice or for a point, optionally within a given
 * radius.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.visuals.animations.IRenderPassDataTransformation;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.pointmarkers.IPointMarker;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ISeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.charting.visuals.rendering.IRenderSurfaceChangedListener;
import com.ixvevio.charting.visuals.rendering.IUpdatable;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.drawing.common.IDrawable;
import com.ixvevio.drawing.common.PenStyle;

public interface IRenderableSeries extends IThemeable, IRenderableSeriesCore, IRenderSurfaceChangedListener, IUpdatable, IDrawable {
	boolean hasDataSeries();

	IDataSeries getDataSeries();

	IReadWriteLock getDataSeriesLock();

	void setDataSeries(IDataSeries dataSeries);

	IAxis getXAxis();

	String getXAxisId();

	void setXAxisId(String xAxisId);

	IAxis getYAxis();

	String getYAxisId();

	void setYAxisId(String yAxisId);

	IRange getXRange();

	/**
	 * The y range takes the x coordinate calculator and an index-x flag, so it can depend on the
	 * current x mapping and not only on the data.
	 */
	IRange getYRange(ICoordinateCalculator xCoordinateCalculator, boolean isXTypeIndex);

	PenStyle getStrokeStyle();

	void setStrokeStyle(PenStyle strokeStyle);

	ResamplingMode getResamplingMode();

	void setResamplingMode(ResamplingMode resamplingMode);

	IPaletteProvider getPaletteProvider();

	void setPaletteProvider(IPaletteProvider paletteProvider);

	ISeriesInfoProvider getSeriesInfoProvider();

	void setSeriesInfoProvider(ISeriesInfoProvider seriesInfoProvider);

	IPointMarker getPointMarker();

	void setPointMarker(IPointMarker pointMarker);

	ISeriesRenderPassData getCurrentRenderPassData();

	/**
	 * A transformation of the render pass data, a type from the animations package.
	 */
	IRenderPassDataTransformation getRenderPassDataTransformation();

	void setRenderPassDataTransformation(IRenderPassDataTransformation renderPassDataTransformation);

	IReadWriteLock getRenderPassDataLock();

	void verticalSliceHitTest(HitTestInfo info, float x, float y);

	void hitTest(HitTestInfo info, float x, float y);

	void hitTest(HitTestInfo info, float x, float y, float hitTestRadius);

	void updateRenderPassData(IAxis xAxis, IAxis yAxis, RenderPassState renderPassState);

	/**
	 * A single int colour that stands for the whole series.
	 */
	int getSeriesColor();
}
