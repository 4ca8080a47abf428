/*
 * Computes a 3D axis's data range from the renderable series of its parent surface. attachTo looks
 * up the surface in the service container. updateDataRange then picks the X, Y or Z selector
 * according to the axis direction. collectDataRange merges each usable series's range into
 * dataRange. Concrete subclasses supply the range objects and the IMath that converts doubles to
 * the axis type T.
 */
package com.ixvevio.charting3d.visuals.axes.rangeCalculators;

import com.ixvevio.charting.visuals.axes.rangeCalculators.RangeCalculatorHelperBase;
import com.ixvevio.charting3d.model.RenderableSeries3DCollection;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3D;
import com.ixvevio.charting3d.visuals.axes.IAxis3D;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.numerics.math.IMath;

/**
 * Contains logic of 3D axis auto range calculation.
 */
public abstract class RangeCalculationHelper3DBase<T extends Comparable<T>>
        extends RangeCalculatorHelperBase<T, IAxis3D> implements IRangeCalculationHelper3D<T> {

    /**
     * Shared static selectors, one per axis direction, each returning the matching range of a
     * series's data series.
     */
    private static final Func1<IRenderableSeries3D, IRange> xRangeSelector;
    private static final Func1<IRenderableSeries3D, IRange> yRangeSelector;
    private static final Func1<IRenderableSeries3D, IRange> zRangeSelector;

    static {
        xRangeSelector = new Func1<IRenderableSeries3D, IRange>() {
            @Override
            public IRange func(IRenderableSeries3D series3D) {
                return series3D.getDataSeries().getXRange();
            }
        };

        yRangeSelector = new Func1<IRenderableSeries3D, IRange>() {
            @Override
            public IRange func(IRenderableSeries3D series3D) {
                return series3D.getDataSeries().getYRange();
            }
        };

        zRangeSelector = new Func1<IRenderableSeries3D, IRange>() {
            @Override
            public IRange func(IRenderableSeries3D series3D) {
                return series3D.getDataSeries().getZRange();
            }
        };
    }

    /**
     * Set in attachTo and cleared in detach. While it is null, updateDataRange leaves the range at
     * NaN.
     */
    protected IIxveVioSurface3D parentSurface;

    protected RangeCalculationHelper3DBase(IRange<T> baseRange, IRange<T> dataRange, IMath<T> math) {
        super(IAxis3D.class, baseRange, dataRange, math);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        this.parentSurface = services.getService(IIxveVioSurface3D.class);
    }

    @Override
    public void detach() {
        // Teardown runs in the reverse order of attachTo, clearing the surface before the base
        // detaches.
        this.parentSurface = null;
        super.detach();
    }

    @Override
    protected void updateDataRange(IRange<T> dataRange) {
        // Reset so no earlier result carries over. When no series contributes, or the direction
        // matches none of the cases, the range stays NaN.
        dataRange.setMinMaxDouble(Double.NaN, Double.NaN);

        if (parentSurface != null && !ListUtil.isNullOrEmpty(parentSurface.getRenderableSeries())) {
            RenderableSeries3DCollection renderableSeries = parentSurface.getRenderableSeries();

            switch (axis.getAxisDirection3D()) {
                case XAxis:
                    collectDataRange(renderableSeries, xRangeSelector);
                    break;
                case YAxis:
                    collectDataRange(renderableSeries, yRangeSelector);
                    break;
                case ZAxis:
                    collectDataRange(renderableSeries, zRangeSelector);
                    break;
            }
        }
    }

    /**
     * Merges the selected range of every visible, update-ready series into the helper's dataRange
     * field. Series with a null or undefined range are skipped.
     */
    private void collectDataRange(RenderableSeries3DCollection renderableSeries,
                                  Func1<IRenderableSeries3D, IRange> rangeSelector) {
        int count = renderableSeries.size();

        for (int i = 0; i < count; i++) {
            IRenderableSeries3D series = renderableSeries.get(i);

            if (!isSeriesUsable(series)) {
                continue;
            }

            //noinspection unchecked
            IRange<T> r = rangeSelector.func(series);

            if (r == null || !r.getIsDefined()) {
                continue;
            }

            // Converting through doubles lets a series range of any type feed an axis of type T.
            T dataMin = math.fromDouble(r.getMinAsDouble());
            T dataMax = math.fromDouble(r.getMaxAsDouble());

            // While dataRange is undefined, the range is assigned; after that it is unioned. For
            // example, series ranges 0..5 then 3..10 give 0..5, then 0..10.
            if (dataRange.getIsDefined()) {
                dataRange.union(dataMin, dataMax);
            } else {
                dataRange.setMinMax(dataMin, dataMax);
            }
        }
    }

    private static boolean isSeriesUsable(IRenderableSeries3D series) {
        return series.getIsVisible() && series.isValidForUpdate();
    }
}
