/*
 * Contract for attachable helpers that provide an axis's data and maximum ranges;
 * onDataRangeChanged marks those ranges as needing recomputation.
 */
package com.ixvevio.charting.visuals.axes.rangeCalculators;

import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.data.model.IRange;

public interface IRangeCalculationHelperBase<T extends Comparable<T>> extends IAttachable
{
    void onDataRangeChanged();
    IRange<T> getDataRange(boolean ignoreCacheDirty);
    IRange<T> getMaximumRange(boolean ignoreCacheDirty);
}
