package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.HlRenderableSeriesBase;

/**
 * Values of the hit point of a series with high and low values; subclasses fill them.
 */
public class HlSeriesInfo<T extends HlRenderableSeriesBase> extends SeriesInfo<T> {
    /**
     * Left null until a subclass fills them; clear resets them all to null.
     */
    public Comparable<?> xValue;
    public Comparable<?> yValue;
    public Comparable<?> highValue;
    public Comparable<?> lowValue;

    public HlSeriesInfo(T renderableSeries) {
        super(renderableSeries);
    }

    @Override
    public void clear() {
        super.clear();
        xValue = yValue = highValue = lowValue = null;
    }

    /**
     * Formatted with the X axis formatter; the high and low values use the Y axis formatter.
     */
    public final CharSequence getFormattedXValue() {
        return formatXCursorValue(xValue);
    }

    public final CharSequence getFormattedHighValue() {
        return formatYCursorValue(highValue);
    }

    public final CharSequence getFormattedLowValue() {
        return formatYCursorValue(lowValue);
    }
}
