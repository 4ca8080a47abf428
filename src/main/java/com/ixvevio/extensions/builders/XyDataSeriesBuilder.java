package com.ixvevio.extensions.builders;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;

/**
 * Builds an XyDataSeries for the given X and Y value types.
 */
public class XyDataSeriesBuilder<TX extends Comparable<TX>, TY extends Comparable<TY>> {
    private final XyDataSeries<TX, TY> dataSeries;

    XyDataSeriesBuilder(final Class<TX> xType, final Class<TY> yType) {
        this.dataSeries = new XyDataSeries<TX, TY>(xType, yType);
    }

    /**
     * Returns the same series on every call, so two build() calls share one series.
     */
    public XyDataSeries<TX, TY> build() {
        return dataSeries;
    }
}
