package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.data.model.ISmartList;
import com.ixvevio.data.numerics.math.IMath;

/**
 * Read access to the X values of a data series.
 */
public interface IXDataSeriesValues<TX extends Comparable<TX>, TY extends Comparable<TY>> {
    ISmartList<TX> getXValues();

    IMath<TX> getXMath();

    Class<TX> getXType();

    Class<TY> getYType();

    boolean isDataSortedAscending();

    boolean isDataEvenlySpaced();
}
