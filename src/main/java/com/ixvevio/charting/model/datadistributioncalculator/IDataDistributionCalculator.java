package com.ixvevio.charting.model.datadistributioncalculator;

import com.ixvevio.core.model.IValues;
import com.ixvevio.data.model.ISciList;

/**
 * Tracks whether the X values of a data series are sorted and evenly spaced as they change.
 */
public interface IDataDistributionCalculator<TX extends Comparable<TX>> {
    boolean isDataSortedAscending();

    boolean isDataEvenlySpaced();

    void clear();

    void onAppendValue(ISciList<TX> list, TX value, boolean isClearAllPerformed);

    void onAppendValues(ISciList<TX> list, int count, Iterable<TX> values, boolean isClearAllPerformed);

    void onAppendValues(ISciList<TX> list, int count, TX[] values, boolean isClearAllPerformed);

    void onAppendValues(ISciList<TX> list, int count, IValues<TX> values, boolean isClearAllPerformed);

    void onInsertValue(ISciList<TX> list, int index, TX value, boolean isClearAllPerformed);

    void onInsertValues(ISciList<TX> list, int index, int count, Iterable<TX> values, boolean isClearAllPerformed);

    void onInsertValues(ISciList<TX> list, int index, int count, TX[] values, boolean isClearAllPerformed);

    void onInsertValues(ISciList<TX> list, int index, int count, IValues<TX> values, boolean isClearAllPerformed);

    void onUpdateValue(ISciList<TX> list, int index, TX value, boolean isClearAllPerformed);

    void onUpdateValues(ISciList<TX> list, int index, int count, Iterable<TX> values, boolean isClearAllPerformed);

    void onUpdateValues(ISciList<TX> list, int index, int count, TX[] values, boolean isClearAllPerformed);

    void onUpdateValues(ISciList<TX> list, int index, int count, IValues<TX> values, boolean isClearAllPerformed);
}
