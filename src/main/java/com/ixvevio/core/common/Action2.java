package com.ixvevio.core.common;

/**
 * A callback that takes two values and returns nothing.
 */
public interface Action2<T1, T2> {

    void execute(T1 value1, T2 value2);
}
