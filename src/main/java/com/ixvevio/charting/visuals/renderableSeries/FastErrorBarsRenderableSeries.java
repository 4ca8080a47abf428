/*
 * Draws error bars for a high/low series, with separate pens for the low and high parts, and
 * widens the reported axis ranges so that bars near the edges stay in view.
 * internalUpdateRenderPassData copies the direction, mode and type settings onto the pass data.
 * internalUpdate then measures the bar width in pixels along the axis the bars are spaced on, and
 * stores errorOffset from the unscaled width. getXRange and getYRange read errorOffset and the
 * error values to pad the ranges, so they reflect the most recent update. The actual drawing is
 * delegated to DrawingHelper.drawErrorBars between beginDraw and endDraw.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.ErrorBarsRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultErrorBarsSeriesInfoProvider;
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

public class FastErrorBarsRenderableSeries extends HlRenderableSeriesBase {

    // half of a data point's width in data units, used to pad the visible range
    private double errorOffset;

    protected final SmartProperty<PenStyle> strokeLowStyleProperty;

    protected final SmartProperty<PenStyle> strokeHighStyleProperty;

    protected final SmartProperty<ErrorDirection> errorDirectionProperty;

    protected final SmartProperty<ErrorMode> errorModeProperty;

    protected final SmartProperty<ErrorType> errorTypeProperty;

    protected final SmartPropertyDouble dataPointWidthProperty;

    protected FastErrorBarsRenderableSeries(final ErrorBarsRenderPassData renderPassData, final IHitProvider hitProvider, final INearestPointProvider nearestPointProvider) {
        super(renderPassData, hitProvider, nearestPointProvider);

        // Both the low and the high stroke properties are built from the base strokeStyleProperty
        // together with the invalidate callback.
        strokeLowStyleProperty = new SmartProperty<>(strokeStyleProperty, invalidateElementCallback);
        strokeHighStyleProperty = new SmartProperty<>(strokeStyleProperty, invalidateElementCallback);
        errorDirectionProperty = new SmartProperty<>(invalidateElementCallback, ErrorDirection.Vertical);
        errorModeProperty = new SmartProperty<>(invalidateElementCallback, ErrorMode.Both);
        errorTypeProperty = new SmartProperty<>(invalidateElementCallback, ErrorType.Relative);
        // A fraction of the widest width a point can take. internalUpdate multiplies the measured
        // pixel width by it.
        dataPointWidthProperty = new SmartPropertyDouble(invalidateElementCallback, 0.8);

        // The series info provider is replaced with one built for error bars.
        setSeriesInfoProvider(new DefaultErrorBarsSeriesInfoProvider());
    }

    public FastErrorBarsRenderableSeries() {
        this(new ErrorBarsRenderPassData(), new ErrorBarsHitProvider(), new NearestHorizontalPointProvider());
    }

    public final PenStyle getStrokeLowStyle() {
        return this.strokeLowStyleProperty.getValue();
    }

    public final void setStrokeLowStyle(final PenStyle penStyle) {
        this.strokeLowStyleProperty.setStrongValue(penStyle);
    }

    public final PenStyle getStrokeHighStyle() {
        return this.strokeHighStyleProperty.getValue();
    }

    public final void setStrokeHighStyle(final PenStyle penStyle) {
        this.strokeHighStyleProperty.setStrongValue(penStyle);
    }

    public final ErrorDirection getErrorDirection() {
        return this.errorDirectionProperty.getValue();
    }

    public final void setErrorDirection(final ErrorDirection errorDirection) {
        this.errorDirectionProperty.setStrongValue(errorDirection);
    }

    public final ErrorMode getErrorMode() {
        return this.errorModeProperty.getValue();
    }

    public final void setErrorMode(final ErrorMode errorMode) {
        this.errorModeProperty.setStrongValue(errorMode);
    }

    public final double getDataPointWidth() {
        return this.dataPointWidthProperty.getValue();
    }

    public final void setDataPointWidth(final double dataPointWidth) {
        this.dataPointWidthProperty.setStrongValue(dataPointWidth);
    }

    public final ErrorType getErrorType() {
        return this.errorTypeProperty.getValue();
    }

    public final void setErrorType(final ErrorType errorType) {
        this.errorTypeProperty.setStrongValue(errorType);
    }

    @Override
    protected void internalUpdateRenderPassData(
            final ISeriesRenderPassData renderPassData,
            final IDataSeries<?, ?> dataSeries,
            final ResamplingMode resamplingMode,
            final IPointResamplerFactory pointResamplerFactory) throws Exception {
        super.internalUpdateRenderPassData(renderPassData, dataSeries, resamplingMode, pointResamplerFactory);

        // The current settings are copied onto the pass data, so the direction used by
        // internalUpdate and the draw comes from this snapshot.
        final ErrorBarsRenderPassData rpd = (ErrorBarsRenderPassData) this.getCurrentRenderPassData();

        rpd.errorMode = getErrorMode();
        rpd.errorDirection = getErrorDirection();
        rpd.errorType = getErrorType();
    }

    @Override
    protected void internalUpdate(final IAssetManager2D assetManager, final RenderPassState renderPassState) {
        super.internalUpdate(assetManager, renderPassState);

        final ErrorBarsRenderPassData rpd = (ErrorBarsRenderPassData) this.getCurrentRenderPassData();

        final ICoordinateCalculator calc;
        final FloatValues coords;

        // Horizontal bars are spaced along y, so their width is measured from the y coordinates.
        // In every other case the x coordinates are used.
        if (rpd.errorDirection == ErrorDirection.Horizontal) {
            calc = rpd.getYCoordinateCalculator();
            coords = rpd.yCoords;
        } else {
            calc = rpd.getXCoordinateCalculator();
            coords = rpd.xCoords;
        }

        // For example, a maximum point width of 20 px with the default fraction of 0.8 gives 16 px
        // bars.
        float DATA_POINT_WIDTH_PX = DrawingHelper.calculateMaxDataPointWidth(coords, calc.getViewportDimension());
        rpd.dataPointWidthPx = (float) (DATA_POINT_WIDTH_PX * getDataPointWidth());

        // The offset uses the unscaled width. If the calculator maps 0 px to 100 and 20 px to 110,
        // errorOffset is |110 - 100| / 2 = 5. The absolute value keeps it positive on inverted
        // axes.
        double dataValue0 = calc.getDataValue(0f);
        double dataValueDataPointWidth = calc.getDataValue(DATA_POINT_WIDTH_PX);
        errorOffset = Math.abs(dataValueDataPointWidth - dataValue0) / 2;
    }

    @Override
    protected void internalDraw(
            final IRenderContext2D renderContext,
            final IAssetManager2D assetManager,
            final ISeriesRenderPassData renderPassData) {
        final float opacity = this.getOpacity();

        if (opacity == 0) {
            return;
        }

        final PenStyle strokeHighStyle = this.getStrokeHighStyle();
        final PenStyle strokeLowStyle = this.getStrokeLowStyle();

        // Either style being null cancels drawing. One invisible style is allowed while the other
        // is visible.
        if (strokeHighStyle == null || strokeLowStyle == null) {
            return;
        }

        if (!strokeHighStyle.isVisible() && !strokeLowStyle.isVisible()) {
            return;
        }

        final ErrorBarsRenderPassData rpd = (ErrorBarsRenderPassData) renderPassData;

        // Both pens are created even when one of them is invisible.
        final IPen2D strokeHighPen = assetManager.createPen(strokeHighStyle, opacity);
        final IPen2D strokeLowPen = assetManager.createPen(strokeLowStyle, opacity);

        final ISeriesDrawingManager drawingManager = this.getServices().getService(ISeriesDrawingManager.class);

        drawingManager.beginDraw(renderContext, rpd);

        // The helper reads direction, mode, type, coordinates and dataPointWidthPx from the pass
        // data filled in during the update steps.
        DrawingHelper.drawErrorBars(rpd, drawingManager, strokeLowPen, strokeHighPen);

        drawingManager.endDraw();
    }

    @Override
    public IRange getXRange() {
        IRange xRange = super.getXRange();

        // For horizontal bars the x range is widened by the error values. Take xMin 10 and errLow
        // 0.2: a relative error gives 10 - |0.2 * 10| = 8, and an absolute error gives 9.8.
        if (getErrorDirection() == ErrorDirection.Horizontal) {
            ErrorBarsRenderPassData rpd = (ErrorBarsRenderPassData) getCurrentRenderPassData();
            double xMin = xRange.getMinAsDouble();
            double xMax = xRange.getMaxAsDouble();
            double errLow = rpd.lowValues.get(0);
            // Reads the low error of the first point and the high error of the last point.
            double errHigh = rpd.highValues.get(rpd.pointsCount() - 1);
            xMin = calculateErrorBound(xMin, -errLow);
            xMax = calculateErrorBound(xMax, errHigh);

            xRange.setMinMaxDouble(xMin, xMax);
        } else {
            // For vertical bars the x range is padded by errorOffset on both sides. With an offset
            // of 5, [0, 100] becomes [-5, 105].
            xRange.setMinMaxDouble(xRange.getMinAsDouble() - errorOffset, xRange.getMaxAsDouble() + errorOffset);
        }

        return xRange;
    }

    private double calculateErrorBound(double dataValue, double errorValue) {
        boolean relativeError = getErrorType() == ErrorType.Relative;

        double absError = Math.abs(errorValue);
        // A relative error scales with the bound itself, so the same 0.2 moves a bound of 50 by 10
        // but a bound of 5 by 1.
        double error = relativeError ? Math.abs(errorValue * dataValue) : absError;

        // the sign of the error decides whether the bound moves down or up
        return dataValue + Math.signum(errorValue) * error;
    }

    @Override
    public IRange getYRange(final ICoordinateCalculator calc, final boolean isHorizontal) {
        // Any direction other than Vertical pads y by errorOffset on both sides, which here is the
        // horizontal case where errorOffset was measured along y.
        IRange yRange = super.getYRange(calc, isHorizontal);

        if (getErrorDirection() != ErrorDirection.Vertical) {
            yRange.setMinMaxDouble(yRange.getMinAsDouble() - errorOffset, yRange.getMaxAsDouble() + errorOffset);
        }

        return yRange;
    }
}
