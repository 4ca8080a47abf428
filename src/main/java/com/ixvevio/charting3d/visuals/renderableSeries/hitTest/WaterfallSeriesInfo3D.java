/*
 * Fills hit info for waterfall series from X and Z slice indices. Data values come from the data
 * series when it exposes waterfall value access. World coordinates are computed with the current
 * render pass's coordinate calculators rather than read from stored coordinate arrays.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting3d.common.math.DoublePoint3D;
import com.ixvevio.charting3d.model.dataSeries.waterfall.IWaterfallDataSeries3DValues;
import com.ixvevio.charting3d.visuals.renderableSeries.ISeriesRenderPassData3D;
import com.ixvevio.charting3d.visuals.renderableSeries.waterfall.WaterfallRenderableSeries3D;
import com.ixvevio.core.utility.Guard;

public class WaterfallSeriesInfo3D extends SeriesInfo3D<WaterfallRenderableSeries3D> {

    public int xIndex;
    public int zIndex;

    public WaterfallSeriesInfo3D(WaterfallRenderableSeries3D renderableSeries) {
        super(renderableSeries);
    }

    @Override
    public void update(HitTestInfo3D hitTestInfo) {
        super.update(hitTestInfo);

        this.xIndex = hitTestInfo.xIndex;
        this.zIndex = hitTestInfo.zIndex;

        // If no waterfall values are obtained, hitVertex and hitVertexCoords are left as they
        // were.
        final IWaterfallDataSeries3DValues values = Guard.as(renderableSeries.getDataSeries(), IWaterfallDataSeries3DValues.class);
        if (values != null) {
            assignHitVertex(hitVertex, values, xIndex, zIndex);

            final ISeriesRenderPassData3D rd = renderableSeries.getCurrentRenderPassData();
            final ICoordinateCalculator xCalc = rd.getXCoordinateCalculator();
            final ICoordinateCalculator yCalc = rd.getYCoordinateCalculator();
            final ICoordinateCalculator zCalc = rd.getZCoordinateCalculator();

            // Coordinates are computed from hitVertex, so it must be assigned first. Unlike the
            // mesh and XYZ infos, no half-world shift is applied here.
            final float xCoord = xCalc.getCoordinate(this.hitVertex.x);
            final float yCoord = yCalc.getCoordinate(this.hitVertex.y);
            final float zCoord = zCalc.getCoordinate(this.hitVertex.z);

            hitVertexCoords.assign(xCoord, yCoord, zCoord);
        }
    }

    /**
     * The generic helper binds the raw IWaterfallDataSeries3DValues to type parameters so that
     * each axis math can convert its value to double. Y is looked up by both X and Z indices,
     * while X and Z each take one index.
     */
    private static <TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>>
    void assignHitVertex(DoublePoint3D hitVertex,
                         IWaterfallDataSeries3DValues<TX, TY, TZ> ds,
                         int xIndex,
                         int zIndex)
    {
        final TX xValue = ds.getXValueAt(xIndex);
        final TY yValue = ds.getYValueAt(xIndex, zIndex);
        final TZ zValue = ds.getZValueAt(zIndex);

        hitVertex.assign(ds.getXMath().toDouble(xValue),
                ds.getYMath().toDouble(yValue),
                ds.getZMath().toDouble(zValue));
    }
}
