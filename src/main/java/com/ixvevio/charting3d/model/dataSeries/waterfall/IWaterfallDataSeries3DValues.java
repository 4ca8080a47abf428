package com.ixvevio.charting3d.model.dataSeries.waterfall;

import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.data.model.IDoubleValuesProvider;
import com.ixvevio.data.numerics.math.IMath;

/**
 * A 3D data series of getXSize() slices, evenly spaced along X from getStartX(), each holding
 * getZSize() Y values along Z.
 */
public interface IWaterfallDataSeries3DValues<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends IDataSeries3D<TX, TY, TZ> {
    int getXSize();

    int getZSize();

    TX getStartX();

    TX getStepX();

    IDoubleValuesProvider getYValues();

    IMath<TX> getXMath();

    IMath<TY> getYMath();

    IMath<TZ> getZMath();

    TX getXValueAt(int xIndex);

    TY getYValueAt(int xIndex, int zIndex);

    TZ getZValueAt(int zIndex);
}
