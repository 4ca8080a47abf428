package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.data.numerics.SearchMode;

import java.util.Date;

/**
 * Label provider of a category axis, which maps data point indices to dates and back.
 */
public interface ICategoryLabelProvider extends ILabelProvider {
    double getBarTimeFrame();

    /**
     * Inverse of transformIndexToData, mapping a date back to its data point index.
     */
    int transformDataToIndex(Date data);

    int transformDataToIndex(Date data, SearchMode searchMode);

    Date transformIndexToData(int index);
}
