/*
 * The contract for data computed for one render pass: values and their coordinates, a lock,
 * validity and update flags, and a begin and end update pair between which the coordinate
 * calculators are held.
 */
package com.ixvevio.charting3d.visuals.renderableSeries;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.core.framework.ICleanable;
import com.ixvevio.core.framework.IDisposable;

public interface ISeriesRenderPassData3D extends ICleanable, IDisposable {
    IReadWriteLock getLock();
    boolean isValid();
    int getUpdateFlags();
    int getPointsCount();

    ICoordinateCalculator getXCoordinateCalculator();
    ICoordinateCalculator getYCoordinateCalculator();
    ICoordinateCalculator getZCoordinateCalculator();

    boolean isValidForUpdate(IDataSeries3D<?,?,?> dataSeries, ICoordinateCalculator xCoordCalc, ICoordinateCalculator yCoordCalc, ICoordinateCalculator zCoordCalc);

    /**
     * Must come before onEndDataUpdate, which reads the calculators stored here.
     */
    void onBeginDataUpdate(ICoordinateCalculator xCoordCalc, ICoordinateCalculator yCoordCalc, ICoordinateCalculator zCoordCalc, int updateFlags);
    void onEndDataUpdate();
}
