/*
 * Base render-pass data: onBeginDataUpdate stores the three coordinate calculators and the update
 * flags, then onEndDataUpdate decides validity and, only when valid, has subclasses convert values
 * into coordinates through updateCoords. Clear and dispose both drop the calculators and reset
 * validity and flags, so a new begin call is needed before the next end.
 */
package com.ixvevio.charting3d.visuals.renderableSeries;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.utility.ReadWriteLock;
import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.core.framework.DisposableBase;

public abstract class SeriesRenderPassData3D extends DisposableBase implements ISeriesRenderPassData3D {

    private boolean valid;
    private int updateFlags;

    protected final IReadWriteLock lock = new ReadWriteLock();

    protected ICoordinateCalculator xCoordCalc;
    protected ICoordinateCalculator yCoordCalc;
    protected ICoordinateCalculator zCoordCalc;

    protected SeriesRenderPassData3D() {
    }

    public final IReadWriteLock getLock() { return this.lock; }

    public final boolean isValid() { return this.valid; }
    public int getUpdateFlags() { return this.updateFlags; }

    public final ICoordinateCalculator getXCoordinateCalculator() {
        return xCoordCalc;
    }

    public final ICoordinateCalculator getYCoordinateCalculator() {
        return yCoordCalc;
    }

    public final ICoordinateCalculator getZCoordinateCalculator() {
        return zCoordCalc;
    }

    public void onBeginDataUpdate(ICoordinateCalculator xCoordCalc, ICoordinateCalculator yCoordCalc, ICoordinateCalculator zCoordCalc, int updateFlags) {
        this.xCoordCalc = xCoordCalc;
        this.yCoordCalc = yCoordCalc;
        this.zCoordCalc = zCoordCalc;

        this.updateFlags = updateFlags;
    }

    public void onEndDataUpdate() {
        int pointsCount = getPointsCount();
        // Valid needs at least one point and every axis viewport dimension above 1; for example,
        // 10 points with a Y viewport of 1 is invalid and updateCoords is skipped.
        boolean valid = pointsCount > 0;
        if (valid) {
            // The calculators are only read when points exist, so with zero points unset
            // calculators are never touched.
            valid &= xCoordCalc.getViewportDimension() > 1;
            valid &= yCoordCalc.getViewportDimension() > 1;
            valid &= zCoordCalc.getViewportDimension() > 1;
        }
        this.valid = valid;

        if (valid) {
            updateCoords(pointsCount);
        }
    }

    /**
     * Receives the point count after the validity checks; overrides fill their coordinate arrays
     * and chain to super so the Y coordinates are also filled.
     */
    protected abstract void updateCoords(int pointsCount);

    public void clear() {
        reset();
    }

    public void dispose() {
        reset();
    }

    private void reset() {
        zCoordCalc = yCoordCalc = xCoordCalc = null;

        this.valid = false;
        this.updateFlags = 0;
    }

    /**
     * The default accepts any update; subclasses may narrow this.
     */
    public boolean isValidForUpdate(IDataSeries3D<?, ?, ?> dataSeries, ICoordinateCalculator xCoordCalc, ICoordinateCalculator yCoordCalc, ICoordinateCalculator zCoordCalc) {
        return true;
    }
}
