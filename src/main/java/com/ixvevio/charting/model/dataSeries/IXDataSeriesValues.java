package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.data.model.ISmartList;
import com.ixvevio.data.numerics.math.IMath;

/**
 * Read access to the X values of a data series. The type parameters are bound loosely so that
 * callers that do not know the value types can use it with plain Comparable.
 */
public interface IXDataSeriesValues<TX extends Comparable, TY extends Comparable> {
    ISmartList getXValues();

    IMath getXMath();

    Class<TX> getXType();

    Class<TY> getYType();

    boolean isDataSortedAscending();

    boolean isDataEvenlySpaced();
}
