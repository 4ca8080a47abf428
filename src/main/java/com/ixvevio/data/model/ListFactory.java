package com.ixvevio.data.model;

/**
 * Creates lists of a given capacity, either plain or as an ISmartList that can search by value.
 */
interface ListFactory<T extends Comparable<T>> {

    ISciList<T> create(int capacity);

    ISmartList<T> createSmart(int capacity);
}
