package com.ixvevio.charting3d.model.dataSeries.xyz;

import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.core.model.DoubleValues;

/**
 * A 3D data series of separate X, Y, Z points.
 */
public interface IXyzDataSeries3DValues<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends IDataSeries3D<TX, TY, TZ> {
    /**
     * Fills the three targets with every point's values as doubles.
     */
    void toXyzDoubleValues(DoubleValues xValues, DoubleValues yValues, DoubleValues zValues);
}
