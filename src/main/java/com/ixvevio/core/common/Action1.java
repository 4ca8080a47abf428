package com.ixvevio.core.common;

/**
 * A callback that takes one value and returns nothing.
 */
public interface Action1<T> {

    void execute(T value);
}
