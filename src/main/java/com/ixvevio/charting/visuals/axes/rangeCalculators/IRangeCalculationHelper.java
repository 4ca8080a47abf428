/*
 * Adds a Y range computed from each series' data within its X window, taking X coordinate
 * calculators keyed by X axis id.
 */
package com.ixvevio.charting.visuals.axes.rangeCalculators;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.data.model.IRange;

import java.util.Map;

public interface IRangeCalculationHelper<T extends Comparable<T>> extends IRangeCalculationHelperBase<T>
{
    IRange<T> getWindowedYRange(final Map<String, ICoordinateCalculator> xCoordinateCalculatorByAxisId);
}
