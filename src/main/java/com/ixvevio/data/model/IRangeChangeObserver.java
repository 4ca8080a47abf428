package com.ixvevio.data.model;

/**
 * Both old bounds are always passed, even when only one end changed.
 */
public interface IRangeChangeObserver<T extends Comparable<T>> {

    /**
     * changedProperty tells which end changed: 1 is max, 2 is min and 0 is both.
     */
    void onRangeChanged(T oldMin, T oldMax, T newMin, T newMax, int changedProperty);
}
