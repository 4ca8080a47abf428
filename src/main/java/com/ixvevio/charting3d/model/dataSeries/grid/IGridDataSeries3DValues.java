package com.ixvevio.charting3d.model.dataSeries.grid;

import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.data.model.IDoubleValuesProvider;

/**
 * A 3D data series of heights on an X by Z grid. Cell (x, z) has index z * getXSize() + x, and each
 * values provider supplies getCount() values in that order.
 */
public interface IGridDataSeries3DValues<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends IDataSeries3D<TX, TY, TZ> {
    int getXSize();

    int getZSize();

    IDoubleValuesProvider getXValues();

    IDoubleValuesProvider getYValues();

    IDoubleValuesProvider getZValues();
}
