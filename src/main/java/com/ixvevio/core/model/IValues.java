package com.ixvevio.core.model;

/**
 * A growable list of primitive values.
 */
public interface IValues<T> {

    /**
     * Tells callers which primitive array getItemsArray returns, for example Double for double[].
     */
    Class<T> getValuesType();

    int size();

    /**
     * The live backing primitive array, which may be longer than size.
     */
    Object getItemsArray();
}
