/*
 * Marker type for 3D range helpers; it adds nothing to IRangeCalculationHelperBase.
 */
package com.ixvevio.charting3d.visuals.axes.rangeCalculators;

import com.ixvevio.charting.visuals.axes.rangeCalculators.IRangeCalculationHelperBase;

public interface IRangeCalculationHelper3D<T extends Comparable<T>>
        extends IRangeCalculationHelperBase<T> {

}
