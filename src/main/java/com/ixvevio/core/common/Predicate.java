package com.ixvevio.core.common;

/**
 * A test on one item. select returns true when the item matches.
 */
public interface Predicate<T> {

    boolean select(T item);
}
