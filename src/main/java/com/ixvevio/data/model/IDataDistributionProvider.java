package com.ixvevio.data.model;

/**
 * ISmartList extends this, so a search by value can rely on the order.
 */
public interface IDataDistributionProvider {

    boolean isDataSortedAscending();

    boolean isDataEvenlySpaced();
}
