/*
 * Declares a list of comparable items that can be parcelled and also supplies double values,
 * adding bulk add, set and remove by index plus min/max queries that write into a caller-supplied
 * IRange.
 */
package com.ixvevio.data.model;

import android.os.Parcelable;

import com.ixvevio.core.model.IValues;

import java.util.List;

public interface ISciList<T extends Comparable<T>> extends Parcelable, IDoubleValuesProvider, List<T> {

    T getMinimum();

    T getMaximum();

    Class<T> getItemsClass();

    void setSize(int newSize);

    boolean addRange(T[] collection);

    boolean addRange(IValues<T> collection);

    boolean addRange(Iterable<T> collection);

    boolean addRange(int index, T[] collection);

    boolean addRange(int index, IValues<T> collection);

    boolean addRange(int index, Iterable<T> collection);

    void setRange(int index, T[] collection);

    void setRange(int index, IValues<T> collection);

    void setRange(int index, Iterable<T> collection);

    void removeRange(int index, int count);

    /**
     * The result goes into the passed range rather than being returned, so the caller supplies and
     * owns that range object.
     */
    void getMinMax(IRange<T> range);

    void getMinMax(int from, int size, IRange<T> range);

    void getMinMaxPositive(int from, int size, IRange<T> range);
}
