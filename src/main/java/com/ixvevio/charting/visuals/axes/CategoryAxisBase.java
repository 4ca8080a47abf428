/*
 * Base for category axes whose values are plain doubles. Its constructor installs a category range
 * calculation helper. It fixes the visible range type to DoubleRange and builds coordinate
 * calculators from the category factory. Values pass through as boxed doubles in one direction. In
 * the other direction, any Number is read as its double value, and a non-Number fails with a
 * ClassCastException.
 */
package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.numerics.coordinateCalculators.CoordinateCalculatorFactory;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.axes.rangeCalculators.CategoryRangeCalculationHelper;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

public abstract class CategoryAxisBase extends AxisBase<Double> {

    protected CategoryAxisBase(IRange<Double> visibleRange, IAxisModifierSurface modifierSurface) {
        super(visibleRange, modifierSurface);

        setRangeCalculationHelper(new CategoryRangeCalculationHelper());
    }

    @Override
    protected Class<? extends IRange<Double>> getVisibleRangeType() {
        return DoubleRange.class;
    }

    @Override
    protected Class<Double> getType() {
        return Double.class;
    }

    @Override
    protected final Comparable fromDouble(double d) {
        return d;
    }

    @Override
    protected double toDouble(Comparable comparable) {
        return ((Number) comparable).doubleValue();
    }

    @Override
    protected ICoordinateCalculator createCoordinateCalculator(AxisParams axisParams, double dataMin, double dataMax) {
        return CoordinateCalculatorFactory.createCategoryCalculator(axisParams, dataMin, dataMax);
    }

    @Override
    public boolean isCategoryAxis() {
        return true;
    }
}
