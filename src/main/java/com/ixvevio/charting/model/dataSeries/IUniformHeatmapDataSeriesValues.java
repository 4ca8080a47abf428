package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.numerics.math.IMath;

/**
 * Z values on a grid whose cells start at (startX, startY) and are stepX by stepY in size.
 */
public interface IUniformHeatmapDataSeriesValues<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> {
    ISciList<TZ> getZValues();

    int getXSize();

    int getYSize();

    TX getStartX();

    TX getStepX();

    TY getStartY();

    TY getStepY();

    IMath<TX> getXMath();

    IMath<TY> getYMath();
}
