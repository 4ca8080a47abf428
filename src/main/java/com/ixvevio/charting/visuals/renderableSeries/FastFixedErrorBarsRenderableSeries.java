/*
 * Draws an error bar of one fixed size at every point of an XY series, and widens the series' data
 * ranges so the bars fit on screen. Settings live in smart properties, and changing any of them
 * invalidates the element. internalUpdateRenderPassData copies the error settings into the render
 * pass data, internalUpdate then works out the bar width in pixels and halfBarWidth in data units,
 * and internalDraw passes the pass data to DrawingHelper. getXRange and getYRange read
 * halfBarWidth, so their padding reflects the last internalUpdate and is zero before the first
 * one.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.ErrorBarsRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.FixedErrorBarsRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultFixedErrorBarsSeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ErrorBarsHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestHorizontalPointProvider;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.data.numerics.pointresamplers.IPointResamplerFactory;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;

public class FastFixedErrorBarsRenderableSeries extends XyRenderableSeriesBase {

	/**
	 * The low and high strokes are each built on strokeStyleProperty and have their own setters,
	 * so the low and high sides of each bar can use different pens.
	 */
	protected final SmartProperty<PenStyle> strokeLowStyleProperty = new SmartProperty<PenStyle>(strokeStyleProperty,invalidateElementCallback);
	protected final SmartProperty<PenStyle> strokeHighStyleProperty = new SmartProperty<PenStyle>(strokeStyleProperty,invalidateElementCallback);
	protected final SmartProperty<ErrorDirection> errorDirectionProperty = new SmartProperty<ErrorDirection>(invalidateElementCallback,ErrorDirection.Vertical);
	protected final SmartProperty<ErrorMode> errorModeProperty = new SmartProperty<ErrorMode>(invalidateElementCallback,ErrorMode.Both);
	/**
	 * Fraction of the minimum point spacing that one bar takes up; internalUpdate multiplies it by
	 * that spacing in pixels.
	 */
	protected final SmartPropertyDouble dataPointWidthProperty = new SmartPropertyDouble(invalidateElementCallback,0.8);
	/**
	 * Relative makes errorHigh and errorLow fractions of the data value; any other type uses them
	 * as absolute offsets in data units (see applyError).
	 */
	protected final SmartProperty<ErrorType> errorTypeProperty = new SmartProperty<ErrorType>(invalidateElementCallback,ErrorType.Relative);
	protected final SmartProperty<Double> errorHighProperty = new SmartProperty<Double>(invalidateElementCallback,0.1);
	protected final SmartProperty<Double> errorLowProperty = new SmartProperty<Double>(invalidateElementCallback,0.1);

	
	/**
	 * Half of one minimum point spacing, in data units, written by internalUpdate and used to pad
	 * the range across the error direction; it holds 0.0 until the first update.
	 */
	private double halfBarWidth;
	
	public FastFixedErrorBarsRenderableSeries()
	{
		this(new FixedErrorBarsRenderPassData(), new ErrorBarsHitProvider(),new NearestHorizontalPointProvider());
	}
	
	/**
	 * internalUpdateRenderPassData casts the current pass data to FixedErrorBarsRenderPassData, so
	 * a subclass passing pass data of another ErrorBarsRenderPassData type fails at that cast.
	 */
	protected FastFixedErrorBarsRenderableSeries(ErrorBarsRenderPassData drawableRenderPassData,IHitProvider hitProvider,INearestPointProvider nearestPointProvider) {
		super(drawableRenderPassData,hitProvider,nearestPointProvider);
		setSeriesInfoProvider(new DefaultFixedErrorBarsSeriesInfoProvider());
	}

	public final PenStyle getStrokeLowStyle()
	{
		return strokeLowStyleProperty.getValue();
	}
	public final void setStrokeLowStyle(PenStyle value)
	{
		strokeLowStyleProperty.setStrongValue(value);
	}

	public final PenStyle getStrokeHighStyle()
	{
		return strokeHighStyleProperty.getValue();
	}
	
	public final void setStrokeHighStyle(PenStyle value)
	{
		strokeHighStyleProperty.setStrongValue(value);
	}
	
	public final ErrorDirection getErrorDirection()
	{
		return errorDirectionProperty.getValue();
	}
	
	public final void setErrorDirection(ErrorDirection value)
	{
		errorDirectionProperty.setStrongValue(value);
	}
	
	public final ErrorMode getErrorMode()
	{
		return errorModeProperty.getValue();
	}
	
	public final void setErrorMode(ErrorMode value)
	{
		errorModeProperty.setStrongValue(value);
	}
		
	public final double getDataPointWidth()
	{
		return dataPointWidthProperty.getValue();
	}
	
	public final void setDataPointWidth(double value)
	{
		dataPointWidthProperty.setStrongValue(value);
	}

	public final ErrorType getErrorType()
	{
		return errorTypeProperty.getValue();
	}
	
	public final void setErrorType(ErrorType value)
	{
		errorTypeProperty.setStrongValue(value);
	}

	public final double getErrorLow()
	{
		return errorLowProperty.getValue();
	}
	
	public final void setErrorLow(double value)
	{
		errorLowProperty.setStrongValue(value);
	}
	
	public final double getErrorHigh()
	{
		return errorHighProperty.getValue();
	}
	
	public final void setErrorHigh(double value)
	{
		errorHighProperty.setStrongValue(value);
	}

	@Override
	protected void internalUpdateRenderPassData(ISeriesRenderPassData renderPassData,IDataSeries<?, ?> dataSeries,ResamplingMode mode,IPointResamplerFactory factory) throws Exception 
	{
		// The base class fills the pass data first, and the error settings are added afterwards,
		// so the pass data carries the values in force at this update.
		super.internalUpdateRenderPassData(renderPassData, dataSeries, mode, factory);

		FixedErrorBarsRenderPassData drawPasData = (FixedErrorBarsRenderPassData)getCurrentRenderPassData();
		
		drawPasData.errorMode = getErrorMode();
		drawPasData.errorDirection = getErrorDirection();
		drawPasData.errorType = getErrorType();
		drawPasData.errorHigh = getErrorHigh();
		drawPasData.errorLow = getErrorLow();
	}

	@Override
	protected void internalUpdate(IAssetManager2D assetContext,RenderPassState renderPassState) 
	{
		super.internalUpdate(assetContext, renderPassState);
		
		ErrorBarsRenderPassData currentRenderPassData = (ErrorBarsRenderPassData)getCurrentRenderPassData();
		
		// Bars are laid out along the axis the errors do not run on. Vertical errors sit at X
		// positions, so the spacing comes from X; horizontal errors sit at Y positions, so it
		// comes from Y.
		ICoordinateCalculator coefCalculator = 
				currentRenderPassData.errorDirection == ErrorDirection.Horizontal ? 
				currentRenderPassData.getYCoordinateCalculator():
				currentRenderPassData.getXCoordinateCalculator();
		FloatValues coords = 
				currentRenderPassData.errorDirection == ErrorDirection.Horizontal ? 
				currentRenderPassData.yCoords :
				currentRenderPassData.xCoords; 
		
		// Minimum point spacing in pixels, as DrawingHelper returns it for these coordinates and
		// the viewport dimension of the chosen calculator.
		float coeff =  DrawingHelper.calculateMinPointSpacing(
				coords, 
				coefCalculator.getViewportDimension());
				
		// Example: a spacing of 20 px with the default width of 0.8 gives bars 16 px wide.
		currentRenderPassData.dataPointWidthPx = (float) (coeff * getDataPointWidth());
		// Converts the full spacing, not the scaled bar width, into data units and halves it. If
		// 20 px spans 2 data units, halfBarWidth is 1. abs keeps the result positive when the
		// pixel and data directions run opposite.
		halfBarWidth = Math.abs(coefCalculator.getDataValue(coeff)-coefCalculator.getDataValue(0f))/2.0;
	}
	
	@Override
	protected void internalDraw(final IRenderContext2D renderContext,final IAssetManager2D assetContext,final  ISeriesRenderPassData renderPassData) 
	{
		final float opacity = getOpacity();
		if(opacity == 0) return;
		
		final PenStyle strokeHighStyle = getStrokeHighStyle();
		final PenStyle strokeLowStyle = getStrokeLowStyle();
		
		// Both styles must be set, and drawing goes ahead if either one is visible; pens are still
		// created for both even when one style is hidden.
		if(strokeHighStyle == null || strokeLowStyle == null || !(strokeHighStyle.isVisible() || strokeLowStyle.isVisible()))
			return;
			
		// Reads the current pass data, not the renderPassData argument.
		final ErrorBarsRenderPassData drawRenderPassData = (ErrorBarsRenderPassData) getCurrentRenderPassData();
		
		final IPen2D highPen = assetContext.createPen(strokeHighStyle, opacity);
		final IPen2D lowPen = assetContext.createPen(strokeLowStyle, opacity);
		
		ISeriesDrawingManager seriesDrawingManager = getServices().getService(ISeriesDrawingManager.class);
		
		// beginDraw and endDraw wrap the single DrawingHelper call that draws every bar from the
		// pass data.
		seriesDrawingManager.beginDraw(renderContext, drawRenderPassData );
		
		DrawingHelper.drawErrorBars(
				drawRenderPassData, 
				seriesDrawingManager , 
				lowPen,
				highPen);
		
		seriesDrawingManager.endDraw();

	}
	
	@Override
	public IRange getXRange()
	{
		final IRange xRange = super.getXRange();

		// Horizontal errors stretch the X extremes by the error amounts; otherwise X is padded by
		// half a spacing on each side so the edge bars fit. Example with relative errors of 0.1:
		// an X range of 10..50 becomes 9..55. The range returned by super is changed in place.
		if(getErrorDirection() == ErrorDirection.Horizontal)
		{
			xRange.setMinMaxDouble(applyError(xRange.getMinAsDouble(),-getErrorLow()), applyError(xRange.getMaxAsDouble(),+getErrorHigh()));
		}
		else 
		{
			xRange.setMinMaxDouble(xRange.getMinAsDouble()-halfBarWidth, xRange.getMaxAsDouble()+halfBarWidth);
		}
		
	    return xRange;
	}
	
	@Override
	public IRange getYRange(final ICoordinateCalculator xCalc,final boolean dontFilter) 
	{
		final IRange yRange = super.getYRange(xCalc,dontFilter);
		
		// Mirrors getXRange. errorMode is not read here, so both ends are extended whatever the
		// mode.
		if(getErrorDirection() == ErrorDirection.Vertical)
		{
			yRange.setMinMaxDouble(applyError(yRange.getMinAsDouble(),-getErrorLow()), applyError(yRange.getMaxAsDouble(),+getErrorHigh()));
		}
		else 
		{
			yRange.setMinMaxDouble(yRange.getMinAsDouble()-halfBarWidth, yRange.getMaxAsDouble()+halfBarWidth);
		}
	
	    return yRange;
	}
	
	/**
	 * Moves dataValue by the error in the direction of errorCoef's sign. In relative mode the
	 * offset is |errorCoef × dataValue|: 50 with -0.1 gives 45, and -50 with +0.1 gives -45. In
	 * absolute mode the offset is |errorCoef|: 50 with -0.1 gives 49.9. A zero coefficient, or a
	 * relative error at value 0, leaves the value unchanged.
	 */
	private double applyError(double dataValue, double errorCoef)
	{		
		boolean relative = getErrorType() == ErrorType.Relative;
		double abs = Math.abs(errorCoef);
		double relativeErrorCoef = relative ? Math.abs(errorCoef * dataValue):abs;
		
		return dataValue+Math.signum(errorCoef)*relativeErrorCoef;
	}
}
