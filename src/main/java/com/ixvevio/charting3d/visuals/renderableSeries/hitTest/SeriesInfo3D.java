/*
 * Base hit info for any 3D series. update copies colour, name and the hit flag from the series and
 * the hit result. Subclasses add the hit vertex as data values in hitVertex and as world
 * coordinates in hitVertexCoords. The formatted getters turn hitVertex components into cursor text
 * through the parent surface's X, Y and Z axes.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfoCore;
import com.ixvevio.charting3d.common.math.DoublePoint3D;
import com.ixvevio.charting3d.common.math.Point3D;
import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;

public class SeriesInfo3D<T extends IRenderableSeries3D>
        extends SeriesInfoCore<T> implements IHitTestInfoUpdatable3D
{
    /**
     * Both points are final and reused across updates; clear resets them in place rather than
     * replacing them.
     */
    public final DoublePoint3D hitVertex = new DoublePoint3D();
    public final Point3D hitVertexCoords = new Point3D();

    public SeriesInfo3D(T renderableSeries) {
        super(renderableSeries);
    }

    @Override
    public void update(HitTestInfo3D hitTestInfo) {
        seriesColor = renderableSeries.getSeriesColor();
        final IDataSeries3D dataSeries = renderableSeries.getDataSeries();
        // A series with no data series gets a null name instead of failing.
        seriesName = dataSeries != null ?
                dataSeries.getSeriesName() : null;
        isHit = hitTestInfo.isHit;
    }

    @Override
    public void clear() {
        super.clear();
        hitVertex.clear();
        hitVertexCoords.clear();
    }

    @Override
    public final IRenderableSeries3D getRenderableSeries() {
        return renderableSeries;
    }

    /**
     * hitVertex.x is a double and is autoboxed to Double for the axis formatter. The getters are
     * final, but the protected format hooks let subclasses change the text.
     */
    public final CharSequence getFormattedXValue() {
        return formatXCursorValue(hitVertex.x);
    }

    protected CharSequence formatXCursorValue(Comparable<?> xValue) {
        return renderableSeries.getParentSurface().getXAxis().formatCursorText(xValue);
    }

    public final CharSequence getFormattedYValue() {
        return formatYCursorValue(hitVertex.y);
    }

    protected CharSequence formatYCursorValue(Comparable<?> yValue) {
        return renderableSeries.getParentSurface().getYAxis().formatCursorText(yValue);
    }

    public final CharSequence getFormattedZValue() {
        return formatZCursorValue(hitVertex.z);
    }

    protected CharSequence formatZCursorValue(Comparable<?> zValue) {
        return renderableSeries.getParentSurface().getZAxis().formatCursorText(zValue);
    }
}
