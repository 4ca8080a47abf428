package com.ixvevio.data.model;

/**
 * Makes buffers of a given capacity, either plain or as an ISmartList that can search by value.
 */
interface FifoBufferProvider<T extends Comparable<T>> {

    ISciList<T> createBuffer(int capacity);

    ISmartList<T> createSmartBuffer(int capacity);
}
