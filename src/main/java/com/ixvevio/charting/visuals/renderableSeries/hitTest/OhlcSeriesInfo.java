/*
 * Holds the open, high, low and close values of the bar nearest a hit test, with formatted text
 * for each. update reads the values at the hit's data index and places the anchor at that bar's
 * close coordinate. clear resets them along with the base fields.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.model.dataSeries.IOhlcDataSeriesValues;
import com.ixvevio.charting.visuals.renderableSeries.OhlcRenderableSeriesBase;
import com.ixvevio.charting.visuals.renderableSeries.data.OhlcRenderPassData;

public class OhlcSeriesInfo extends SeriesInfo<OhlcRenderableSeriesBase> {

    public Comparable<?> xValue;
    public Comparable<?> openValue;
    public Comparable<?> highValue;
    public Comparable<?> lowValue;
    public Comparable<?> closeValue;

    public OhlcSeriesInfo(OhlcRenderableSeriesBase renderableSeries) {
        super(renderableSeries);
    }

    @Override
    public void update(HitTestInfo hitTestInfo, boolean seriesIsSelected) {
        super.update(hitTestInfo, seriesIsSelected);

        // With no data series the method stops here and the OHLC fields keep their previous
        // values.
        final IOhlcDataSeriesValues dataSeries = (IOhlcDataSeriesValues) renderableSeries.getDataSeries();
        if (dataSeries == null) {
            return;
        }

        xValue = (Comparable<?>) dataSeries.getXValues().get(dataSeriesIndex);
        openValue = (Comparable<?>) dataSeries.getOpenValues().get(dataSeriesIndex);
        highValue = (Comparable<?>) dataSeries.getHighValues().get(dataSeriesIndex);
        lowValue = (Comparable<?>) dataSeries.getLowValues().get(dataSeriesIndex);
        closeValue = (Comparable<?>) dataSeries.getCloseValues().get(dataSeriesIndex);

        final OhlcRenderPassData rpd = (OhlcRenderPassData) renderableSeries.getCurrentRenderPassData();
        // The anchor uses the close coordinate as its y. Vertical charts swap the two coordinates.
        if (rpd.isVerticalChart()) {
            xyCoordinate.set(rpd.closeCoords.get(hitTestInfo.pointSeriesIndex), rpd.xCoords.get(hitTestInfo.pointSeriesIndex));
        } else {
            xyCoordinate.set(rpd.xCoords.get(hitTestInfo.pointSeriesIndex), rpd.closeCoords.get(hitTestInfo.pointSeriesIndex));
        }
    }

    @Override
    public void clear() {
        super.clear();

        xValue = null;
        openValue = null;
        highValue = null;
        lowValue = null;
        closeValue = null;
    }

    //region Formatted Values

    public final CharSequence getFormattedXValue() {
        return formatXCursorValue(xValue);
    }

    /**
     * The open, high, low and close values are formatted with the y axis, and only the x value
     * uses the x axis.
     */
    public final CharSequence getFormattedOpenValue() {
        return formatYCursorValue(openValue);
    }

    public final CharSequence getFormattedHighValue() {
        return formatYCursorValue(highValue);
    }

    public final CharSequence getFormattedLowValue() {
        return formatYCursorValue(lowValue);
    }

    public final CharSequence getFormattedCloseValue() {
        return formatYCursorValue(closeValue);
    }

    //endregion
}
