package com.ixvevio.charting.model.dataSeries;

/**
 * A data series of X and Y values that can be appended to.
 */
public interface IXyDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends IDataSeries<TX, TY>, IXyDataSeriesValues<TX, TY> {
    void append(TX x, TY y);

    void append(Iterable<TX> x, Iterable<TY> y);
}
