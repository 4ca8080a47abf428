/*
 * Adds upper and lower error-bar values to the hit-test result of a fixed error bars series.
 * update first lets XySeriesInfo fill the x and y values and screen coordinate. It then re-reads
 * the x value and recomputes y, high and low from the series' own error settings.
 * computeErrorBarValues converts the y value to double through the series' IMath, so
 * calculateErrorBound can offset it. The results are converted back to the data type. The two
 * formatted getters format those bounds with the y axis, the same way as other y values.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.model.dataSeries.IXyDataSeriesValues;
import com.ixvevio.charting.visuals.renderableSeries.ErrorType;
import com.ixvevio.charting.visuals.renderableSeries.FastFixedErrorBarsRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.ErrorBarsRenderPassData;
import com.ixvevio.data.numerics.math.IMath;

public class FixedErrorBarsSeriesInfo extends XySeriesInfo<FastFixedErrorBarsRenderableSeries> {

    /**
     * Upper end of the error bar at the hit point, in the data series' y type; set on each update
     * that finds a data series.
     */
    public Comparable<?> highValue;
    /**
     * Lower end of the error bar at the hit point, in the same y type as highValue.
     */
    public Comparable<?> lowValue;

    public FixedErrorBarsSeriesInfo(FastFixedErrorBarsRenderableSeries renderableSeries) {
        super(renderableSeries);
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean seriesIsSelected) {
        super.update(hitTestInfo, seriesIsSelected);

        // With no data series the method stops here, so highValue and lowValue keep whatever the
        // previous update stored.
        final IXyDataSeriesValues dataSeries = (IXyDataSeriesValues) renderableSeries.getDataSeries();
        if (dataSeries == null) {
            return;
        }

        xValue = (Comparable<?>) dataSeries.getXValues().get(dataSeriesIndex);

        final double errorHigh = renderableSeries.getErrorHigh();
        // errorLow is read from getErrorLow, so each bound here is built from its own error
        // value.
        final double errorLow = renderableSeries.getErrorLow();
        final ErrorType errorType = renderableSeries.getErrorType();
        computeErrorBarValues(dataSeries, dataSeriesIndex, errorLow, errorHigh, errorType);

        // The screen anchor comes from the render pass at pointSeriesIndex, while the data values
        // above use dataSeriesIndex. Vertical charts swap the axes, so y coordinates go first.
        final ErrorBarsRenderPassData rpd = (ErrorBarsRenderPassData) renderableSeries.getCurrentRenderPassData();
        if (rpd.isVerticalChart()) {
            xyCoordinate.set(rpd.yCoords.get(hitTestInfo.pointSeriesIndex), rpd.xCoords.get(hitTestInfo.pointSeriesIndex));
        } else {
            xyCoordinate.set(rpd.xCoords.get(hitTestInfo.pointSeriesIndex), rpd.yCoords.get(hitTestInfo.pointSeriesIndex));
        }
    }

    /**
     * The y value goes through double for the arithmetic and comes back through the same IMath, so
     * highValue and lowValue share yValue's type.
     */
    private <TY extends Comparable<TY>> void computeErrorBarValues(IXyDataSeriesValues<?, TY> dataSeries, int dataSeriesIndex,
                                                                   double errorLow, double errorHigh, ErrorType errorType) {
        final IMath<TY> math = dataSeries.getYMath();
        final TY valueY = dataSeries.getYValues().get(dataSeriesIndex);
        final double dataValueY = math.toDouble(valueY);

        final double dataHigh = calculateErrorBound(errorHigh, errorType, dataValueY);
        // The low error is negated so that the sign in calculateErrorBound moves the bound below
        // the value.
        final double dataLow = calculateErrorBound(-errorLow, errorType, dataValueY);

        yValue = valueY;
        highValue = math.fromDouble(dataHigh);
        lowValue = math.fromDouble(dataLow);
    }

    /**
     * Relative errors scale with the value and absolute errors are used as they are; the sign of
     * errorValue picks the side. Example: y 50, Relative: 0.1 gives 50 + 5 = 55, and -0.1 gives
     * 45. Absolute 2 gives 52. An error of 0 returns the value itself. With y -50, Relative 0.1,
     * abs keeps the offset at 5, so the high bound is -45, still above the value.
     */
    private static double calculateErrorBound(double errorValue, ErrorType errorType, double dataValueY) {
        final double errorBound = errorType == ErrorType.Relative ? Math.abs(errorValue * dataValueY) : Math.abs(errorValue);
        return dataValueY + Math.signum(errorValue) * errorBound;
    }

    //region Formatted Values

    public final CharSequence getFormattedHighValue() {
        return formatYCursorValue(highValue);
    }

    public final CharSequence getFormattedLowValue() {
        return formatYCursorValue(lowValue);
    }

    //endregion
}
