package com.ixvevio.charting3d.model.dataSeries.freeSurface;

import com.ixvevio.data.model.IDoubleValuesProvider;

/**
 * A free surface whose points are moved by a displacement value each.
 */
public interface IDisplaceableFreeSurfaceDataSeries3DValues<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends IFreeSurfaceDataSeries3DValues<TX, TY, TZ> {
    IDoubleValuesProvider getDisplacementValues();

    /**
     * Bit mask of the displaced axes: 1 for X, 2 for Y, 4 for Z.
     */
    int getDisplacementAxis();

    boolean isAxesPropagationAbsolute();
}
