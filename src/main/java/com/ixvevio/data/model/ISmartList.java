package com.ixvevio.data.model;

import com.ixvevio.data.numerics.SearchMode;

/**
 * A list that knows whether its data is sorted and evenly spaced, and so can search by value.
 */
public interface ISmartList<T extends Comparable<T>> extends ISciList<T>, IDataDistributionProvider {

    /**
     * The primitive lists cast value to the item type, so it must be a T.
     */
    int findIndex(Comparable<T> value, SearchMode searchMode);
}
