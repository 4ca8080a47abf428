package com.ixvevio.charting3d.model.dataSeries.freeSurface;

import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.data.numerics.math.IMath;

/**
 * A 3D data series of a free surface: a U by V grid of points placed around an offset.
 */
public interface IFreeSurfaceDataSeries3DValues<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends IDataSeries3D<TX, TY, TZ> {
    void toXyzDoubleValues(DoubleValues xValues, DoubleValues yValues, DoubleValues zValues);

    int getUSize();

    int getVSize();

    TX getOffsetX();

    TY getOffsetY();

    TZ getOffsetZ();

    IMath<TX> getXMath();

    IMath<TY> getYMath();

    IMath<TZ> getZMath();
}
