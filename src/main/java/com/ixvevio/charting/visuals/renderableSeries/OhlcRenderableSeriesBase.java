/*
 * Base for series that draw open-high-low-close data. It accepts only IOhlcDataSeriesValues and
 * resamples the visible range into an OhlcRenderPassData. internalUpdate then turns the x pixel
 * step into a per-candle width, and drawAsLines lets subclasses draw each candle with up and down
 * pens or through a stroke palette. Up and down stroke styles and the data point width are smart
 * properties built with the element-invalidating callback. The theme fills them as weak values and
 * the setters fill them as strong ones. getXRange widens the base x range by the data point width.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.model.dataSeries.IOhlcDataSeriesValues;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.OhlcRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultOhlcSeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IStrokePaletteProvider;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.IndexRange;
import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.data.numerics.pointresamplers.IPointResampler;
import com.ixvevio.data.numerics.pointresamplers.IPointResamplerFactory;
import com.ixvevio.data.numerics.pointresamplers.PointResamplerUtil;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

public abstract class OhlcRenderableSeriesBase extends BaseRenderableSeries {

	protected final SmartProperty<PenStyle> strokeUpStyleProperty = new SmartProperty<PenStyle>(invalidateElementCallback,
			SolidPenStyle.DEFAULT_PEN_STYLE);
	protected final SmartProperty<PenStyle> strokeDownStyleProperty = new SmartProperty<PenStyle>(invalidateElementCallback,
			SolidPenStyle.DEFAULT_PEN_STYLE);
	/**
	 * Fraction of the x pixel step that each candle takes: with points 10 px apart and the default
	 * 0.8, internalUpdate sets an 8 px width.
	 */
	protected final SmartPropertyDouble dataPointWidthProperty = new SmartPropertyDouble(invalidateElementCallback, 0.8d);

	/**
	 * Scratch outputs for the Max pass over highs and the Min pass over lows when data must be
	 * reduced. They are cleared right after their indices are merged, and their items are freed in
	 * disposeCachedData.
	 */
	private final Point2DSeries lowPoints = new Point2DSeries();
	private final Point2DSeries highPoints = new Point2DSeries();

	public final PenStyle getStrokeUpStyle() {
		return strokeUpStyleProperty.getValue();
	}

	public final void setStrokeUpStyle(PenStyle strokeStyle) {
		strokeUpStyleProperty.setStrongValue(strokeStyle);
	}

	public final PenStyle getStrokeDownStyle() {
		return strokeDownStyleProperty.getValue();
	}

	public final void setStrokeDownStyle(PenStyle strokeStyle) {
		strokeDownStyleProperty.setStrongValue(strokeStyle);
	}

	public final double getDataPointWidth() {
		return dataPointWidthProperty.getValue();
	}

	public final void setDataPointWidth(double dataPointWidth) {
		dataPointWidthProperty.setStrongValue(dataPointWidth);
	}

	@Override
	public int getSeriesColor() {
		// Uses the up stroke colour as the series colour, and -1 when no up style is set.
		final PenStyle pen = getStrokeUpStyle();
		return pen != null ? pen.getColor() : -1;
	}

	protected OhlcRenderableSeriesBase(OhlcRenderPassData renderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) {
		super(renderPassData, hitProvider, nearestPointProvider);
		// Each OHLC series starts with the OHLC series info provider; the public
		// setSeriesInfoProvider can replace it later.
		setSeriesInfoProvider(new DefaultOhlcSeriesInfoProvider());
	}

	@Override
	public void applyThemeProvider(IThemeProvider themeProvider) {
		super.applyThemeProvider(themeProvider);

		strokeDownStyleProperty.setWeakValue(themeProvider.getDefaultCandleStrokeDownStyle());
		strokeUpStyleProperty.setWeakValue(themeProvider.getDefaultCandleStrokeUpStyle());
	}

	@Override
	protected void internalUpdate(IAssetManager2D assetManager, RenderPassState renderPassState) {
		super.internalUpdate(assetManager, renderPassState);

		// Runs after the base update, then reads the x pixel coordinates from the
		// OhlcRenderPassData to measure the step between points within the viewport.
		final OhlcRenderPassData renderPassData = (OhlcRenderPassData)getCurrentRenderPassData();
		final ICoordinateCalculator calculator = renderPassData.getXCoordinateCalculator();

		final double screenStep = DrawingHelper.calculateScreenStep(renderPassData.xCoords, calculator.getViewportDimension());
		renderPassData.dataPointWidthPx = (float)(screenStep * getDataPointWidth());
	}

	@Override
	protected void disposeCachedData() {
		super.disposeCachedData();

		lowPoints.disposeItems();
		highPoints.disposeItems();
	}

	@Override
	protected void internalUpdateRenderPassData(ISeriesRenderPassData renderPassData, IDataSeries<?, ?> dataSeries, ResamplingMode mode,
			IPointResamplerFactory resamplerFactory)
			throws Exception {
		// The casts match the types this class takes: the constructor takes OhlcRenderPassData,
		// and isOfValidType admits only IOhlcDataSeriesValues.
		resample((OhlcRenderPassData)renderPassData, (IOhlcDataSeriesValues)dataSeries, mode, resamplerFactory);
	}

	private <TX extends Comparable<TX>, TY extends Comparable<TY>> void resample(OhlcRenderPassData renderPassData,
			IOhlcDataSeriesValues<TX, TY> dataSeries, ResamplingMode mode, IPointResamplerFactory resamplerFactory) throws Exception {
		final IPointResampler pointResampler = resamplerFactory.get(dataSeries.getXType(), dataSeries.getYType());

		IntegerValues indices;

		IndexRange pointRange = renderPassData.xPointRange;

		final ICoordinateCalculator calculator = renderPassData.getXCoordinateCalculator();

		int viewportSize = calculator.getViewportDimension();
		boolean isCategoryAxis = calculator.isCategoryAxisCalculator();
		double xMin = calculator.getMinAsDouble();
		double xMax = calculator.getMaxAsDouble();

		boolean dataEvenlySpaced = dataSeries.isDataEvenlySpaced();
		boolean dataSortedAscending = dataSeries.isDataSortedAscending();

		// When the visible point range needs reducing for the viewport, highs are resampled with
		// Max and lows with Min, and their index sets are merged. Each kept slot therefore holds a
		// source index whose extreme survives, and all four values are then read at those indices.
		if (PointResamplerUtil.requiresReduction(mode, pointRange, viewportSize)) {
			pointResampler.execute(highPoints, dataSeries.getXValues(), dataSeries.getHighValues(), ResamplingMode.Max, pointRange,
					isCategoryAxis, dataSortedAscending, dataEvenlySpaced, viewportSize, xMin, xMax);
			pointResampler.execute(lowPoints, dataSeries.getXValues(), dataSeries.getLowValues(), ResamplingMode.Min, pointRange, isCategoryAxis,
					dataSortedAscending, dataEvenlySpaced, viewportSize, xMin, xMax);

			indices = renderPassData.indices;

			try {
				DrawingHelper.mergeIndices(lowPoints.indices, highPoints.indices, indices);
			} finally {
				// Cleared in finally so the scratch buffers keep no points from this pass, even if
				// merging throws.
				lowPoints.clear();
				highPoints.clear();
			}

			// On a category axis, xValues are filled from the indices themselves; otherwise the
			// series' x values are read at those indices.
			if (isCategoryAxis) {
				DrawingHelper.fillWithIndices(renderPassData.xValues, indices);
			} else {
				dataSeries.getXValues().getDoubleValues(renderPassData.xValues, indices);
			}

			dataSeries.getOpenValues().getDoubleValues(renderPassData.openValues, indices);
			dataSeries.getCloseValues().getDoubleValues(renderPassData.closeValues, indices);
			dataSeries.getLowValues().getDoubleValues(renderPassData.lowValues, indices);
			dataSeries.getHighValues().getDoubleValues(renderPassData.highValues, indices);
		} else {
			// Without reduction, the resampler writes through this Point2DSeries built on the pass
			// data's x, high and index arrays, so only open, close and low still need reading.
			final Point2DSeries reducedSeries = new Point2DSeries(renderPassData.xValues, renderPassData.highValues, renderPassData.indices);

			pointResampler.execute(reducedSeries, dataSeries.getXValues(), dataSeries.getHighValues(), ResamplingMode.None, pointRange,
					isCategoryAxis, dataSortedAscending, dataEvenlySpaced, viewportSize, xMin, xMax);

			indices = renderPassData.indices;

			dataSeries.getOpenValues().getDoubleValues(renderPassData.openValues, indices);
			dataSeries.getCloseValues().getDoubleValues(renderPassData.closeValues, indices);
			dataSeries.getLowValues().getDoubleValues(renderPassData.lowValues, indices);
		}
	}

	protected final void drawAsLines(IAssetManager2D assetManager, ISeriesDrawingManager manager,
			OhlcRenderPassData renderPassData) {
		final PenStyle upStyle = getStrokeUpStyle();
		final PenStyle downStyle = getStrokeDownStyle();

		// Nothing is drawn when either style is missing or neither is visible; one visible style
		// is enough to go on.
		if (upStyle == null || downStyle == null || (!upStyle.isVisible() && !downStyle.isVisible())) {
			return;
		}

		final IPen2D upPen = assetManager.createPen(upStyle);
		final IPen2D downPen = assetManager.createPen(downStyle);

		final IDrawingContext renderContext = DrawingContexts.getLinesContext();

		final IPaletteProvider paletteProvider = getPaletteProvider();

		if (paletteProvider != null) {
			final IStrokePaletteProvider strokePaletteProvider = Guard.as(paletteProvider, IStrokePaletteProvider.class);
			// The palette pen wraps the up pen and the down pen, with the down pen passed twice.
			// The stroke palette provider goes to the manager along with the coordinates and the
			// open and close values.
			final PaletteStrokePen paletteStrokePen = new PaletteStrokePen(assetManager, upPen, downPen, downPen);

			manager.iterateCandlesticksAsLines(renderContext, paletteStrokePen, renderPassData.xCoords, renderPassData.highCoords,
					renderPassData.lowCoords, renderPassData.openValues, renderPassData.closeValues, strokePaletteProvider);
		} else {
			// Without a palette, the manager gets both pens and the open and close values, and
			// choosing the pen for each candle is left to it.
			manager.iterateCandlesticksAsLines(renderContext, upPen, downPen, renderPassData.xCoords, renderPassData.highCoords,
					renderPassData.lowCoords, renderPassData.openValues, renderPassData.closeValues);
		}
	}

	@Override
	protected final boolean isOfValidType(final IDataSeries dataSeries) {
		return dataSeries instanceof IOhlcDataSeriesValues;
	}

	@Override
	public IRange getXRange() {
		// Widens the range returned by the base class in place by the data point width, using the
		// point count of the data series.
		IRange range = super.getXRange();
		DrawingHelper.expandByDataPointWidth(range, getDataSeries().getCount(), getDataPointWidth());
		return range;
	}
}
