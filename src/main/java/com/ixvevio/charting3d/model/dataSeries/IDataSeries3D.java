package com.ixvevio.charting3d.model.dataSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeriesCore;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.data.model.IRange;

/**
 * A data series for 3D charts, holding X, Y and Z values of types TX, TY and TZ.
 */
public interface IDataSeries3D<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends IDataSeriesCore {
    /**
     * Lock that the renderer holds while it reads the values.
     */
    IReadWriteLock getLock();

    IRange<TX> getXRange();

    IRange<TY> getYRange();

    IRange<TZ> getZRange();
}
