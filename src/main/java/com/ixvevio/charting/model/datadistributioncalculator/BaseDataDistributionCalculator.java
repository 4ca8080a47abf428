package com.ixvevio.charting.model.datadistributioncalculator;

/**
 * Holds the two distribution flags; an empty series counts as sorted and evenly spaced.
 */
public abstract class BaseDataDistributionCalculator<TX extends Comparable<TX>> implements IDataDistributionCalculator<TX> {
    protected boolean dataSortedAscending;
    protected boolean dataEvenlySpaced;

    @Override
    public final boolean isDataSortedAscending() {
        return dataSortedAscending;
    }

    @Override
    public final boolean isDataEvenlySpaced() {
        return dataEvenlySpaced;
    }

    @Override
    public void clear() {
        dataSortedAscending = true;
        dataEvenlySpaced = true;
    }
}
